package app.ui.handlers;

import android.annotation.SuppressLint;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.ui.TextToSpeechFragment;

import ads.interstitial.CoroutineUtils;
import app.coroutines.context.MainDispatcherLoader;
import java.io.File;
import k8.Scopes;
import kotlinx.coroutines.Dispatchers;

/**
 * Relays text-to-speech progress to the fragment. Each callback posts a coroutine on the main
 * dispatcher because these callbacks can arrive off the UI thread. Built with a file, it follows
 * the synthesis of that file instead of the spoken preview.
 */
public final class TtsProgressListener extends UtteranceProgressListener {
    public final File file;
    public final Object result;
    public final TextToSpeechFragment fragment;

    public TtsProgressListener(TextToSpeechFragment textToSpeechFragment) {
        this(null, null, textToSpeechFragment);
    }

    public TtsProgressListener(File file, Object obj, TextToSpeechFragment textToSpeechFragment) {
        this.file = file;
        this.result = obj;
        this.fragment = textToSpeechFragment;
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onDone(String str) {
        if (file != null) {
            onFileDone(str);
            return;
        }
        // Both onDone and onError re-enable the speak button, so a failed utterance does not leave
        // it disabled.
        CoroutineUtils.launch(Scopes.create(MainDispatcherLoader.a), null, new OnDoneCoroutine(this.fragment, null), 3);
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onError(String str) {
        if (file != null) {
            onFileError(str);
            return;
        }
        CoroutineUtils.launch(Scopes.create(MainDispatcherLoader.a), null, new OnErrorCoroutine(this.fragment, null), 3);
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onStart(String str) {
        if (file != null) {
            onFileStart(str);
            return;
        }
        Log.i("TTS_TAG", "onStart: ");
        CoroutineUtils.launch(Scopes.create(MainDispatcherLoader.a), null, new OnStartCoroutine(this.fragment, null), 3);
    }

    // The synthesize-to-file callbacks: engine progress callbacks do not arrive on the UI thread,
    // so done and error launch coroutines instead of touching views directly.
    public final void onFileStart(String str) {
        Log.i("TAG", "onStart: TTS write file process started");
    }

    @SuppressLint({"SuspiciousIndentation"})
    public final void onFileDone(String str) {
        // The dispatcher is initialised before the scope is built from it.
        a4.t_2.v(k8.w0_2.d(Dispatchers.getMain()), null, new TtsDoneCoroutine(this.file, this.result, this.fragment, null), 3);
    }

    public final void onFileError(String str) {
        FragmentActivity activity = this.fragment.getActivity();
        // If the fragment is already detached, the error is dropped.
        if (activity != null) {
            TextToSpeechFragment textToSpeechFragment = this.fragment;
            a4.t_2.v(k8.w0_2.d(Dispatchers.getMain()), null, new TtsErrorCoroutine(activity, textToSpeechFragment, null), 3);
        }
    }
}
