// R8 name of Play services' PlatformVersion (a = isAtLeastO).
package e6;

import android.os.Build;

public final class f_2 {
    public static boolean a() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
