/*
 * A coroutine body with no work of its own. g calls CoroutineUtils.throwOnFailure on the incoming
 * result and returns Unit.INSTANCE. e and c each build a fresh instance with the continuation
 * passed to them, and c runs that instance's g with Unit at once.
 */
package app.ui.handlers;

import kotlin.coroutines.Continuation;

import ads.interstitial.CoroutineUtils;
import kotlin.Unit;

@ob.e_2(c = "com.example.voicechangerv1.ui.TrimmerFragment$loadFromFile$2", f = "TrimmerFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadFromFileCoroutine extends ob.g_2 implements sb.p_2 {
    public LoadFromFileCoroutine(Continuation<? super LoadFromFileCoroutine> continuation) {
        super(continuation);
    }

    @Override
    public final Continuation<Object> e(Object obj, Continuation<?> continuation) {
        return (Continuation<Object>) (Continuation) new LoadFromFileCoroutine((Continuation) continuation);
    }

    @Override
    public final Object c(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        Continuation callerContinuation = (Continuation) continuation;
        LoadFromFileCoroutine coroutine = new LoadFromFileCoroutine(callerContinuation);
        Object unit = Unit.INSTANCE;
        coroutine.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object result) {
        CoroutineUtils.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
