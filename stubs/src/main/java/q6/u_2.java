// Stand-in for Play Billing's internal logger (R8 name): e = warning.
package q6;

import android.util.Log;

public final class u_2 {
    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
