package app.ui.handlers;

import com.example.voicechangerv1.ui.FeedbackFragment;

/**
 * FeedbackCallback under the name FeedbackFragmentBase casts the fragment component to.
 */
public interface FeedbackFragmentInjector extends FeedbackCallback {
    default void injectFeedbackFragment(FeedbackFragment fragment) { onFeedback(fragment); }
}
