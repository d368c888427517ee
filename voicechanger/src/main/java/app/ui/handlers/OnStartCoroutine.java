/*
 * Coroutine body run on the main dispatcher when spoken text-to-speech playback starts; it
 * disables the speak button so no new utterance is requested from it until OnDoneCoroutine or
 * OnErrorCoroutine enables it again.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.TextToSpeechFragment;

import ads.interstitial.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ob.DebugMetadata;
import ob.SuspendLambda;
import sb.Function2;

@DebugMetadata(c = "com.example.voicechangerv1.ui.TextToSpeechFragment$registerUtteranceListener$1$onStart$1", f = "TextToSpeechFragment.kt", l = {}, m = "invokeSuspend")
public final class OnStartCoroutine extends SuspendLambda implements Function2 {
    public final TextToSpeechFragment fragment;

    public OnStartCoroutine(TextToSpeechFragment textToSpeechFragment, Continuation<? super OnStartCoroutine> continuation) {
        super(continuation);
        fragment = textToSpeechFragment;
    }

    @Override
    public final Continuation<Unit> e(Object obj, Continuation<?> continuation) {
        // Returns a new instance tied to the given continuation with the same fragment; the first
        // argument is not used.
        return (Continuation<Unit>) (Continuation) new OnStartCoroutine(fragment, (Continuation) continuation);
    }

    @Override
    public final Object c(Object scope, Object continuation) {
        // Creates the bound copy and runs its body with Unit, then returns Unit.
        OnStartCoroutine coroutine = (OnStartCoroutine) (Object) e(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        fragment.getBinding().speakButton.setEnabled(false);
        return Unit.INSTANCE;
    }
}
