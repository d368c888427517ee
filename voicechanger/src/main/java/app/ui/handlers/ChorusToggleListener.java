/*
 * Switch handler for the chorus effect. Turning it on shows the controls and copies the depth,
 * rate and feedback seek-bar values into the fragment's fields. Turning it off hides the controls,
 * sets all three fields to -9999 and calls resetChorus.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.CompoundButton;

import com.example.voicechangerv1.ui.CustomEffectsFragment;

/**
 * Toggles the chorus effect.
 */
public final class ChorusToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final CustomEffectsFragment fragment;

    public ChorusToggleListener(CustomEffectsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CustomEffectsFragment f = fragment;
        if (isChecked) {
            f.selectEffect("custom_effect_chorus_on");
            f.getBinding().chorusLayout.chorusControls.setVisibility(View.VISIBLE);
            // The fields take the current slider positions at the moment of enabling, so an
            // earlier session's values are not kept.
            f.chorusDepth = f.getBinding().chorusLayout.depthSeekBar.getProgressFloat();
            f.chorusRate = f.getBinding().chorusLayout.rateSeekBar.getProgressFloat();
            f.chorusFeedback = f.getBinding().chorusLayout.feedbackSeekBar.getProgressFloat();
        } else {
            f.getBinding().chorusLayout.chorusControls.setVisibility(View.GONE);
            // -9999 marks the chorus values as unset.
            f.chorusDepth = f.chorusRate = f.chorusFeedback = -9999.0F;
            // The three fields already hold -9999 when resetChorus runs.
            f.resetChorus();
        }
    }
}
