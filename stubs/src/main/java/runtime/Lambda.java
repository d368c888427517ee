// R8-era name of kotlin.jvm.internal.Lambda: hands on to it.
package runtime;

public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
