/*
 * Tracks a seek bar that sets the reverb wet level on a CustomEffectsFragment. Only c does any
 * work: it stores the bar's float progress in reverbWetLevel. If the fragment's O() is a
 * MainActivity, c then passes an AddEffectJob2 to a4.t_2.v with a scope built from
 * Dispatchers.getIO(), so the whole effect setup is sent again.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.warkiz.widget.IndicatorSeekBar;
import kotlinx.coroutines.Dispatchers;

public final class EffectSeekBarListener22 implements cb.e_2 {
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
        // The field is written before the activity check, so it changes even when no job is
        // created.
        this.fragment.reverbWetLevel = indicatorSeekBar.getProgressFloat();
        FragmentActivity activity = this.fragment.O();
        CustomEffectsFragment fragment = this.fragment;
        // When O() gives null or another activity type, no job is built. This check also protects
        // the MainActivity cast inside AddEffectJob2.
        if (activity instanceof MainActivity) {
            a4.t_2.v(k8.w0_2.d(Dispatchers.getIO()), null, new AddEffectJob2(activity, fragment, null), 3);
        }
    }

    public EffectSeekBarListener22(CustomEffectsFragment fragment) {
        this.fragment = fragment;
    }

}
