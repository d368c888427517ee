// R8 name of Play services' Preconditions (i = checkNotNull(reference, message), d = checkMainThread(message)).
package a6;

import android.os.Looper;

public final class l_2 {
    public static <T> T i(T reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }

    public static void d(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) throw new IllegalStateException(message);
    }
}
