// R8 name of kotlin.Unit: a is Unit.INSTANCE.
package kb;

public final class g_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
