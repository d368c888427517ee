package app.binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_feedback, in FragmentViewInjector's order: check1 to check9, feedbackBackButton,
 * feedback_send_button, feedback_textview.
 */
public final class FeedbackBinding {
    public final ConstraintLayout root;
    public final CheckBox issueCheckBox1, issueCheckBox2, issueCheckBox3, issueCheckBox4, issueCheckBox5, issueCheckBox6,
            issueCheckBox7, issueCheckBox8, issueCheckBox9;
    public final TextView feedbackBackButton;
    public final Button submitButton;
    public final EditText feedbackTextview;

    public FeedbackBinding(ConstraintLayout root, CheckBox check1, CheckBox check2, CheckBox check3, CheckBox check4, CheckBox check5,
                           CheckBox check6, CheckBox check7, CheckBox check8, CheckBox check9, TextView feedbackBackButton,
                           Button submitButton, EditText feedbackTextview) {
        this.root = root;
        this.issueCheckBox1 = check1;
        this.issueCheckBox2 = check2;
        this.issueCheckBox3 = check3;
        this.issueCheckBox4 = check4;
        this.issueCheckBox5 = check5;
        this.issueCheckBox6 = check6;
        this.issueCheckBox7 = check7;
        this.issueCheckBox8 = check8;
        this.issueCheckBox9 = check9;
        this.feedbackBackButton = feedbackBackButton;
        this.submitButton = submitButton;
        this.feedbackTextview = feedbackTextview;
    }
}
