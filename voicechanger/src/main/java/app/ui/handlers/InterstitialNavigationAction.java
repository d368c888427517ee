/*
 * One-argument callback that unboxes the Boolean it receives and ignores its value. It records the
 * "saved_fragment_interstitial" effect on the saved-output fragment and then navigates from the
 * saved files screen to the trimmer.
 */
package app.ui.handlers;

import app.fragments.BaseFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import sb.l_2;
import tb.h_2;
import kotlin.Unit;

public final class InterstitialNavigationAction extends h_2 implements l_2 {
    public final SavedOutputFragment fragment;

    public InterstitialNavigationAction(SavedOutputFragment savedOutputFragment) {
        super(1);
        this.fragment = savedOutputFragment;
    }

    @Override
    public final Object b(Object obj) {
        ((Boolean) obj).booleanValue();
        this.fragment.selectEffect("saved_fragment_interstitial");
        BaseFragment.navigateTo(this.fragment, R.id.trimmerFragment, R.id.action_savedFilesFragment_to_trimmerFragment);
        return Unit.INSTANCE;
    }
}
