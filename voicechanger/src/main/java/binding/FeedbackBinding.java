/*
 * Holds the feedback screen's views: a root, nine check boxes, a back text view, one send button
 * and one text field. The constructor only stores references and looks nothing up, so each alias
 * is the very same view instance.
 */
package binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_feedback, in FragmentViewInjector's order: check1 to check9, feedbackBackButton,
 * feedback_send_button, feedback_textview. The screen's handlers read the same views under several
 * names (and R8's letters b-j, l, m), so each view is held under every one of them.
 */
public class FeedbackBinding {
    public final ConstraintLayout root;
    public final CheckBox option1, option2, option3, option4, option5, option6, option7, option8, option9;
    public final CheckBox issueCheckBox1, issueCheckBox2, issueCheckBox3, issueCheckBox4, issueCheckBox5, issueCheckBox6,
            issueCheckBox7, issueCheckBox8, issueCheckBox9;
    public final CheckBox firstOption, secondOption, thirdOption, fourthOption, fifthOption, sixthOption, seventhOption,
            eighthOption, ninthOption;
    public final CheckBox feedbackOption1, feedbackOption2, feedbackOption3, feedbackOption4, feedbackOption5, feedbackOption6,
            feedbackOption7, feedbackOption8, feedbackOption9;
    public final CheckBox checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7, checkBox8, checkBox9;
    public final CheckBox b, c, d, e, f, g, h, i, j;
    public final TextView feedbackBackButton;
    /**
     * The back control has one name only. The send button has four names and the text field three,
     * all set in the constructor.
     */
    public final Button submitButton, sendButton, feedbackSendButton, l;
    public final EditText feedbackTextview, feedbackInput, m;

    public FeedbackBinding(ConstraintLayout root, CheckBox check1, CheckBox check2, CheckBox check3, CheckBox check4, CheckBox check5,
                           CheckBox check6, CheckBox check7, CheckBox check8, CheckBox check9, TextView feedbackBackButton,
                           Button submitButton, EditText feedbackTextview) {
        this.root = root;
        // Chained assignment runs right to left, so b takes check1 first and option1 last. All six
        // fields then refer to one CheckBox, and a change made through any of them shows under
        // every name.
        option1 = issueCheckBox1 = firstOption = feedbackOption1 = checkBox1 = b = check1;
        option2 = issueCheckBox2 = secondOption = feedbackOption2 = checkBox2 = c = check2;
        option3 = issueCheckBox3 = thirdOption = feedbackOption3 = checkBox3 = d = check3;
        option4 = issueCheckBox4 = fourthOption = feedbackOption4 = checkBox4 = e = check4;
        option5 = issueCheckBox5 = fifthOption = feedbackOption5 = checkBox5 = f = check5;
        option6 = issueCheckBox6 = sixthOption = feedbackOption6 = checkBox6 = g = check6;
        option7 = issueCheckBox7 = seventhOption = feedbackOption7 = checkBox7 = h = check7;
        option8 = issueCheckBox8 = eighthOption = feedbackOption8 = checkBox8 = i = check8;
        option9 = issueCheckBox9 = ninthOption = feedbackOption9 = checkBox9 = j = check9;
        this.feedbackBackButton = feedbackBackButton;
        // Only submitButton needs the this. prefix, because the parameter of the same name shadows
        // the field. The aliases are not shadowed, so l, feedbackSendButton and sendButton take
        // the parameter through the chain.
        this.submitButton = sendButton = feedbackSendButton = l = submitButton;
        // As with the button, this. is needed because the feedbackTextview parameter shadows its
        // field. feedbackInput and m get the same EditText.
        this.feedbackTextview = feedbackInput = m = feedbackTextview;
    }
}
