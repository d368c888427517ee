// R8 name of kotlin.jvm.internal.Ref.BooleanRef (j = element), used as a plain shared flag.
package tb;

public final class l_2 {
    public boolean j;
}
