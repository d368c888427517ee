// R8-era name of kotlin.jvm.functions.Function1 as the ad helpers use it: implementers are Function1s.
package functions;

public interface AdRequestCallback<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
