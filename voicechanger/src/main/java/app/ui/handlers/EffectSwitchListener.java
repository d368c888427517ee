/*
 * Handles the on/off switch for two effects on a CustomEffectsFragment, chosen by kind: 0 means
 * pitch and every other value means tremolo. Turning an effect on calls selectEffect with that
 * effect's event name, shows its controls and copies the current slider values into the fragment
 * fields. Turning it off hides the controls, writes -9999.0f to each of those fields and calls
 * resetPitch or resetTremolo. This listener does not call addEffect itself.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.CompoundButton;

import com.example.voicechangerv1.ui.CustomEffectsFragment;

public final class EffectSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Only 0 selects pitch. For example, kind 1 and kind 7 both run the tremolo branch.
     */
    public final int kind;
    public final CustomEffectsFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 0: {
                CustomEffectsFragment fragment = this.fragment;
                int i = CustomEffectsFragment.DEFAULT_INDEX;
                tb.g_2.e("this$0", fragment);
                if (isChecked) {
                    fragment.selectEffect("custom_effect_pitch_on");
                    fragment.getBinding().pitchLayout.controlsLayout.setVisibility(View.VISIBLE);
                    // Pitch copies two values, semitones and frame size. The tremolo branch below
                    // copies three: depth, rate and phase.
                    fragment.pitchSemitones = fragment.getBinding().pitchLayout.semitonesSeekBar.getProgressFloat();
                    fragment.pitchFrameSize = fragment.getBinding().pitchLayout.frameSizeSeekBar.getProgressFloat();
                } else {
                    fragment.getBinding().pitchLayout.controlsLayout.setVisibility(View.GONE);
                    fragment.pitchSemitones = -9999.0f;
                    fragment.pitchFrameSize = -9999.0f;
                    // The fields are overwritten before the reset method is called.
                    fragment.resetPitch();
                }
                break;
            }
            default: {
                CustomEffectsFragment fragment = this.fragment;
                int i2 = CustomEffectsFragment.DEFAULT_INDEX;
                tb.g_2.e("this$0", fragment);
                if (isChecked) {
                    fragment.selectEffect("custom_effect_tremolo_on");
                    fragment.getBinding().tremoloLayout.controlsLayout.setVisibility(View.VISIBLE);
                    fragment.tremoloDepth = fragment.getBinding().tremoloLayout.depthSeekBar.getProgressFloat();
                    fragment.tremoloRate = fragment.getBinding().tremoloLayout.rateSeekBar.getProgressFloat();
                    fragment.tremoloPhase = fragment.getBinding().tremoloLayout.phaseSeekBar.getProgressFloat();
                } else {
                    // All three tremolo fields get -9999.0f, mirroring the three values copied in
                    // the on branch.
                    fragment.getBinding().tremoloLayout.controlsLayout.setVisibility(View.GONE);
                    fragment.tremoloDepth = -9999.0f;
                    fragment.tremoloRate = -9999.0f;
                    fragment.tremoloPhase = -9999.0f;
                    fragment.resetTremolo();
                }
                break;
            }
        }
    }

    /**
     * The parameter order here is (fragment, kind), the reverse of EffectCheckListener's (kind,
     * target). A swapped call will not compile, because the first parameter is typed
     * CustomEffectsFragment.
     */
    public EffectSwitchListener(CustomEffectsFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

}
