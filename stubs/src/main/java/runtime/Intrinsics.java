// R8 name of kotlin.jvm.internal.Intrinsics: hands on to it through tb.Intrinsics.
package runtime;

public final class Intrinsics extends tb.Intrinsics {
}
