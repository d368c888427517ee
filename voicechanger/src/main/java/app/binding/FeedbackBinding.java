/*
 * Exposes the feedback screen's views under an app.binding type. It is a subclass with no fields
 * or methods of its own, and its constructor only forwards to binding.FeedbackBinding.
 */
package app.binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** FragmentViewInjector's name for binding.FeedbackBinding, the type FeedbackFragment holds. */
public final class FeedbackBinding extends binding.FeedbackBinding {
    /**
     * The twelve views after the root go to super in this same order, so callers must keep the
     * parent's parameter order.
     */
    public FeedbackBinding(ConstraintLayout root, CheckBox check1, CheckBox check2, CheckBox check3, CheckBox check4, CheckBox check5,
                           CheckBox check6, CheckBox check7, CheckBox check8, CheckBox check9, TextView feedbackBackButton,
                           Button submitButton, EditText feedbackTextview) {
        super(root, check1, check2, check3, check4, check5, check6, check7, check8, check9, feedbackBackButton, submitButton, feedbackTextview);
    }
}
