/*
 * Only c(...) does work; b(...) and a() leave the fragment untouched. The ApplyEffectTask started
 * from c reads every parameter from the fragment, pitchFrameSize included.
 */
package app.ui.handlers;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.warkiz.widget.IndicatorSeekBar;
import kotlinx.coroutines.Dispatchers;

/**
 * Called when tracking of the seek bar stops.
 * Stores the IndicatorSeekBar value as pitchFrameSize and applies the effects off the main thread.
 */
public final class SeekBarValueListener implements cb.e_2 {

    public final CustomEffectsFragment fragment;

    public SeekBarValueListener(CustomEffectsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // cb.e_2
    public final void c(IndicatorSeekBar indicatorSeekBar) {
        tb.g_2.e("seekBar", indicatorSeekBar);

        // The value is stored before the check on fragment.O(), so it is kept even when that value
        // is not a MainActivity and no task starts.
        this.fragment.pitchFrameSize = indicatorSeekBar.getProgressFloat();

        CustomEffectsFragment fragment = this.fragment;
        Object activity = fragment.O();
        if (!(activity instanceof MainActivity)) {
            return;
        }

        a4.t_2.v(k8.w0_2.d(Dispatchers.getIO()), null, new ApplyEffectTask((androidx.fragment.app.FragmentActivity) activity, fragment, null), 3);
    }

    @Override
    public final void b(cb.f_2 seekParams) {
        tb.g_2.e("seekParams", seekParams);
    }

    @Override
    public final void a() {

    }
}
