/*
 * No-argument action for the use-audio screen that acts only while that screen is the current
 * navigation destination. While customizing it shows the sure dialog, otherwise it takes the other
 * navigation call.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.UseAudioFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import kotlin.Unit;

public final class UseAudioNavigateAction extends tb.h_2 implements sb.a_2 {
    public final UseAudioFragment fragment;

    @Override // sb.a_2
    public final Object d() {
        androidx.navigation.NavDestination destination = g6.b_2.d(this.fragment).d();
        // A null destination or another screen makes the call a no-op, so a call arriving after
        // the screen was left does nothing.
        if (destination != null && destination.getId() == R.id.useAudioFragment) {
            if (this.fragment.isCustomizing) {
                this.fragment.showSureDialog(true);
            } else {
                g6.b_2.d(this.fragment).i();
            }
        }
        return Unit.INSTANCE;
    }

    public UseAudioNavigateAction(UseAudioFragment useAudioFragment) {
        super(0);
        this.fragment = useAudioFragment;
    }
}
