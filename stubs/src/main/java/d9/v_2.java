// R8 name of Firebase components' OptionalProvider (a = the waiting DeferredHandler, b = the delegate provider, d = the empty provider it starts with): only the members MultiTaskRunnable's SDK case reads.
package d9;

public final class v_2 {
    public static final z9.b_2 d = () -> null;
    public z9.a_2.a_3 a;
    public z9.b_2 b = d;
}
