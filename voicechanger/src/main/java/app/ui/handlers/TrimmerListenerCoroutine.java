/*
 * Coroutine body whose result is a new ThrottledCheck bound to the fragment. c returns that
 * listener instead of Unit, unlike the effect coroutines in this package.
 */
package app.ui.handlers;

import kotlin.coroutines.Continuation;

import com.example.voicechangerv1.ui.TrimmerFragment;
import kotlin.Unit;

@ob.e_2(
        c = "com.example.voicechangerv1.ui.TrimmerFragment$loadFromFile$listener$1",
        f = "TrimmerFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class TrimmerListenerCoroutine extends ob.g_2 implements sb.p_2 {
    // Passed to every ThrottledCheck this coroutine creates.
    public final TrimmerFragment fragment;

    @Override
    public final Object g(Object obj) {
        a4.t_2.D(obj);
        // A fresh listener is built on each run; none is cached on the fragment here.
        return new ThrottledCheck(this.fragment);
    }

    @Override
    public final Continuation<Object> e(Object obj, Continuation<?> continuation) {
        // Builds a new instance with the same fragment, tied to the given continuation; the first
        // argument is ignored.
        return (Continuation<Object>) (Continuation) new TrimmerListenerCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        TrimmerListenerCoroutine trimmerListenerCoroutine = (TrimmerListenerCoroutine) (Object) e((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Object unit = Unit.INSTANCE;
        // g's return value, the listener, is what the caller of c receives.
        return trimmerListenerCoroutine.g(unit);
    }

    public TrimmerListenerCoroutine(TrimmerFragment trimmerFragment, Continuation<? super TrimmerListenerCoroutine> continuation) {
        super(continuation);
        this.fragment = trimmerFragment;
    }
}
