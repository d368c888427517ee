/*
 * One-argument callback that ignores the Boolean it receives and toggles recording on the audio
 * recorder fragment. True and false therefore have the same effect.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.AudioRecorderFragment;
import sb.l_2;
import tb.h_2;
import kotlin.Unit;

public final class RecorderPermissionCallback extends h_2 implements l_2 {
    public final AudioRecorderFragment fragment;

    public RecorderPermissionCallback(AudioRecorderFragment audioRecorderFragment) {
        super(1);
        this.fragment = audioRecorderFragment;
    }

    @Override
    public final Object b(Object obj) {
        ((Boolean) obj).booleanValue();
        this.fragment.toggleRecording();
        return Unit.INSTANCE;
    }
}
