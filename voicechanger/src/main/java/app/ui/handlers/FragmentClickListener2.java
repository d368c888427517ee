/*
 * One click listener class serves four screens. The kind field picks the branch, and target is
 * cast to the class that branch expects. Kind 0 resets the tremolo on a CustomEffectsFragment, and
 * kind 1 dismisses a Dialog. Kind 2 handles the saved-files button on HomeFragment. Any other kind
 * finishes onboarding, which stores the splash count and either shows an interstitial or navigates
 * straight to the home screen.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.advertisement.AppOpenManager;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.example.voicechangerv1.ui.HomeFragment;
import com.example.voicechangerv1.ui.OnBoardingFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import java.util.Iterator;

import ads.interstitial.CoroutineUtils;
import ads.interstitial.InterstitialHelper;
import app.fragments.BaseFragment;
import app.settings.VoiceChangerPrefs;
import kotlinx.coroutines.Dispatchers;

public final class FragmentClickListener2 implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 select the branches of the same number; every other value falls to the
     * onboarding branch.
     */
    public final int kind;
    /**
     * Fragment and Dialog both implement View.OnCreateContextMenuListener, so this one field can
     * hold either. A target whose class does not match its kind throws ClassCastException in
     * onClick.
     */
    public final View.OnCreateContextMenuListener target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CustomEffectsFragment customEffectsFragment = (CustomEffectsFragment) this.target;
                int i = CustomEffectsFragment.DEFAULT_INDEX;
                customEffectsFragment.resetTremolo();
                return;
            case 1:
                Dialog dialog = (Dialog) this.target;
                int index = CustomEffectsFragment.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            case 2:
                HomeFragment homeFragment = (HomeFragment) this.target;
                boolean fromImport = HomeFragment.isFromImport;
                // The "home_saved_files_button" event is recorded before the permission check, so
                // it is sent whether or not navigation follows.
                homeFragment.selectEffect("home_saved_files_button");
                // With permission, HomeNavigationTask starts on an IO-dispatcher scope. Without
                // it, this click only makes the permission request and starts no task of its own.
                if (homeFragment.hasStoragePermissions()) {
                    CoroutineUtils.launch(k8.w0_2.d(Dispatchers.getIO()), null, new HomeNavigationTask(homeFragment, null), 3);
                    return;
                } else {
                    homeFragment.requestStoragePermissions();
                    return;
                }
            default:
                OnBoardingFragment onBoardingFragment = (OnBoardingFragment) this.target;
                int initialIndex = OnBoardingFragment.initialIndex;
                androidx.navigation.NavDestination destination = g6.b_2.d(onBoardingFragment).d();
                // The branch acts only while the NavDestination obtained for the fragment is
                // onBoardingFragment. A null destination or any other screen makes the click a
                // no-op, so a second tap after leaving does nothing.
                if (destination != null && destination.getId() == R.id.onBoardingFragment) {
                    // Each selected choice string is passed to selectEffect before any navigation
                    // or ad step.
                    Iterator<String> it = onBoardingFragment.selectedChoices.iterator();
                    while (it.hasNext()) {
                        onBoardingFragment.selectEffect(it.next());
                    }
                    // On app start, the splash count is set to 2, and an interstitial is shown
                    // with OnBoardingCompleteAction as its follow-up. That happens only when the
                    // host is a MainActivity; a null activity returns without touching
                    // preferences.
                    if (HomeFragment.isAppStart) {
                        FragmentActivity activity = onBoardingFragment.O();
                        if (activity != null) {
                            VoiceChangerPrefs voiceChangerPrefs = onBoardingFragment.myPreferences;
                            if (voiceChangerPrefs != null) {
                                voiceChangerPrefs.setSplashCount(2);
                                if (activity instanceof MainActivity) {
                                    onBoardingFragment.selectEffect("onboarding_effects_fragment_interstitial");
                                    InterstitialHelper.showAndLoadInterstitial(activity, new OnBoardingCompleteAction(onBoardingFragment));
                                    return;
                                }
                                return;
                            }
                            // A null myPreferences leads to this call with the field name and then
                            // to throw null. The click therefore ends in an exception instead of
                            // continuing without saving.
                            tb.g_2.j("myPreferences");
                            throw null;
                        }
                        return;
                    }
                    // When not at app start, the splash count is set to 2 and
                    // AppOpenManager.isAdBlocked is cleared before navigating to homeFragment. No
                    // interstitial is shown on this path.
                    VoiceChangerPrefs preferences = onBoardingFragment.myPreferences;
                    if (preferences != null) {
                        preferences.setSplashCount(2);
                        AppOpenManager.isAdBlocked = false;
                        BaseFragment.navigateTo(onBoardingFragment, R.id.homeFragment, R.id.action_onBoardingFragment_to_homeFragment);
                        return;
                    }
                    tb.g_2.j("myPreferences");
                    throw null;
                }
                return;
        }
    }

    /**
     * The int picks the branch; the caller must pair it with a target of the matching class.
     */
    public FragmentClickListener2(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.kind = i;
        this.target = onCreateContextMenuListener;
    }
}
