/*
 * Coroutine body that writes the fragment's pending text into the given file through the
 * fragment's tts engine. It then registers a TtsProgressListener with the file, the synthesis
 * result and the fragment. e creates a fresh copy bound to a new continuation, and c runs that
 * copy at once with Unit. The body has no suspension points, so g finishes in one pass.
 */
package app.ui.handlers;

import android.speech.tts.TextToSpeech;
import com.example.voicechangerv1.ui.TextToSpeechFragment;
import java.io.File;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import sb.p_2;
import kotlin.Unit;

@ob.e_2(c = "com.example.voicechangerv1.ui.TextToSpeechFragment$onViewCreated$7$1$1", f = "TextToSpeechFragment.kt", l = {}, m = "invokeSuspend")
public final class SynthesizeSpeechCoroutine extends ob.g_2 implements p_2 {
    public final File file;
    public final TextToSpeechFragment fragment;

    public SynthesizeSpeechCoroutine(TextToSpeechFragment textToSpeechFragment, File file, Continuation<? super SynthesizeSpeechCoroutine> dVar) {
        super(dVar);
        this.fragment = textToSpeechFragment;
        this.file = file;
    }

    @Override
    public final Continuation<Object> e(Object obj, Continuation<?> dVar) {
        return (Continuation<Object>) (Continuation) new SynthesizeSpeechCoroutine(this.fragment, this.file, (Continuation) dVar);
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        // c builds a new instance through e and runs its body directly; it returns Unit whatever
        // the body produces.
        SynthesizeSpeechCoroutine coroutine = (SynthesizeSpeechCoroutine) (Object) e((CoroutineScope) obj, (Continuation) obj2);
        Object unit = Unit.INSTANCE;
        coroutine.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object obj) {
        a4.t_2.D(obj);
        Object synthesisResult = null;
        try {
            TextToSpeech textToSpeech = this.fragment.tts;
            // When tts is null, synthesis is skipped and synthesisResult stays null; the listener
            // registration below is skipped too.
            if (textToSpeech != null) {
                TextToSpeechFragment textToSpeechFragment = this.fragment;
                CharSequence charSequence = textToSpeechFragment.pendingText;
                if (charSequence == null) {
                    // This throw sits inside the try, so the NullPointerException raised by throw
                    // null is caught below and synthesis is skipped.
                    tb.g_2.j("text");
                    throw null;
                }
                // synthesisResult holds the Integer status returned by synthesizeToFile; the
                // utterance id is the fixed literal string shown.
                synthesisResult = new Integer(textToSpeech.synthesizeToFile(charSequence, null, this.file, "TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID"));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            // After a failure the result is Unit, so the listener receives null, an Integer status
            // or Unit.
            synthesisResult = Unit.INSTANCE;
        }
        TextToSpeech textToSpeech2 = this.fragment.tts;
        if (textToSpeech2 != null) {
            // The listener is registered after synthesizeToFile has been called; the returned
            // status code is boxed and discarded.
            new Integer(textToSpeech2.setOnUtteranceProgressListener(new TtsProgressListener(this.file, synthesisResult, this.fragment)));
        }
        return Unit.INSTANCE;
    }
}
