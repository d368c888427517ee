/*
 * Handles the echo-decay seek bar. c copies getProgressFloat into the fragment's echoDecay, then,
 * only when the value of fragment.O() is a MainActivity, passes a new ApplyCustomEffectTask to
 * a4.t_2.v with a value built from Dispatchers.getIO(). a and b do not change the fragment.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.warkiz.widget.IndicatorSeekBar;
import kotlinx.coroutines.Dispatchers;

public final class CustomEffectsSeekListener implements cb.e_2 {
    public final CustomEffectsFragment fragment;

    public CustomEffectsSeekListener(CustomEffectsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(cb.f_2 seekParams) {
        tb.g_2.e("seekParams", seekParams);
    }

    @Override
    public final void c(IndicatorSeekBar indicatorSeekBar) {
        tb.g_2.e("seekBar", indicatorSeekBar);
        CustomEffectsFragment fragment = this.fragment;
        // Stored first so that the scheduled task, which reads the fragment's fields when it runs,
        // sends the new decay.
        fragment.echoDecay = indicatorSeekBar.getProgressFloat();
        FragmentActivity activity = fragment.O();
        fragment = this.fragment;
        // This guard keeps the unchecked MainActivity cast inside the task from failing.
        if (activity instanceof MainActivity) {
            a4.t_2.v(k8.w0_2.d(Dispatchers.getIO()), null, new ApplyCustomEffectTask(activity, fragment, null), 3);
        }
    }
}
