/*
 * Coroutine body run when spoken text-to-speech playback finishes: TtsProgressListener launches it
 * on the main dispatcher, and it logs the event and re-enables the speak button that
 * OnStartCoroutine disabled.
 */
package app.ui.handlers;

import android.util.Log;

import com.example.voicechangerv1.ui.TextToSpeechFragment;

import ads.interstitial.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ob.DebugMetadata;
import ob.SuspendLambda;
import sb.Function2;

@DebugMetadata(c = "com.example.voicechangerv1.ui.TextToSpeechFragment$registerUtteranceListener$1$onDone$1", f = "TextToSpeechFragment.kt", l = {}, m = "invokeSuspend")
public final class OnDoneCoroutine extends SuspendLambda implements Function2 {
    public final TextToSpeechFragment fragment;

    public OnDoneCoroutine(TextToSpeechFragment textToSpeechFragment, Continuation<? super OnDoneCoroutine> continuation) {
        super(continuation);
        fragment = textToSpeechFragment;
    }

    @Override
    public final Continuation<Unit> e(Object obj, Continuation<?> continuation) {
        // Returns a new instance tied to the given continuation with the same fragment; the first
        // argument is not used.
        return (Continuation<Unit>) (Continuation) new OnDoneCoroutine(fragment, (Continuation) continuation);
    }

    @Override
    public final Object c(Object scope, Object continuation) {
        // Creates the bound copy and runs its body with Unit, then returns Unit.
        OnDoneCoroutine coroutine = (OnDoneCoroutine) (Object) e(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        Log.i("TTS_TAG", "onDone: ");
        // Touching a view here is why this is launched on the main dispatcher rather than run
        // inside the engine callback.
        fragment.getBinding().speakButton.setEnabled(true);
        return Unit.INSTANCE;
    }
}
