/*
 * Coroutine body with no work: g() only passes its result to a4.t_2.D and returns Unit. c() builds
 * a fresh instance with the given completion, runs g with Unit and returns Unit, and e() builds a
 * fresh instance too.
 */
package app.ui.handlers;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Coroutine step of the trimmer's {@code saveAudio}; it does no work of its own.
 */
@ob.e_2(c = "com.example.voicechangerv1.ui.TrimmerFragment$saveAudio$2", f = "TrimmerFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveAudioCoroutine extends ob.g_2 implements sb.p_2 {

    public SaveAudioCoroutine(
            Continuation<? super SaveAudioCoroutine> completion) {
        super(completion);
    }

    @Override
    public final Continuation<Object> e(
            Object value,
            Continuation<?> completion) {
        // The value is dropped because the body captures nothing.
        return (Continuation<Object>) (Continuation) new SaveAudioCoroutine((Continuation) completion);
    }

    @Override
    public final Object c(
            Object scope,
            Object completion) {
        SaveAudioCoroutine coroutine = new SaveAudioCoroutine((Continuation) completion);
        Object unit = Unit.INSTANCE;
        coroutine.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object result) {
        a4.t_2.D(result);
        return Unit.INSTANCE;
    }
}
