/*
 * Coroutine body that shows a short "no text found" toast for TextToSpeechFragment. invoke makes a
 * fresh instance through create and runs invokeSuspend straight away with Unit. The body has no
 * suspension point, so the toast is made within that call.
 */
package app.ui.handlers;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.widget.Toast;

import ads.interstitial.CoroutineUtils;
import com.example.voicechangerv1.ui.TextToSpeechFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ob.DebugMetadata;
import ob.SuspendLambda;
import sb.Function2;

@DebugMetadata(c = "com.example.voicechangerv1.ui.TextToSpeechFragment$onViewCreated$7$1$3", f = "TextToSpeechFragment.kt", l = {}, m = "invokeSuspend")
public final class NoTextFoundToastContinuation extends SuspendLambda implements Function2 {
    public final TextToSpeechFragment fragment;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        Context context = this.fragment.getActivity();
        // Nothing is shown when the fragment has no activity.
        if (context != null) {
            HiltFragmentBase hiltFragment = this.fragment;
            Context applicationContext = context.getApplicationContext();
            Context context2 = hiltFragment.getContext();
            // The message text is read through the fragment's own context, while the toast itself
            // uses the application context. If the fragment's context is null, the toast receives
            // null text.
            Toast.makeText(applicationContext, context2 != null ? context2.getString(com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R.string.no_text_found) : null, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }

    public NoTextFoundToastContinuation(TextToSpeechFragment textToSpeechFragment, Continuation<? super NoTextFoundToastContinuation> completion) {
        super(completion);
        this.fragment = textToSpeechFragment;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        NoTextFoundToastContinuation continuation = (NoTextFoundToastContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Only the fragment reference is copied; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new NoTextFoundToastContinuation(this.fragment, (Continuation) completion);
    }
}
