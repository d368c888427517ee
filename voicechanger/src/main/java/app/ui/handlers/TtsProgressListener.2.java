// R8's second TtsProgressListener (the synthesize-to-file listener): its callbacks now live in TtsProgressListener.java (onFileStart/onFileDone/onFileError), so this copy stays out of the build (excluded.txt).
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import com.example.voicechangerv1.ui.TextToSpeechFragment;
import java.io.File;

/**
 * Engine progress callbacks do not arrive on the UI thread, so done and error launch coroutines
 * instead of touching views directly.
 */
public final class TtsProgressListener extends UtteranceProgressListener {
    public final File file;
    public final Object result;
    public final TextToSpeechFragment fragment;

    public TtsProgressListener(File file, Object obj, TextToSpeechFragment textToSpeechFragment) {
        this.file = file;
        this.result = obj;
        this.fragment = textToSpeechFragment;
    }

    @Override
    public final void onStart(String str) {
        Log.i("TAG", "onStart: TTS write file process started");
    }

    @SuppressLint({"SuspiciousIndentation"})
    @Override
    public final void onDone(String str) {
        // The dispatcher is initialised before the scope is built from it.
        ac.g0_2.a.getClass();
        a4.t_2.v(k8.w0_2.d(dc.k_2.a), null, new TtsDoneCoroutine(this.file, this.result, this.fragment, null), 3);
    }

    @Override
    public final void onError(String str) {
        androidx.fragment.app.t_2 activity = this.fragment.O();
        // If the fragment is already detached, the error is dropped.
        if (activity != null) {
            TextToSpeechFragment textToSpeechFragment = this.fragment;
            ac.g0_2.a.getClass();
            a4.t_2.v(k8.w0_2.d(dc.k_2.a), null, new TtsErrorCoroutine(activity, textToSpeechFragment, null), 3);
        }
    }
}
