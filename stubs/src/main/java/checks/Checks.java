// R8 name of dagger.hilt.internal.Preconditions: hands on to it.
package checks;

public final class Checks {
    public static void checkState(boolean expression, String errorMessage, Object... args) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage, args);
    }
}
