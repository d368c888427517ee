// R8 name of kotlin.jvm.functions.Function0 (d = invoke; implementers write either): implementers are Function0s.
package sb;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
    default R d() { return invoke(); }

    @Override
    default R invoke() { return d(); }
}
