// R8 name of kotlin.coroutines.jvm.internal.SuspendLambda (e = create, g = invokeSuspend, 2 parameters): hands on to it through ob.SuspendLambda.
package ob;

import kotlin.coroutines.Continuation;

public abstract class g_2 extends SuspendLambda {
    public g_2(Continuation<?> completion) {
        super(completion);
    }

    @Override
    public abstract Continuation<?> e(Object value, Continuation<?> completion);

    @Override
    public abstract Object g(Object result);
}
