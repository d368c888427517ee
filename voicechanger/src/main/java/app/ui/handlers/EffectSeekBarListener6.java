/*
 * Tracks a seek bar that sets the reverb damping on a CustomEffectsFragment. Only c acts: it saves
 * the bar's float progress into reverbDamping. When the fragment's O() is a MainActivity, c gives
 * an AddEffectJob to a4.t_2.v with a scope from Dispatchers.getIO(), and that job resends every
 * effect setting.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.warkiz.widget.IndicatorSeekBar;
import kotlinx.coroutines.Dispatchers;

public final class EffectSeekBarListener6 implements cb.e_2 {
    public final CustomEffectsFragment fragment;

    @Override
    public final void b(cb.f_2 seekParams) {
        tb.g_2.e("seekParams", seekParams);
    }

    @Override
    public final void a() {
    }

    @Override
    public final void c(IndicatorSeekBar indicatorSeekBar) {
        tb.g_2.e("seekBar", indicatorSeekBar);
        // The value is stored before the activity check, so it is kept even when no job is
        // started.
        this.fragment.reverbDamping = indicatorSeekBar.getProgressFloat();
        FragmentActivity activity = this.fragment.O();
        CustomEffectsFragment fragment = this.fragment;
        // A null or non-MainActivity result from O() skips the job. The test also guarantees the
        // cast AddEffectJob performs.
        if (activity instanceof MainActivity) {
            a4.t_2.v(k8.w0_2.d(Dispatchers.getIO()), null, new AddEffectJob(activity, fragment, null), 3);
        }
    }

    public EffectSeekBarListener6(CustomEffectsFragment fragment) {
        this.fragment = fragment;
    }

}
