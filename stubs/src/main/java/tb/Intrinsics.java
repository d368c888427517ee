// R8 name of kotlin.jvm.internal.Intrinsics, whose callers pass ("name", value): hands on to it.
package tb;

/**
 * Forwards each call to kotlin.jvm.internal.Intrinsics, passing the value first and the name
 * second, as Kotlin's methods take them.
 */
public class Intrinsics {
    public static void e(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void d(String expression, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void j(String propertyName) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
    public static boolean a(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
    public static void b(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }

    public static void checkNotNullParameter(String name, Object value) { e(name, value); }
    public static void checkNotNullExpressionValue(String expression, Object value) { d(expression, value); }
    public static void throwUninitializedPropertyAccessException(String propertyName) { j(propertyName); }
    public static boolean areEqual(Object first, Object second) { return a(first, second); }
    public static void checkNotNull(Object value) { b(value); }
}
