/*
 * Checked-change listener shared by three switches; the mode set at construction decides how owner
 * is cast and what is toggled. Mode 0 handles the reverb panel and mode 1 the distortion panel of
 * a CustomEffectsFragment, and any other mode handles the dark-mode setting of a HomeFragment.
 * Turning an effect on shows its panel and copies the current slider values into the fragment's
 * fields. Turning it off hides the panel, writes -9999.0f into those fields and calls the matching
 * reset method. The dark-mode branch saves the choice and asks MainActivity to recreate itself
 * with the matching theme.
 */
package app.ui.handlers;

import android.widget.CompoundButton;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.example.voicechangerv1.ui.HomeFragment;

import app.fragments.BaseFragment;
import app.settings.VoiceChangerPrefs;
import android.view.View;

public final class EffectToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    /**
     * Cast by mode only when a switch changes, so an owner of the wrong type throws
     * ClassCastException at the first toggle, not at construction.
     */
    public final BaseFragment owner;

    public EffectToggleListener(BaseFragment baseFragment, int mode) {
        this.mode = mode;
        this.owner = baseFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0:
                CustomEffectsFragment customEffectsFragment = (CustomEffectsFragment) this.owner;
                int defaultIndex = CustomEffectsFragment.DEFAULT_INDEX;
                tb.g_2.e("this$0", customEffectsFragment);
                if (isChecked) {
                    customEffectsFragment.selectEffect("custom_effect_reverb_on");
                    customEffectsFragment.getBinding().drawerBinding.layout.setVisibility(View.VISIBLE);
                    // Copies the sliders' current positions, so the fields match the panel that
                    // has just become visible.
                    customEffectsFragment.reverbRoomSize = customEffectsFragment.getBinding().drawerBinding.roomSizeSeek.getProgressFloat();
                    customEffectsFragment.reverbDamping = customEffectsFragment.getBinding().drawerBinding.dampingSeek.getProgressFloat();
                    customEffectsFragment.reverbWetLevel = customEffectsFragment.getBinding().drawerBinding.wetLevelSeek.getProgressFloat();
                } else {
                    customEffectsFragment.getBinding().drawerBinding.layout.setVisibility(View.GONE);
                    // Every reverb parameter of a disabled effect gets -9999.0f, and code reading
                    // these fields, such as AddEffectCoroutine, receives that value rather than
                    // zero.
                    customEffectsFragment.reverbRoomSize = -9999.0f;
                    customEffectsFragment.reverbDamping = -9999.0f;
                    customEffectsFragment.reverbWetLevel = -9999.0f;
                    customEffectsFragment.resetReverb();
                }
                break;
            case 1:
                CustomEffectsFragment distortionFragment = (CustomEffectsFragment) this.owner;
                int distortionDefaultIndex = CustomEffectsFragment.DEFAULT_INDEX;
                tb.g_2.e("this$0", distortionFragment);
                if (isChecked) {
                    distortionFragment.selectEffect("custom_effect_distortion_on");
                    distortionFragment.getBinding().panelOne.layout.setVisibility(View.VISIBLE);
                    // Only the one distortion value is copied, because the distortion panel has a
                    // single slider.
                    distortionFragment.distortionAmount = distortionFragment.getBinding().panelOne.seekBar.getProgressFloat();
                } else {
                    distortionFragment.getBinding().panelOne.layout.setVisibility(View.GONE);
                    distortionFragment.distortionAmount = -9999.0f;
                    distortionFragment.resetDistortion();
                }
                break;
            default:
                HomeFragment homeFragment = (HomeFragment) this.owner;
                boolean isFromImport = HomeFragment.isFromImport;
                tb.g_2.e("this$0", homeFragment);
                if (isChecked) {
                    VoiceChangerPrefs voiceChangerPrefs = homeFragment.preferences;
                    // An unset preferences field ends the branch in an exception before anything
                    // is saved or recreated.
                    if (voiceChangerPrefs == null) {
                        tb.g_2.j("preferences");
                        throw null;
                    }
                    // SharedPreferences.apply updates the in-memory value at once, so the new flag
                    // is readable when recreateWithTheme runs.
                    voiceChangerPrefs.prefs.edit().putBoolean("DarkModeOn", true).apply();
                    androidx.fragment.app.FragmentActivity activity = homeFragment.getActivity();
                    // Without a MainActivity host the flag is still saved, but no recreate
                    // happens.
                    if (activity != null && (activity instanceof MainActivity)) {
                        ((MainActivity) activity).recreateWithTheme(true);
                    }
                } else {
                    VoiceChangerPrefs lightPrefs = homeFragment.preferences;
                    if (lightPrefs == null) {
                        tb.g_2.j("preferences");
                        throw null;
                    }
                    // Mirrors the dark branch with false, so each toggle writes the same key.
                    lightPrefs.prefs.edit().putBoolean("DarkModeOn", false).apply();
                    androidx.fragment.app.FragmentActivity hostActivity = homeFragment.getActivity();
                    if (hostActivity != null && (hostActivity instanceof MainActivity)) {
                        ((MainActivity) hostActivity).recreateWithTheme(false);
                    }
                }
                break;
        }
    }
}
