/*
 * Copies a seek bar's float progress into the fragment's highCutFrequency, then launches
 * AddEffectContinuation on the IO dispatcher so the activity receives the full effect set
 * including the new value. b and a change no state; only c does.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.warkiz.widget.IndicatorSeekBar;
import kotlinx.coroutines.Dispatchers;

public final class EffectSeekBarListener4 implements cb.e_2 {
    public final CustomEffectsFragment fragment;

    @Override
    public final void b(cb.f_2 seekParams) {
        tb.g_2.e("seekParams", seekParams);
    }

    @Override
    public final void a() {
    }

    @Override
    public final void c(IndicatorSeekBar seekBar) {
        tb.g_2.e("seekBar", seekBar);
        CustomEffectsFragment fragment = this.fragment;
        // Written before the launch so the coroutine, which reads fragment fields when it runs,
        // sees this value.
        fragment.highCutFrequency = seekBar.getProgressFloat();
        FragmentActivity activity = fragment.getActivity();
        // With no activity (null fails instanceof) or a different activity, the value is stored
        // but not sent.
        if (activity instanceof MainActivity) {
            // Re-apply the whole effect chain with the new value
            a4.t_2.v(k8.w0_2.d(Dispatchers.getIO()), null, new AddEffectContinuation(activity, fragment, null), 3);
        }
    }

    public EffectSeekBarListener4(CustomEffectsFragment customEffectsFragment) {
        this.fragment = customEffectsFragment;
    }
}
