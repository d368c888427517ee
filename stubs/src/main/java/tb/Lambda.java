// R8 name of kotlin.jvm.internal.Lambda (also written tb.h_2): hands on to it.
package tb;

public abstract class Lambda extends h_2 {
    public Lambda(int arity) {
        super(arity);
    }
}
