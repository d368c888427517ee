/*
 * Checkbox listener for the normalizeGroup panel, which drives the three highCut fields. Checking
 * it calls selectEffect, shows the panel and copies the frequency, resonance and gain sliders into
 * highCutFrequency, highCutResonance and highCutGain. Unchecking hides the panel, sets all three
 * fields to -9999.0f and calls resetNormalize.
 */
package app.ui.handlers;

import android.widget.CompoundButton;

import com.example.voicechangerv1.ui.CustomEffectsFragment;

import tb.Intrinsics;
import android.view.View;

public final class CustomEffectsNormalizeListener implements CompoundButton.OnCheckedChangeListener {
    public final CustomEffectsFragment fragment;

    public CustomEffectsNormalizeListener(CustomEffectsFragment customEffectsFragment) {
        this.fragment = customEffectsFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CustomEffectsFragment customEffectsFragment = this.fragment;
        int i = CustomEffectsFragment.DEFAULT_INDEX;
        Intrinsics.e("this$0", customEffectsFragment);
        if (z) {
            customEffectsFragment.selectEffect("custom_effect_normalize_on");
            customEffectsFragment.getBinding().normalizeGroup.container.setVisibility(View.VISIBLE);
            // All three fields are read from the sliders at the moment the section is enabled, so
            // the stored values match the panel even if no slider is moved afterwards.
            customEffectsFragment.highCutFrequency = customEffectsFragment.getBinding().normalizeGroup.frequencySeekBar.getProgressFloat();
            customEffectsFragment.highCutResonance = customEffectsFragment.getBinding().normalizeGroup.resonanceSeekBar.getProgressFloat();
            customEffectsFragment.highCutGain = customEffectsFragment.getBinding().normalizeGroup.gainSeekBar.getProgressFloat();
            return;
        }
        customEffectsFragment.getBinding().normalizeGroup.container.setVisibility(View.GONE);
        // This is the same object as customEffectsFragment, because both are read from
        // this.fragment.
        CustomEffectsFragment customEffectsFragment2 = this.fragment;
        // Unlike the low-cut toggle, every field in this group gets -9999.0f, so addEffect
        // receives the disabled value for frequency, resonance and gain alike.
        customEffectsFragment2.highCutFrequency = -9999.0f;
        customEffectsFragment2.highCutResonance = -9999.0f;
        customEffectsFragment2.highCutGain = -9999.0f;
        // Called after the three fields are overwritten, so it runs with the -9999.0f values
        // already in place.
        customEffectsFragment2.resetNormalize();
    }
}
