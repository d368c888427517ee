/*
 * Declares a single callback method that receives a TrimmerFragment instance.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.TrimmerFragment;

public interface TrimmerCallback {
    void onTrimmerReady(TrimmerFragment trimmerFragment);
}
