// R8 name of kotlin.jvm.functions.Function2 (on Object, as SuspendLambda is a Function<Object>; implementers write invoke or its R8 name c): implementers are Function2s.
package sb;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    default Object c(Object p1, Object p2) { return invoke(p1, p2); }

    @Override
    default Object invoke(Object p1, Object p2) { return c(p1, p2); }
}
