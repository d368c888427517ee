/*
 * Handles a Boolean permission result: true sets permissionsGranted to false and then starts
 * recording through UseAudioFragment.startRecording, while false changes nothing.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.UseAudioFragment;

import sb.l_2;
import tb.h_2;
import kotlin.Unit;

public final class PermissionResultHandler extends h_2 implements l_2 {
    public final UseAudioFragment useAudioFragment;

    public PermissionResultHandler(UseAudioFragment useAudioFragment) {
        super(1);
        this.useAudioFragment = useAudioFragment;
    }

    @Override // sb.l_2
    public final Object b(Object obj) {
        // An argument that is not a Boolean makes this cast throw ClassCastException.
        Boolean permissionGranted = (Boolean) obj;
        tb.g_2.d("permissionGranted", permissionGranted);
        if (permissionGranted.booleanValue()) {
            // The flag is written before startRecording is called.
            this.useAudioFragment.permissionsGranted.setValue(Boolean.FALSE);
            UseAudioFragment.startRecording(this.useAudioFragment);
        }
        return Unit.INSTANCE;
    }
}
