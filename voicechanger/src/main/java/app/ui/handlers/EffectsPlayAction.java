/*
 * Switches the effects screen to playing. d shows pause and hides play, then starts playback
 * through MainActivity, but only when an effect is chosen (currentEffect non-zero) and AppState
 * holds an audio path. Like EffectsPauseAction, it reads and clears the fragment's
 * shouldStopOnPause flag to choose between a full playClicked start and play2.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.EffectsFragment;

import state.AppState;
import kotlin.Unit;

public final class EffectsPlayAction extends tb.h_2 implements sb.a_2 {
    public final EffectsFragment fragment;

    public EffectsPlayAction(EffectsFragment effectsFragment) {
        super(0);
        this.fragment = effectsFragment;
    }

    @Override
    public final Object d() {
        View view = this.fragment.pause;
        if (view == null) {
            tb.g_2.j("pause");
            throw null;
        }
        view.setVisibility(View.VISIBLE);
        View view2 = this.fragment.play;
        if (view2 == null) {
            tb.g_2.j("play");
            throw null;
        }
        view2.setVisibility(View.INVISIBLE);
        // A currentEffect of zero means only the button swap happens. Any other value is copied
        // into selectedEffect and the adapter's f is invoked before playback.
        int i = EffectsFragment.currentEffect;
        if (i != 0) {
            EffectsFragment.selectedEffect = i;
            app.adapter.EffectAdapter adapter = this.fragment.effectsAdapter;
            if (adapter != null) {
                adapter.f();
            }
            String path = AppState.currentAudioPath;
            EffectsFragment effectsFragment = this.fragment;
            // A null currentAudioPath skips playback, while the buttons stay swapped to the
            // playing state.
            if (path != null) {
                // With the flag set, playClicked gets "play", the current effect and the path,
                // e.g. effect 3 on the stored path. The flag is then cleared even with no activity
                // attached, so later presses call play2.
                if (effectsFragment.shouldStopOnPause) {
                    androidx.fragment.app.FragmentActivity activity = effectsFragment.getActivity();
                    if (activity != null) {
                        ((MainActivity) activity).playClicked("play", EffectsFragment.currentEffect, path);
                    }
                    effectsFragment.shouldStopOnPause = false;
                } else {
                    androidx.fragment.app.FragmentActivity activity2 = effectsFragment.getActivity();
                    if (activity2 != null) {
                        ((MainActivity) activity2).play2();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
