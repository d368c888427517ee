/*
 * Handles the system back button on the feedback screen by making the same selectEffect call and
 * back navigation as FeedbackBackAction.
 */
package app.ui.handlers;

import androidx.activity.OnBackPressedCallback;

import com.example.voicechangerv1.ui.FeedbackFragment;

public final class FeedbackBackCallback extends OnBackPressedCallback {
    public final FeedbackFragment fragment;

    public FeedbackBackCallback(FeedbackFragment feedbackFragment) {
        // Passing true creates the callback enabled, so it intercepts back presses as soon as it
        // is added to a dispatcher.
        super(true);
        this.fragment = feedbackFragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        FeedbackFragment feedbackFragment = this.fragment;
        FeedbackFragment feedbackFragment2 = feedbackFragment;
        feedbackFragment.selectEffect("menu_fragment_feedback_back_arrow");
        // Navigate back to the previous screen.
        g6.b_2.d(feedbackFragment2).i();
    }
}
