// R8 name of dagger.hilt.internal.Preconditions (a = checkState): hands on to it.
package j8;

public final class d {
    public static void a(boolean expression, String errorMessage, Object... args) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage, args);
    }
}
