/*
 * Coroutine body that calls updateUi on the stored TrimmerFragment. e copies the instance with a
 * new continuation, and c builds a copy and runs its body at once with Unit.INSTANCE.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.TrimmerFragment;

import kotlin.coroutines.Continuation;
import sb.p_2;
import kotlin.Unit;

@ob.e_2(c = "com.example.voicechangerv1.ui.TrimmerFragment$finishOpeningSoundFile$2", f = "TrimmerFragment.kt", l = {}, m = "invokeSuspend")
public final class TrimmerFinishCoroutine extends ob.g_2 implements p_2 {
    public final TrimmerFragment trimmerFragment;

    public TrimmerFinishCoroutine(TrimmerFragment trimmerFragment, Continuation<? super TrimmerFinishCoroutine> continuation) {
        super(continuation);
        this.trimmerFragment = trimmerFragment;
    }

    @Override // ob.g_2
    public final Continuation<Object> e(Object obj, Continuation<?> continuation) {
        // The first argument is ignored; the copy keeps the same fragment and only takes the given
        // continuation.
        return (Continuation<Object>) (Continuation) new TrimmerFinishCoroutine(this.trimmerFragment, (Continuation) continuation);
    }

    @Override // ob.g_2
    public final Object g(Object obj) {
        a4.t_2.D(obj);
        TrimmerFragment fragment = this.trimmerFragment;
        int selectedPosition = TrimmerFragment.defaultValue;
        fragment.updateUi();
        return Unit.INSTANCE;
    }

    @Override // sb.p_2
    public final Object c(Object obj, Object obj2) {
        // Creates a new instance through e and runs its body immediately with Unit.INSTANCE.
        TrimmerFinishCoroutine coroutine = (TrimmerFinishCoroutine) (Object) e((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        // c returns this Unit.INSTANCE rather than g's result; both are the same object, because g
        // returns Unit.INSTANCE.
        Object unit = Unit.INSTANCE;
        coroutine.g(unit);
        return unit;
    }
}
