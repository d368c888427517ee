package app.ui.handlers;

import android.speech.tts.TextToSpeech;

import com.example.voicechangerv1.ui.TextToSpeechFragment;

import ads.interstitial.CoroutineUtils;

@ob.e_2(c = "com.example.voicechangerv1.ui.TextToSpeechFragment$onViewCreated$5$1", f = "TextToSpeechFragment.kt", l = {}, m = "invokeSuspend")
public final class SpeakTextCoroutine extends ob.g_2 implements sb.p_2 {
    public final TextToSpeechFragment fragment;

    public SpeakTextCoroutine(TextToSpeechFragment textToSpeechFragment, mb.d<? super SpeakTextCoroutine> continuation) {
        super(continuation);
        this.fragment = textToSpeechFragment;
    }

    @Override
    public final mb.d<kb.g_2> e(Object value, mb.d<?> continuation) {
        return (mb.d<kb.g_2>) (mb.d) new SpeakTextCoroutine(this.fragment, (mb.d) continuation);
    }

    @Override
    public final Object c(Object scope, Object completion) {
        return ((SpeakTextCoroutine) (Object) e((ac.x) scope, (mb.d) completion)).g(kb.g_2.a);
    }

    @Override
    public final Object g(Object result) {
        // A failed result throws before any speech starts.
        CoroutineUtils.throwOnFailure(result);
        TextToSpeech textToSpeech = this.fragment.tts;
        // A null tts skips speaking without error. Only null text reaches the throw below.
        if (textToSpeech != null) {
            CharSequence charSequence = this.fragment.text;
            if (charSequence != null) {
                // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, so pending or ongoing speech is
                // replaced. The utterance id is constant for every call.
                new Integer(textToSpeech.speak(charSequence, 0, null, "utteranceId"));
            } else {
                tb.g_2.j("text");
                throw null;
            }
        }
        return kb.g_2.a;
    }
}
