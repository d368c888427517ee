// R8 name of kotlin.jvm.functions.Function0 (d = invoke): implementers are Function0s.
package sb;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R d();

    @Override
    default R invoke() { return d(); }
}
