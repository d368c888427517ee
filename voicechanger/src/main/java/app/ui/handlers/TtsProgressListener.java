package app.ui.handlers;

import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import com.example.voicechangerv1.ui.TextToSpeechFragment;

import ads.interstitial.CoroutineUtils;
import app.coroutines.context.MainDispatcherLoader;
import k8.Scopes;

/**
 * Relays text-to-speech progress to the fragment. Each callback posts a coroutine on the main
 * dispatcher because these callbacks can arrive off the UI thread.
 */
public final class TtsProgressListener extends UtteranceProgressListener {
    public final TextToSpeechFragment fragment;

    public TtsProgressListener(TextToSpeechFragment textToSpeechFragment) {
        this.fragment = textToSpeechFragment;
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onDone(String str) {
        // Both onDone and onError re-enable the speak button, so a failed utterance does not leave
        // it disabled.
        CoroutineUtils.launch(Scopes.create(MainDispatcherLoader.a), null, new OnDoneCoroutine(this.fragment, null), 3);
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onError(String str) {
        CoroutineUtils.launch(Scopes.create(MainDispatcherLoader.a), null, new OnErrorCoroutine(this.fragment, null), 3);
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onStart(String str) {
        Log.i("TTS_TAG", "onStart: ");
        CoroutineUtils.launch(Scopes.create(MainDispatcherLoader.a), null, new OnStartCoroutine(this.fragment, null), 3);
    }
}
