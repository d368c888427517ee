// R8 name of kotlin.jvm.internal.Intrinsics (e, d, j, a, b): hands on to it through tb.Intrinsics.
package tb;

public final class g_2 extends Intrinsics {
}
