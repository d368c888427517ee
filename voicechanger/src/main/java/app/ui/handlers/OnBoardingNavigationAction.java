/*
 * Action that finishes onboarding, but only while the destination from g6.b_2.d is still the
 * onboarding screen. It passes each selected choice to selectEffect and stores splash count 2. If
 * HomeFragment.isAppStart is set, it shows an interstitial whose completion is an
 * OnBoardingDoneAction. Otherwise it clears AppOpenManager.isAdBlocked and navigates straight
 * home.
 */
package app.ui.handlers;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.advertisement.AppOpenManager;
import com.example.voicechangerv1.ui.HomeFragment;
import com.example.voicechangerv1.ui.OnBoardingFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import ads.interstitial.InterstitialHelper;
import app.fragments.BaseFragment;
import app.settings.VoiceChangerPrefs;
import sb.a_2;
import tb.h_2;
import kotlin.Unit;

public final class OnBoardingNavigationAction extends h_2 implements a_2 {
    public final OnBoardingFragment onBoardingFragment;

    public OnBoardingNavigationAction(OnBoardingFragment onBoardingFragment) {
        super(0);
        this.onBoardingFragment = onBoardingFragment;
    }

    @Override // sb.a_2
    public final Object d() {
        androidx.fragment.app.FragmentActivity activity;
        VoiceChangerPrefs myPreferences;
        androidx.navigation.NavDestination destination = g6.b_2.d(this.onBoardingFragment).d();
        // Only act while the onboarding screen is still the current destination
        if (destination != null && destination.getId() == R.id.onBoardingFragment) {
            OnBoardingFragment onBoardingFragment = this.onBoardingFragment;
            // Every stored choice is applied before any ad or navigation starts.
            for (String str : onBoardingFragment.selectedChoices) {
                onBoardingFragment.selectEffect(str);
            }
            if (HomeFragment.isAppStart) {
                activity = this.onBoardingFragment.O();
                // When O() returns null, nothing more happens here, not even the splash count
                // update.
                if (activity != null) {
                    OnBoardingFragment fragment = this.onBoardingFragment;
                    myPreferences = fragment.myPreferences;
                    if (myPreferences == null) {
                        tb.g_2.j("myPreferences");
                        throw null;
                    }
                    // Splash count 2 is a value SplashNavigationAction treats as going straight
                    // home, because it is neither 0 nor 1.
                    myPreferences.setSplashCount(2);
                    // With a host other than MainActivity, the count is saved but neither the ad
                    // nor navigation follows.
                    if (activity instanceof MainActivity) {
                        InterstitialHelper.showAndLoadInterstitial(activity, new OnBoardingDoneAction(fragment));
                    }
                }
            } else {
                VoiceChangerPrefs preferences = this.onBoardingFragment.myPreferences;
                if (preferences == null) {
                    tb.g_2.j("myPreferences");
                    throw null;
                }
                preferences.setSplashCount(2);
                // Cleared before navigateTo, so the flag is already false when the home screen
                // appears.
                AppOpenManager.isAdBlocked = false;
                BaseFragment.navigateTo(this.onBoardingFragment, R.id.homeFragment, R.id.action_onBoardingFragment_to_homeFragment);
            }
        }
        return Unit.INSTANCE;
    }
}
