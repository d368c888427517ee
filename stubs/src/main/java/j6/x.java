// Stand-in for Google Mobile Ads' internal flag registry (R8 name): a = initialise the flags for a context (nothing to
// read here), h = a flag that is off.
package j6;

import android.content.Context;

public final class x {
    public static final c0_2 h = new c0_2(Boolean.FALSE);

    public static void a(Context context) {}
}
