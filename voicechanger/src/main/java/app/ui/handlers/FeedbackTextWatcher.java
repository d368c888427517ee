/*
 * Watches the feedback text and acts only in onTextChanged, tinting the fragment's send button
 * blue and making it clickable once the text is non-empty. The before and after callbacks do
 * nothing.
 */
package app.ui.handlers;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;
import com.example.voicechangerv1.ui.FeedbackFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import androidx.core.content.ContextCompat;

public final class FeedbackTextWatcher implements TextWatcher {
    /**
     * Used only to resolve the blue color resource.
     */
    public final FragmentActivity context;
    public final FeedbackFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // String.valueOf turns a null sequence into the four-character text "null", so null input
        // also counts as non-empty.
        if (String.valueOf(charSequence).length() > 0) {
            this.fragment.getBinding().sendButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.blue)));
            this.fragment.getBinding().sendButton.setClickable(true);
            return;
        }
        // Empty text gets the same blue tint; the button's clickable state is left as it was,
        // since nothing here sets it to false.
        this.fragment.getBinding().sendButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.blue)));
    }

    public FeedbackTextWatcher(FeedbackFragment feedbackFragment, FragmentActivity fragmentActivity) {
        this.fragment = feedbackFragment;
        this.context = fragmentActivity;
    }
}
