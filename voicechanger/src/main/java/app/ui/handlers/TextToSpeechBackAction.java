/*
 * Back action for the text-to-speech screen: it hides the keyboard, then triggers the activity's
 * back handling.
 */
package app.ui.handlers;

import ads.interstitial.ViewHelpers;
import androidx.activity.ComponentActivity;
import com.example.voicechangerv1.ui.TextToSpeechFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextToSpeechBackAction extends Lambda implements Function0 {
    public final TextToSpeechFragment fragment;

    public TextToSpeechBackAction(TextToSpeechFragment textToSpeechFragment) {
        super(0);
        this.fragment = textToSpeechFragment;
    }

    @Override
    public final Object invoke() {
        // A failure to hide the keyboard is only logged, so the back press still happens; without
        // an activity, nothing further is done.
        try {
            TextToSpeechFragment.hideKeyboard(this.fragment);
        } catch (Exception e) {
            ViewHelpers.logException(e, new StringBuilder("onViewCreated: "), "TAG");
        }
        ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
