// R8 name of kotlin.jvm.functions.Function2 (c = invoke; on Object, as SuspendLambda is a Function<Object>): implementers are Function2s.
package sb;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object c(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) { return c(p1, p2); }
}
