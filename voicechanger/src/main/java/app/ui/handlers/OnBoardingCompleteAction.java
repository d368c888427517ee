/*
 * Runs when onboarding finishes. It clears the static flags HomeFragment.isAppStart and
 * AppOpenManager.isAdBlocked, then uses BaseFragment.navigateTo to move from the onboarding
 * fragment to the home fragment through the onboarding-to-home action.
 */
package app.ui.handlers;

import com.example.voicechangerv1.advertisement.AppOpenManager;
import com.example.voicechangerv1.ui.HomeFragment;
import com.example.voicechangerv1.ui.OnBoardingFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import app.fragments.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnBoardingCompleteAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final OnBoardingFragment fragment;

    public OnBoardingCompleteAction(OnBoardingFragment onBoardingFragment) {
        super(1);
        this.fragment = onBoardingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Boolean bool) {
        // Unboxing means a null argument throws NullPointerException before either flag changes.
        bool.booleanValue();
        // Both flags are cleared before navigateTo runs, so they already hold false when the home
        // screen is reached.
        HomeFragment.isAppStart = false;
        AppOpenManager.isAdBlocked = false;
        BaseFragment.navigateTo(this.fragment, R.id.homeFragment, R.id.action_onBoardingFragment_to_homeFragment);
        return Unit.INSTANCE;
    }
}
