package app.ui.handlers;

import ads.interstitial.CoroutineUtils;

/**
 * A suspend body with no work of its own. Running it only passes the incoming result through the
 * failure check in g, and then returns the same value that c returns.
 */
@ob.e_2(c = "com.example.voicechangerv1.ui.TrimmerFragment$loadFromFile$2", f = "TrimmerFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadFromFileCoroutine extends ob.g_2 implements sb.p_2 {
    public LoadFromFileCoroutine(mb.d<? super LoadFromFileCoroutine> continuation) {
        super(continuation);
    }

    @Override
    public final mb.d<kb.g_2> e(Object obj, mb.d<?> continuation) {
        return (mb.d<kb.g_2>) (mb.d) new LoadFromFileCoroutine((mb.d) continuation);
    }

    @Override
    public final Object c(Object obj, Object continuation) {
        ac.x coroutineScope = (ac.x) obj;
        mb.d callerContinuation = (mb.d) continuation;
        LoadFromFileCoroutine coroutine = new LoadFromFileCoroutine(callerContinuation);
        kb.g_2 unit = kb.g_2.a;
        coroutine.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object result) {
        CoroutineUtils.throwOnFailure(result);
        return kb.g_2.a;
    }
}
