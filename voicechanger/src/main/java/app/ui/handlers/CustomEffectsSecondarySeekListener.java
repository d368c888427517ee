/*
 * Listens to the flange-delay seek bar in the custom-effects screen. a and b never touch the
 * fragment. Only c stores the bar's float progress in flangeDelay and then, if the fragment's
 * activity is a MainActivity, schedules an ApplyCustomEffectSecondaryTask that resends every
 * effect field.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.warkiz.widget.IndicatorSeekBar;
import kotlinx.coroutines.Dispatchers;

public final class CustomEffectsSecondarySeekListener implements cb.e_2 {
    public final CustomEffectsFragment fragment;

    public CustomEffectsSecondarySeekListener(CustomEffectsFragment fragment) {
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
    public final void c(IndicatorSeekBar seekBar) {
        tb.g_2.e("seekBar", seekBar);
        CustomEffectsFragment currentFragment = this.fragment;
        // This write must happen before the task is built, because the task reads flangeDelay from
        // the fragment when it runs.
        currentFragment.flangeDelay = seekBar.getProgressFloat();
        FragmentActivity activity = currentFragment.O();
        currentFragment = this.fragment;

        // For a null or non-MainActivity result of fragment.O(), the new value stays stored but is
        // not applied.
        if (activity instanceof MainActivity) {
            a4.t_2.v(k8.w0_2.d(Dispatchers.getIO()), null, new ApplyCustomEffectSecondaryTask(activity, currentFragment, null), 3);
        }
    }
}
