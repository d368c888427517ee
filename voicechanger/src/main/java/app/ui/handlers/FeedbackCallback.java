/*
 * Single-method interface that hands a FeedbackFragment to its implementer.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.FeedbackFragment;

public interface FeedbackCallback {
    void onFeedback(FeedbackFragment fragment);
}
