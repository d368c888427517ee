// R8-era name of kotlin.jvm.functions.Function0: implementers are Function0s.
package functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
