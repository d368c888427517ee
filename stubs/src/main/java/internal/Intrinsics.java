// R8 name of kotlin.jvm.internal.Intrinsics, callers pass ("name", value): hands on to it through tb.Intrinsics.
package internal;

public final class Intrinsics extends tb.Intrinsics {
}
