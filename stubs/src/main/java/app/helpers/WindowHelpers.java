// R8 outline (no library behind it) under the name the renamer gave it here: applyWindowFlags(color, window) = window.setBackgroundDrawable(new ColorDrawable(color)).
package app.helpers;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public final class WindowHelpers {
    public static void applyWindowFlags(int color, Window window) { window.setBackgroundDrawable(new ColorDrawable(color)); }
}
