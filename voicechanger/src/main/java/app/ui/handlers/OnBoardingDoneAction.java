/*
 * One-argument callback for the end of onboarding. It ignores the Boolean it receives, clears
 * HomeFragment.isAppStart and AppOpenManager.isAdBlocked, and navigates from onboarding to the
 * home screen.
 */
package app.ui.handlers;

import com.example.voicechangerv1.advertisement.AppOpenManager;
import com.example.voicechangerv1.ui.HomeFragment;
import com.example.voicechangerv1.ui.OnBoardingFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import app.fragments.BaseFragment;
import kotlin.Unit;

public final class OnBoardingDoneAction extends tb.h_2 implements sb.l_2 {
    public final OnBoardingFragment fragment;

    @Override // sb.l_2
    public final Object b(Object obj) {
        ((Boolean) obj).booleanValue();
        // Both flags are cleared before navigating, so the home screen starts with both false.
        HomeFragment.isAppStart = false;
        AppOpenManager.isAdBlocked = false;
        BaseFragment.navigateTo(this.fragment, R.id.homeFragment, R.id.action_onBoardingFragment_to_homeFragment);
        return Unit.INSTANCE;
    }

    public OnBoardingDoneAction(OnBoardingFragment onBoardingFragment) {
        super(1);
        this.fragment = onBoardingFragment;
    }
}
