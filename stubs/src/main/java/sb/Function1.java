// R8 name of kotlin.jvm.functions.Function1 (b = invoke), as sb.l_2.
package sb;

public interface Function1<P1, R> extends l_2<P1, R> {
}
