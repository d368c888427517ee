/*
 * Seek bar listener for a custom effects control. Its c callback stores the bar's float progress
 * as the fragment's highCutGain. When the host is a MainActivity, it then launches
 * AddEffectCoroutine on the IO dispatcher so the effect settings are applied again with the new
 * value. The other two callbacks do nothing beyond the null check in b.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.warkiz.widget.IndicatorSeekBar;

import ads.interstitial.CoroutineUtils;
import kotlinx.coroutines.Dispatchers;

public final class SeekBarListener implements cb.e_2 {
    public final CustomEffectsFragment fragment;

    public SeekBarListener(CustomEffectsFragment fragment) {
        this.fragment = fragment;
    }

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
        // The field is stored before the activity check, so it is updated even when effects are
        // not re-applied.
        this.fragment.highCutGain = seekBar.getProgressFloat();
        FragmentActivity activity = this.fragment.getActivity();

        CustomEffectsFragment customEffectsFragment = this.fragment;
        // A null activity fails instanceof, so a detached fragment skips the coroutine.
        if (activity instanceof MainActivity) {
            // re-apply all effect settings with the new value
            CoroutineUtils.launch(k8.w0_2.d(Dispatchers.getIO()), null, new AddEffectCoroutine(activity, customEffectsFragment, null), 3);
        }
    }
}
