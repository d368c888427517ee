/*
 * Coroutine body that speaks the TextToSpeechFragment's pendingText. e builds a fresh instance
 * bound to the same fragment; c creates one through e and runs g with Unit. g checks the incoming
 * result with throwOnFailure and then starts speech.
 */
package app.ui.handlers;

import android.speech.tts.TextToSpeech;

import com.example.voicechangerv1.ui.TextToSpeechFragment;

import ads.interstitial.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

@ob.e_2(c = "com.example.voicechangerv1.ui.TextToSpeechFragment$onViewCreated$5$1", f = "TextToSpeechFragment.kt", l = {}, m = "invokeSuspend")
public final class SpeakTextCoroutine extends ob.g_2 implements sb.p_2 {
    public final TextToSpeechFragment fragment;

    public SpeakTextCoroutine(TextToSpeechFragment textToSpeechFragment, Continuation<? super SpeakTextCoroutine> continuation) {
        super(continuation);
        this.fragment = textToSpeechFragment;
    }

    @Override
    public final Continuation<Object> e(Object value, Continuation<?> continuation) {
        return (Continuation<Object>) (Continuation) new SpeakTextCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object c(Object scope, Object completion) {
        return ((SpeakTextCoroutine) (Object) e((CoroutineScope) scope, (Continuation) completion)).g(Unit.INSTANCE);
    }

    @Override
    public final Object g(Object result) {
        // A failure result is rethrown here before any speech is attempted.
        CoroutineUtils.throwOnFailure(result);
        TextToSpeech textToSpeech = this.fragment.tts;
        // With no tts, the body does nothing and still returns Unit.
        if (textToSpeech != null) {
            CharSequence charSequence = this.fragment.pendingText;
            if (charSequence != null) {
                // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, so anything still queued is dropped
                // for this utterance. Params are null, and the utterance id is "utteranceId".
                new Integer(textToSpeech.speak(charSequence, 0, null, "utteranceId"));
            } else {
                // A null pendingText with a live tts leads to this call with "text" and then throw
                // null, so the coroutine fails with an exception.
                tb.g_2.j("text");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
