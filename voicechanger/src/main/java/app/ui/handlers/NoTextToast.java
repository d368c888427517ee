/*
 * Coroutine body that shows a short "no text found" toast for a text-to-speech fragment. c makes a
 * fresh copy through e, tied to the same fragment and the given completion, then runs that copy's
 * g with Unit. g first passes its result to a4.t_2.D and only then reads the fragment's contexts.
 */
package app.ui.handlers;

import android.content.Context;
import android.widget.Toast;

import com.example.voicechangerv1.ui.TextToSpeechFragment;
import kotlin.coroutines.Continuation;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import kotlin.Unit;

/**
 * Shows the "no text found" toast.
 */
@ob.e_2(c = "com.example.voicechangerv1.ui.TextToSpeechFragment$onViewCreated$7$1$2", f = "TextToSpeechFragment.kt", l = {}, m = "invokeSuspend")
public final class NoTextToast extends ob.g_2 implements sb.p_2 {

    // This is the only state, and e copies it into each new instance, so every copy shows its
    // toast for the same fragment.
    public final TextToSpeechFragment fragment;

    public NoTextToast(
            TextToSpeechFragment fragment,
            Continuation<? super NoTextToast> completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Object> e(
            Object value,
            Continuation<?> completion) {
        // value is ignored; only completion is passed on to the new instance.
        return (Continuation<Object>) (Continuation) new NoTextToast(fragment, (Continuation) completion);
    }

    @Override
    public final Object c(
            Object scope,
            Object completion) {
        // Builds a fresh instance through e and runs its body with Unit.
        NoTextToast toast = (NoTextToast) e(scope, (Continuation) completion);
        Object unit = Unit.INSTANCE;
        toast.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object result) {
        a4.t_2.D(result);
        // A detached fragment shows no toast.
        Context ctx = fragment.O();
        if (ctx != null) {
            // The toast is built on the application context so it does not hold on to the
            // fragment's activity.
            Context applicationContext = ctx.getApplicationContext();
            // When Q() returns null, the toast text is null instead of the string.
            Context fragmentContext = fragment.Q();
            Toast.makeText(
                    applicationContext,
                    fragmentContext != null ? fragmentContext.getString(R.string.no_text_found) : null,
                    Toast.LENGTH_SHORT
            ).show();
        }
        // Unit is returned whether or not a toast was shown.
        return Unit.INSTANCE;
    }
}
