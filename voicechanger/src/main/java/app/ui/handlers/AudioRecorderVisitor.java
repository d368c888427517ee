/*
 * Declares a callback that receives an AudioRecorderFragment to act on it.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.AudioRecorderFragment;

public interface AudioRecorderVisitor {
    void visit(AudioRecorderFragment audioRecorderFragment);
}
