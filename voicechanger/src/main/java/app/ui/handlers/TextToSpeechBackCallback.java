/*
 * Back-press handler for the text-to-speech screen that pops the fragment's navigation back stack
 * instead of running the default back behavior.
 */
package app.ui.handlers;

import androidx.activity.OnBackPressedCallback;

import com.example.voicechangerv1.ui.TextToSpeechFragment;
import helpers.PremiumHelper;

public final class TextToSpeechBackCallback extends OnBackPressedCallback {
    public final TextToSpeechFragment fragment;

    public TextToSpeechBackCallback(TextToSpeechFragment textToSpeechFragment) {
        // Passing true makes the callback enabled from the start, so it catches back presses as
        // soon as it is added.
        super(true);
        this.fragment = textToSpeechFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        PremiumHelper.findNavController(this.fragment).popBackStack();
    }
}
