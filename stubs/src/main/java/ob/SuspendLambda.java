// R8 form of kotlin.coroutines.jvm.internal.SuspendLambda, built from the completion alone (2 parameters; subclasses write create/invokeSuspend or their R8 names e/g): hands on to it.
package ob;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @SuppressWarnings("unchecked")
    public SuspendLambda(Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
    }

    public Continuation<?> e(Object value, Continuation<?> completion) {
        return super.create(value, completion);
    }

    public Object g(Object result) {
        throw new IllegalStateException("invokeSuspend not written");
    }

    @SuppressWarnings("unchecked")
    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) e(value, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return g(result);
    }
}
