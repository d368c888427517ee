// R8 name of kotlin.Unit (also written kb.g_2): a (and INSTANCE) is Unit.INSTANCE.
package kb;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = a;
}
