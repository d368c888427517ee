// Stand-in for Play services' Task under its R8 name (i = getResult, m = isSuccessful, h = getException,
// e = continueWith): a task that has already ended, with a result or an exception.
package z6;

import java.util.concurrent.Executor;

public class i_2 {
    private final Object result;
    private final Exception exception;

    public i_2(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public Object i() {
        return result;
    }

    public boolean m() {
        return exception == null;
    }

    public Exception h() {
        return exception;
    }

    public i_2 e(Executor executor, a_2 continuation) {
        Object[] out = new Object[1];
        executor.execute(() -> out[0] = continuation.d(this));
        return new i_2(out[0], null);
    }
}
