// R8 name of kotlin.jvm.functions.Function1 (b = invoke): implementers are Function1s.
package sb;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R b(P1 p1);

    @Override
    default R invoke(P1 p1) { return b(p1); }
}
