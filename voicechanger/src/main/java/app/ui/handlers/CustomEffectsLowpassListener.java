/*
 * Checkbox listener for the low-cut section. Checking it calls selectEffect, shows the
 * lowpassGroup panel and seeds lowCutFrequency from the cutoff slider. Unchecking hides the panel,
 * sets lowCutFrequency to -9999.0f and then calls resetLowCut.
 */
package app.ui.handlers;

import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.warkiz.widget.IndicatorSeekBar;
import tb.Intrinsics;
import android.view.View;

public final class CustomEffectsLowpassListener implements CompoundButton.OnCheckedChangeListener {
    public final CustomEffectsFragment fragment;

    public CustomEffectsLowpassListener(CustomEffectsFragment customEffectsFragment) {
        this.fragment = customEffectsFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CustomEffectsFragment customEffectsFragment = this.fragment;
        int i = CustomEffectsFragment.DEFAULT_INDEX;
        Intrinsics.e("this$0", customEffectsFragment);
        if (z) {
            customEffectsFragment.selectEffect("custom_effect_lowpass_on");
            ((ConstraintLayout) customEffectsFragment.getBinding().lowpassGroup.container).setVisibility(View.VISIBLE);
            // Seeding from the slider's current position means that turning the section back on
            // restores the slider's value instead of keeping -9999.0f.
            customEffectsFragment.lowCutFrequency = ((IndicatorSeekBar) customEffectsFragment.getBinding().lowpassGroup.cutoffSeekBar).getProgressFloat();
            return;
        }
        ((ConstraintLayout) customEffectsFragment.getBinding().lowpassGroup.container).setVisibility(View.GONE);
        // The disabled state is stored as -9999.0f, and the save coroutines pass it on to
        // addEffect unchanged. Only lowCutFrequency is overwritten here; lowCutResonance keeps
        // whatever value it had.
        customEffectsFragment.lowCutFrequency = -9999.0f;
        customEffectsFragment.resetLowCut();
    }
}
