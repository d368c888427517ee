/*
 * A single View.OnClickListener class serves two screens, chosen by the variant int given at
 * construction. Variants 0 and 1 treat owner as a FeedbackFragment and host as its
 * FragmentActivity, and re-evaluate the submit button after a click on the feedback form. Any
 * other variant treats owner as a View and host as a ConstraintLayout, swaps their visibility,
 * then stops and resets FloatingWidgetService's static floatingMediaPlayer. The creator must pair
 * each variant with matching owner and host types, or the casts in onClick fail.
 */
package app.ui.handlers;

import android.content.res.ColorStateList;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.voicechangerv1.service.FloatingWidgetService;
import com.example.voicechangerv1.ui.FeedbackFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import androidx.core.content.ContextCompat;

public final class FeedbackClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 run identical feedback logic, and every other value
     * runs the floating-widget branch.
     */
    public final int variant;
    /**
     * Cast to FragmentActivity for variants 0 and 1, where it serves only as the Context for the
     * color lookup, or to ConstraintLayout otherwise; typed as KeyEvent.Callback because both
     * Activity and View implement it.
     */
    public final KeyEvent.Callback host;
    /**
     * Holds a FeedbackFragment for variants 0 and 1, and a View, possibly null, otherwise.
     */
    public final Object owner;

    /**
     * The argument order differs from the field order: obj becomes owner, callback becomes host
     * and i becomes variant.
     */
    public FeedbackClickListener(Object obj, KeyEvent.Callback callback, int i) {
        this.variant = i;
        this.owner = obj;
        this.host = callback;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        KeyEvent.Callback callback = this.host;
        Object obj = this.owner;
        switch (i) {
            case 0:
                FeedbackFragment feedbackFragment = (FeedbackFragment) obj;
                androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) callback;
                int position = FeedbackFragment.initialPosition;
                tb.g_2.e("this$0", feedbackFragment);
                tb.g_2.e("$it2", activity);
                // The submit button becomes clickable once an option is checked or text is entered
                if (!feedbackFragment.getBinding().firstOption.isChecked() && !feedbackFragment.getBinding().secondOption.isChecked() && !feedbackFragment.getBinding().thirdOption.isChecked() && !feedbackFragment.getBinding().fourthOption.isChecked() && !feedbackFragment.getBinding().fifthOption.isChecked() && !feedbackFragment.getBinding().sixthOption.isChecked() && !feedbackFragment.getBinding().seventhOption.isChecked() && !feedbackFragment.getBinding().eighthOption.isChecked() && !feedbackFragment.getBinding().ninthOption.isChecked()) {
                    // Reached only when none of the nine options is checked, so the typed text
                    // decides the outcome.
                    CharSequence text = feedbackFragment.getBinding().feedbackTextview.getText();
                    tb.g_2.d("binding.feedbackTextview.text", text);
                    // Both outcomes tint the button blue, but only non-empty text, e.g. a single
                    // character, also sets it clickable. With empty text the clickable state stays
                    // as it was.
                    if (text.length() > 0) {
                        feedbackFragment.getBinding().submitButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.blue)));
                        feedbackFragment.getBinding().submitButton.setClickable(true);
                        return;
                    } else {
                        feedbackFragment.getBinding().submitButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.blue)));
                        return;
                    }
                }
                // Reached when any option from firstOption through ninthOption is checked; the
                // text is not read on this path.
                feedbackFragment.getBinding().submitButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.blue)));
                feedbackFragment.getBinding().submitButton.setClickable(true);
                return;
            // Repeats variant 0 step for step; the two values differ only in which index the
            // creator passes.
            case 1:
                FeedbackFragment feedbackFragment2 = (FeedbackFragment) obj;
                androidx.fragment.app.FragmentActivity activity2 = (androidx.fragment.app.FragmentActivity) callback;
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
                feedbackFragment2.getBinding().submitButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity2, R.color.blue)));
                feedbackFragment2.getBinding().submitButton.setClickable(true);
                return;
            default:
                // In the floating-widget branch either reference may be null, and each is changed
                // only when present.
                View view2 = (View) obj;
                ConstraintLayout constraintLayout = (ConstraintLayout) callback;
                WindowManager windowManager = FloatingWidgetService.windowManager;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                if (constraintLayout != null) {
                    constraintLayout.setVisibility(View.VISIBLE);
                }
                // floatingMediaPlayer is static on FloatingWidgetService and must be set before
                // this click. If it is null the method ends here, after the visibility changes
                // have already taken effect.
                MediaPlayer mediaPlayer = FloatingWidgetService.floatingMediaPlayer;
                if (mediaPlayer == null) {
                    tb.g_2.j("floatingMediaPlayer");
                    throw null;
                }
                // stop is followed by reset, which returns the player to its idle state so it can
                // take a new data source. The static field is read again between the two calls.
                mediaPlayer.stop();
                MediaPlayer mediaPlayer2 = FloatingWidgetService.floatingMediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.reset();
                    return;
                } else {
                    tb.g_2.j("floatingMediaPlayer");
                    throw null;
                }
        }
    }
}
