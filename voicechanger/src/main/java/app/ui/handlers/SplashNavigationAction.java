/*
 * Callback taking a Boolean that picks the screen after the splash from the stored splashCount. A
 * count of 0 goes to the language screen. A count of 1 navigates to the language destination
 * through the onboarding action and then stores 2. Any other count goes home. A true argument also
 * clears HomeFragment.isAppStart first, which changes which path OnBoardingNavigationAction takes
 * later.
 */
package app.ui.handlers;

import android.util.Log;

import app.fragments.BaseFragment;
import app.settings.VoiceChangerPrefs;
import com.example.voicechangerv1.ui.HomeFragment;
import com.example.voicechangerv1.ui.SplashFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import sb.l_2;
import tb.h_2;
import kotlin.Unit;

public final class SplashNavigationAction extends h_2 implements l_2 {
    public final SplashFragment splashFragment;

    public SplashNavigationAction(SplashFragment splashFragment) {
        super(1);
        this.splashFragment = splashFragment;
    }

    @Override // sb.l_2
    public final Object b(Object obj) {
        VoiceChangerPrefs voiceChangerPrefs;
        int splashCount;
        // A false argument leaves isAppStart as it was.
        if (((Boolean) obj).booleanValue()) {
            HomeFragment.isAppStart = false;
        }
        voiceChangerPrefs = this.splashFragment.myPreferences;
        // An unset preferences field throws before any navigation.
        if (voiceChangerPrefs == null) {
            tb.g_2.j("myPreferences");
            throw null;
        }
        // SharedPreferences.getInt returns the default 0 when the key is absent, so a first launch
        // takes the language-screen branch.
        splashCount = voiceChangerPrefs.prefs.getInt("splashCount", 0);
        if (splashCount != 0) {
            if (splashCount != 1) {
                // OnBoardingNavigationAction also stores 2, so either route ends up here on later
                // launches.
                BaseFragment.navigateTo(this.splashFragment, R.id.homeFragment, R.id.action_splashFragment_to_homeFragment);
            } else {
                BaseFragment.navigateTo(this.splashFragment, R.id.languageFragment, R.id.action_splashFragment_to_onBoardingFragment);
                VoiceChangerPrefs preferences = this.splashFragment.myPreferences;
                if (preferences == null) {
                    tb.g_2.j("myPreferences");
                    throw null;
                }
                // Stored after navigateTo is called, so the next pass through this callback takes
                // the home branch.
                preferences.setSplashCount(2);
            }
        } else {
            Log.i("Screen_Tag", "changeScreen: Langugae Screen");
            BaseFragment.navigateTo(this.splashFragment, R.id.languageFragment, R.id.action_splashFragment_to_languageFragment);
        }
        return Unit.INSTANCE;
    }
}
