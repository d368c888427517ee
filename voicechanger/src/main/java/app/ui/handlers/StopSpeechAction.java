/*
 * Stopping the engine and closing the dialog are independent steps: an error from stop() is passed
 * to a4.c_2.j with a tag and does not prevent the dismissal.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.speech.tts.TextToSpeech;

import com.example.voicechangerv1.ui.TextToSpeechFragment;
import kotlin.Unit;

/**
 * Stops text-to-speech playback and dismisses the loading dialog.
 */
public final class StopSpeechAction extends tb.h_2 implements sb.a_2 {

    public final TextToSpeechFragment fragment;

    public StopSpeechAction(TextToSpeechFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // sb.a_2
    public final Object d() {
        try {
            TextToSpeech textToSpeech = this.fragment.tts;
            if (textToSpeech != null) {
                textToSpeech.stop();
            }
        } catch (Exception e) {
            a4.c_2.j(e, android.support.v4.media.a_2.g("openLoadingDialog: "), "ContentValues");
        }
        // When the dialog field is null, d() ends by throwing instead of returning Unit.
        Dialog dialog = this.fragment.dialog;
        if (dialog != null) {
            dialog.dismiss();
            return Unit.INSTANCE;
        }
        tb.g_2.j("dialog");
        throw null;
    }
}
