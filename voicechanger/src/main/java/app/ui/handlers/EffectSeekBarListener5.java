/*
 * Reacts to an IndicatorSeekBar on the custom effects screen. Of the three callbacks, only c does
 * anything: it copies the bar's float progress into the fragment's reverbRoomSize. When the
 * fragment's activity is a MainActivity, it then launches AddEffectCoroutine with that activity
 * and fragment on an IO-dispatcher scope.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.warkiz.widget.IndicatorSeekBar;

import ads.interstitial.CoroutineUtils;
import kotlinx.coroutines.Dispatchers;

public final class EffectSeekBarListener5 implements cb.e_2 {
    public final CustomEffectsFragment fragment;

    public EffectSeekBarListener5(CustomEffectsFragment customEffectsFragment) {
        this.fragment = customEffectsFragment;
    }

    @Override
    public final void b(cb.f_2 seekParams) {
    }

    @Override
    public final void c(IndicatorSeekBar indicatorSeekBar) {
        // The value is stored before the launch, so the coroutine reads the new room size. It is
        // stored even when the instanceof test below fails; instanceof is false for null, so with
        // no activity no coroutine starts.
        this.fragment.reverbRoomSize = indicatorSeekBar.getProgressFloat();
        FragmentActivity activity = this.fragment.O();
        CustomEffectsFragment customEffectsFragment = this.fragment;
        if (activity instanceof MainActivity) {
            CoroutineUtils.launch(k8.w0_2.d(Dispatchers.getIO()), null, new AddEffectCoroutine(activity, customEffectsFragment, null), 3);
        }
    }

    @Override
    public final void a() {
    }
}
