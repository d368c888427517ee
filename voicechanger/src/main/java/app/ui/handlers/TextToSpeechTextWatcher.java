/*
 * Enables or disables the text-to-speech screen's buttons as the input text changes; only
 * onTextChanged acts.
 */
package app.ui.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.voicechangerv1.ui.TextToSpeechFragment;

public final class TextToSpeechTextWatcher implements TextWatcher {
    public final TextToSpeechFragment fragment;

    public TextToSpeechTextWatcher(TextToSpeechFragment textToSpeechFragment) {
        this.fragment = textToSpeechFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The condition reduces to "text is null or empty". For example, deleting the last
        // character disables convert but leaves clear as it was, while any non-empty text enables
        // both.
        if (!((charSequence == null || charSequence.length() == 0) ^ true)) {
            this.fragment.getBinding().convertButton.setEnabled(false);
            return;
        }
        this.fragment.getBinding().clearButton.setEnabled(true);
        this.fragment.getBinding().convertButton.setEnabled(true);
    }
}
