/*
 * Handles clicks for two screens with one listener class, picking the branch from the variant
 * fixed at construction. Variants 0 and 1 read the nine feedback options and the feedback text,
 * then tint the submit button blue and, when something is chosen or typed, make it clickable. Any
 * other variant closes the given dialog if it is showing and navigates to the home destination.
 * The listener holds no mutable state of its own, so each click reads the current checkbox and
 * text values again.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.view.View;

import com.example.voicechangerv1.ui.FeedbackFragment;
import com.example.voicechangerv1.ui.UseAudioFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import androidx.core.content.ContextCompat;

/**
 * The variant decides the casts. Variants 0 and 1 expect a FeedbackFragment and its activity. Any
 * other value expects a Dialog and a UseAudioFragment.
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * Read on each click. Only 0 and 1 have their own branches, so every other value, negative
     * ones included, takes the dialog path.
     */
    public final int variant;
    /**
     * Holds the activity for variants 0 and 1 and the UseAudioFragment otherwise. Its type is
     * checked only by the cast inside onClick, so a mismatch shows up as a ClassCastException on
     * the first click, not at construction.
     */
    public final Object host;
    /**
     * Typed as View.OnCreateContextMenuListener because both a Fragment and a Dialog implement
     * that interface, which lets one field carry either the FeedbackFragment or the Dialog.
     */
    public final View.OnCreateContextMenuListener owner;

    /**
     * Parameters come in the order owner, host, variant, which differs from the field order, so
     * callers must pass the fragment or dialog first.
     */
    public DialogClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, Object obj, int i) {
        this.variant = i;
        this.owner = onCreateContextMenuListener;
        this.host = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.owner;
        Object obj = this.host;
        switch (i) {
            // Cases 0 and 1 run the same check, so a change to one must be copied to the other.
            case 0:
                FeedbackFragment feedbackFragment = (FeedbackFragment) onCreateContextMenuListener;
                androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) obj;
                int position = FeedbackFragment.initialPosition;
                tb.g_2.e("this$0", feedbackFragment);
                tb.g_2.e("$it2", activity);
                // The submit button becomes clickable once an option is checked or text is entered
                if (!feedbackFragment.getBinding().firstOption.isChecked() && !feedbackFragment.getBinding().secondOption.isChecked() && !feedbackFragment.getBinding().thirdOption.isChecked() && !feedbackFragment.getBinding().fourthOption.isChecked() && !feedbackFragment.getBinding().fifthOption.isChecked() && !feedbackFragment.getBinding().sixthOption.isChecked() && !feedbackFragment.getBinding().seventhOption.isChecked() && !feedbackFragment.getBinding().eighthOption.isChecked() && !feedbackFragment.getBinding().ninthOption.isChecked()) {
                    // The text is read only after all nine boxes are found unchecked, so typing
                    // matters only when no option is chosen.
                    CharSequence text = feedbackFragment.getBinding().feedbackTextview.getText();
                    tb.g_2.d("binding.feedbackTextview.text", text);
                    // With nothing checked, any entered text enables submitting.
                    if (text.length() > 0) {
                        // Example: one typed character gives length 1, so the button is tinted and
                        // made clickable and the click ends here.
                        feedbackFragment.getBinding().submitButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.blue)));
                        feedbackFragment.getBinding().submitButton.setClickable(true);
                        return;
                    } else {
                        // With nothing checked and empty text, the button is still tinted blue,
                        // but its clickable state is left as it was.
                        feedbackFragment.getBinding().submitButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.blue)));
                        return;
                    }
                }
                // Reached when any option is checked. The text is not read.
                feedbackFragment.getBinding().submitButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.blue)));
                feedbackFragment.getBinding().submitButton.setClickable(true);
                return;
            case 1:
                FeedbackFragment feedbackFragment2 = (FeedbackFragment) onCreateContextMenuListener;
                androidx.fragment.app.FragmentActivity activity2 = (androidx.fragment.app.FragmentActivity) obj;
                int position2 = FeedbackFragment.initialPosition;
                tb.g_2.e("this$0", feedbackFragment2);
                tb.g_2.e("$it2", activity2);
                if (!feedbackFragment2.getBinding().firstOption.isChecked() && !feedbackFragment2.getBinding().secondOption.isChecked() && !feedbackFragment2.getBinding().thirdOption.isChecked() && !feedbackFragment2.getBinding().fourthOption.isChecked() && !feedbackFragment2.getBinding().fifthOption.isChecked() && !feedbackFragment2.getBinding().sixthOption.isChecked() && !feedbackFragment2.getBinding().seventhOption.isChecked() && !feedbackFragment2.getBinding().eighthOption.isChecked() && !feedbackFragment2.getBinding().ninthOption.isChecked()) {
                    CharSequence text2 = feedbackFragment2.getBinding().feedbackTextview.getText();
                    tb.g_2.d("binding.feedbackTextview.text", text2);
                    if (text2.length() > 0) {
                        feedbackFragment2.getBinding().submitButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity2, R.color.blue)));
                        feedbackFragment2.getBinding().submitButton.setClickable(true);
                        return;
                    } else {
                        feedbackFragment2.getBinding().submitButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity2, R.color.blue)));
                        return;
                    }
                }
                // As in case 0, if only the fifth option is checked and the text box is empty,
                // this line still runs and the button becomes clickable.
                feedbackFragment2.getBinding().submitButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity2, R.color.blue)));
                feedbackFragment2.getBinding().submitButton.setClickable(true);
                return;
            default:
                // The roles are swapped compared with the feedback variants: owner is the dialog
                // and host is the fragment used for navigation.
                Dialog dialog = (Dialog) onCreateContextMenuListener;
                UseAudioFragment useAudioFragment = (UseAudioFragment) obj;
                int defaultValue = UseAudioFragment.INITIAL_ZERO;
                tb.g_2.e("$dialog", dialog);
                tb.g_2.e("this$0", useAudioFragment);
                // The dialog is dismissed only while it is showing, and always before navigation.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Navigation uses homeFragment's id with false.
                g6.b_2.d(useAudioFragment).j(R.id.homeFragment, false);
                return;
        }
    }
}
