/*
 * Switches the effects screen from playing to paused. d shows the play view, hides the pause view,
 * and then either stops playback fully or pauses it, depending on the fragment's shouldStopOnPause
 * flag. EffectsPlayAction performs the mirror-image swap.
 */
package app.ui.handlers;

import android.view.View;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.EffectsFragment;
import kotlin.Unit;

public final class EffectsPauseAction extends tb.h_2 implements sb.a_2 {
    public final EffectsFragment fragment;

    public EffectsPauseAction(EffectsFragment effectsFragment) {
        super(0);
        this.fragment = effectsFragment;
    }

    @Override
    public final Object d() {
        // If the play view is null, the method ends here before any visibility changes; if only
        // the pause view is null, play has already been made visible.
        View view = this.fragment.play;
        if (view == null) {
            tb.g_2.j("play");
            throw null;
        }
        view.setVisibility(View.VISIBLE);
        View view2 = this.fragment.pause;
        if (view2 == null) {
            tb.g_2.j("pause");
            throw null;
        }
        view2.setVisibility(View.INVISIBLE);
        EffectsFragment effectsFragment = this.fragment;
        // With the flag set, this one pause becomes a full stop (pauseClicked with "stop", 0 and
        // an empty path) and the flag is cleared, so the next pause goes through pause2.
        if (effectsFragment.shouldStopOnPause) {
            // With no activity attached, neither call is made, yet the flag below is still
            // cleared.
            androidx.fragment.app.FragmentActivity activity = effectsFragment.getActivity();
            if (activity != null) {
                ((MainActivity) activity).pauseClicked("stop", 0, "");
            }
            this.fragment.shouldStopOnPause = false;
        } else {
            androidx.fragment.app.FragmentActivity activity2 = effectsFragment.getActivity();
            if (activity2 != null) {
                ((MainActivity) activity2).pause2();
            }
        }
        return Unit.INSTANCE;
    }
}
