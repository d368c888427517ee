// Stand-in for Google Mobile Ads' internal logger (R8 name): b = debug, g = warning.
package j6;

import android.util.Log;

public final class j5_2 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void g(Throwable t) {
        Log.w("Ads", t);
    }
}
