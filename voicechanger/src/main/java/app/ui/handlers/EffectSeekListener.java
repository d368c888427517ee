/*
 * Reacts to the custom-effects screen's IndicatorSeekBar. The c callback stores the bar's float
 * progress in the fragment's flangeRate. When the fragment's host is a MainActivity, c then passes
 * a new EffectApplyCoroutine, built from that host and the fragment, to a4.t_2.v together with
 * k8.w0_2.d applied to Dispatchers.getIO().
 */
package app.ui.handlers;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.warkiz.widget.IndicatorSeekBar;
import kotlinx.coroutines.Dispatchers;

public final class EffectSeekListener implements cb.e_2 {
    public final CustomEffectsFragment fragment;

    public EffectSeekListener(CustomEffectsFragment customEffectsFragment) {
        this.fragment = customEffectsFragment;
    }

    @Override
    public final void b(cb.f_2 seekParams) {
        tb.g_2.e("seekParams", seekParams);
    }

    @Override
    public final void a() {
    }

    @Override
    public final void c(IndicatorSeekBar indicatorSeekBar) {
        androidx.fragment.app.FragmentActivity activity;
        tb.g_2.e("seekBar", indicatorSeekBar);
        // Progress is stored before the host is checked, so flangeRate changes even when no
        // MainActivity hosts the fragment.
        this.fragment.flangeRate = indicatorSeekBar.getProgressFloat();
        androidx.fragment.app.FragmentActivity currentActivity = this.fragment.O();
        CustomEffectsFragment customEffectsFragment = this.fragment;
        // Any other host, or none, leaves activity null and skips the dispatch; the coroutine is
        // still built from the uncast currentActivity.
        if (currentActivity instanceof MainActivity) {
            activity = (MainActivity) currentActivity;
        } else {
            activity = null;
        }
        if (activity != null) {
            a4.t_2.v(k8.w0_2.d(Dispatchers.getIO()), null, new EffectApplyCoroutine(currentActivity, customEffectsFragment, null), 3);
        }
    }
}
