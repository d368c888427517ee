package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Listener for the flange-delay slider. Only c acts. It stores the value and launches
 * ApplyCustomEffectSecondaryTask.
 */
public final class CustomEffectsSecondarySeekListener implements com.warkiz.widget.OnSeekChangeListener {
    public final CustomEffectsFragment fragment;

    public CustomEffectsSecondarySeekListener(CustomEffectsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    @Override
    public final void onSeeking(com.warkiz.widget.SeekParams seekParams) {
        tb.g_2.e("seekParams", seekParams);
    }

    @Override
    public final void onStopTrackingTouch(IndicatorSeekBar seekBar) {
        tb.g_2.e("seekBar", seekBar);
        CustomEffectsFragment currentFragment = this.fragment;
        // Stored before the task is launched, because the task reads the fragment's fields when it
        // runs, not when it is created.
        currentFragment.flangeDelay = seekBar.getProgressFloat();
        FragmentActivity activity = currentFragment.getActivity();
        currentFragment = this.fragment;

        // With no MainActivity host, the value is kept on the fragment but not applied until a
        // later change launches the task.
        if (activity instanceof MainActivity) {
            a4.t_2.v(k8.w0_2.d(ac.g0_2.b), null, new ApplyCustomEffectSecondaryTask(activity, currentFragment, null), 3);
        }
    }
}
