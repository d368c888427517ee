// R8 name of dagger.hilt.internal.Preconditions: hands on to it.
package j8;

public final class Preconditions {
    public static void checkState(boolean expression, String errorMessage, Object... args) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage, args);
    }
}
