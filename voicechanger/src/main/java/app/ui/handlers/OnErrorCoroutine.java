/*
 * Coroutine body run on the main dispatcher when spoken text-to-speech playback fails: it
 * re-enables the speak button and shows a short toast with the an_error_occurred string.
 */
package app.ui.handlers;

import android.content.Context;
import android.widget.Toast;

import com.example.voicechangerv1.ui.TextToSpeechFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import ads.interstitial.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ob.DebugMetadata;
import ob.SuspendLambda;
import sb.Function2;

@DebugMetadata(c = "com.example.voicechangerv1.ui.TextToSpeechFragment$registerUtteranceListener$1$onError$1", f = "TextToSpeechFragment.kt", l = {}, m = "invokeSuspend")
public final class OnErrorCoroutine extends SuspendLambda implements Function2 {
    public final TextToSpeechFragment fragment;

    public OnErrorCoroutine(TextToSpeechFragment textToSpeechFragment, Continuation<? super OnErrorCoroutine> continuation) {
        super(continuation);
        fragment = textToSpeechFragment;
    }

    @Override
    public final Continuation<Unit> e(Object obj, Continuation<?> continuation) {
        // Returns a new instance tied to the given continuation with the same fragment; the first
        // argument is not used.
        return (Continuation<Unit>) (Continuation) new OnErrorCoroutine(fragment, (Continuation) continuation);
    }

    @Override
    public final Object c(Object scope, Object continuation) {
        // Creates the bound copy and runs its body with Unit, then returns Unit.
        OnErrorCoroutine coroutine = (OnErrorCoroutine) (Object) e(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // The button is re-enabled first, so it is usable again even if showing the toast throws.
        fragment.getBinding().speakButton.setEnabled(true);
        Context activity = fragment.O();
        // The toast uses the application context of the object from O() when that is non-null.
        Toast.makeText(activity == null ? null : activity.getApplicationContext(), fragment.Y(R.string.an_error_occurred), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
