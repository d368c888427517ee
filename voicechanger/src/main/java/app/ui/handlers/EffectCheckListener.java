/*
 * Reacts to checked-state changes for three kinds of control, picked by kind. Kind 0 toggles echo
 * and kind 1 toggles high-pass on a CustomEffectsFragment. Switching one on calls selectEffect
 * with a fixed event name, shows that effect's controls and copies the current seek-bar values
 * into the fragment fields. Switching it off hides the controls, writes -9999.0f into those same
 * fields and calls the matching reset method. Any other kind treats target as a Chip and forwards
 * the event to the listener stored in its r field.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.CompoundButton;

import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.google.android.material.chip.Chip;

public final class EffectCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Kinds 0 and 1 pick the fragment branches, and every other value picks the Chip branch. The
     * type of target must therefore match the kind, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 0: {
                CustomEffectsFragment fragment = (CustomEffectsFragment) this.target;
                int i = CustomEffectsFragment.DEFAULT_INDEX;
                tb.g_2.e("this$0", fragment);
                if (isChecked) {
                    fragment.selectEffect("custom_effect_echo_on");
                    fragment.getBinding().echoLayout.controlsLayout.setVisibility(View.VISIBLE);
                    // The fields take whatever the seek bars show at the moment the effect is
                    // switched on.
                    fragment.echoDelay = fragment.getBinding().echoLayout.delaySeekBar.getProgressFloat();
                    fragment.echoDecay = fragment.getBinding().echoLayout.decaySeekBar.getProgressFloat();
                } else {
                    fragment.getBinding().echoLayout.controlsLayout.setVisibility(View.GONE);
                    fragment.echoDelay = -9999.0f;
                    fragment.echoDecay = -9999.0f;
                    fragment.resetEcho();
                }
                break;
            }
            case 1: {
                CustomEffectsFragment fragment = (CustomEffectsFragment) this.target;
                int i2 = CustomEffectsFragment.DEFAULT_INDEX;
                tb.g_2.e("this$0", fragment);
                if (isChecked) {
                    fragment.selectEffect("custom_effect_highpass_on");
                    fragment.getBinding().highPassLayout.controlsLayout.setVisibility(View.VISIBLE);
                    // The high-pass branch copies lowCutResonance only. lowCutFrequency is left
                    // unchanged in both branches.
                    fragment.lowCutResonance = fragment.getBinding().highPassLayout.resonanceSeekBar.getProgressFloat();
                } else {
                    fragment.getBinding().highPassLayout.controlsLayout.setVisibility(View.GONE);
                    fragment.lowCutResonance = -9999.0f;
                    fragment.resetLowCut();
                }
                break;
            }
            default:
                // getClass() forces a dereference here, so a null target throws
                // NullPointerException before the r field is read.
                Chip chip = (Chip) this.target;
                chip.getClass();
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.r;
                // When the Chip has no listener stored in r, the event goes nowhere.
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(button, isChecked);
                }
                break;
        }
    }

    public EffectCheckListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

}
