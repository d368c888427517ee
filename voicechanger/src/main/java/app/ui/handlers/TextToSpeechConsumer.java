/*
 * A callback that takes a TextToSpeechFragment. attach only forwards to accept, so implementers
 * supply accept alone.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.TextToSpeechFragment;

public interface TextToSpeechConsumer {
    void accept(TextToSpeechFragment fragment);

    /** HiltFragmentBase's name for accept. */
    default void attach(TextToSpeechFragment fragment) { accept(fragment); }
}
