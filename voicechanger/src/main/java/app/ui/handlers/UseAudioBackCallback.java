/*
 * Handles back presses for UseAudioFragment, acting only while the NavDestination from
 * g6.b_2.d(fragment).d() is useAudioFragment. While the fragment's isCustomizing flag is set it
 * calls showSureDialog(true); otherwise it calls i on the object returned by g6.b_2.d.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.UseAudioFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

public final class UseAudioBackCallback extends androidx.activity.i_2 {
    public final UseAudioFragment fragment;

    public UseAudioBackCallback(UseAudioFragment useAudioFragment) {
        super(true);
        this.fragment = useAudioFragment;
    }

    @Override
    public final void a() {
        boolean isCurrent;
        androidx.navigation.NavDestination destination = g6.b_2.d(this.fragment).d();
        // A null destination, or any other destination id, leaves isCurrent false, so the method
        // does nothing.
        if (destination == null || destination.getId() != R.id.useAudioFragment) {
            isCurrent = false;
        } else {
            isCurrent = true;
        }
        if (isCurrent) {
            if (this.fragment.isCustomizing) {
                this.fragment.showSureDialog(true);
            } else {
                g6.b_2.d(this.fragment).i();
            }
        }
    }
}
