/*
 * Zero-argument callback that calls selectEffect on the feedback fragment with the back-arrow key,
 * then navigates back and returns Unit. FeedbackBackCallback performs the same two steps for the
 * system back button.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.FeedbackFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeedbackBackAction extends Lambda<Unit> implements Function0<Unit> {
    public final FeedbackFragment fragment;

    public FeedbackBackAction(FeedbackFragment feedbackFragment) {
        super(0);
        this.fragment = feedbackFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        FeedbackFragment feedbackFragment = this.fragment;
        FeedbackFragment feedbackFragment2 = feedbackFragment;
        // Runs before navigation, while the fragment is still the current screen.
        feedbackFragment.selectEffect("menu_fragment_feedback_back_arrow");
        // Navigate back to the previous screen.
        g6.b_2.d(feedbackFragment2).i();
        return Unit.INSTANCE;
    }
}
