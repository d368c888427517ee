package app.ui.handlers;

import android.widget.CompoundButton;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import android.view.View;

public final class FlangeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final CustomEffectsFragment fragment;

    public FlangeSwitchListener(CustomEffectsFragment customEffectsFragment) {
        this.fragment = customEffectsFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CustomEffectsFragment customEffectsFragment = this.fragment;
        tb.g_2.e("this$0", customEffectsFragment);
        // When switched on, this shows the flange panel and copies the three
        // slider values into the fragment.
        if (z) {
            customEffectsFragment.selectEffect("custom_effect_flange_on");
            customEffectsFragment.getBinding().j.d.setVisibility(View.VISIBLE);
            customEffectsFragment.flangeDelay = customEffectsFragment.getBinding().j.b.getProgressFloat();
            customEffectsFragment.flangeRate = customEffectsFragment.getBinding().j.a.getProgressFloat();
            customEffectsFragment.flangeFeedback = customEffectsFragment.getBinding().j.f.getProgressFloat();
            return;
        }
        // When switched off, this hides the panel and marks all three parameters
        // with -9999 before resetting the flange.
        customEffectsFragment.getBinding().j.d.setVisibility(View.GONE);
        customEffectsFragment.flangeDelay = -9999.0F;
        customEffectsFragment.flangeRate = -9999.0F;
        customEffectsFragment.flangeFeedback = -9999.0F;
        customEffectsFragment.resetFlange();
    }
}
