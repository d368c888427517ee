// R8 outline (no library behind it) under the name the renamer gave it here: setBackgroundColor(color, window) = window.setBackgroundDrawable(new ColorDrawable(color)).
package app.util;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public final class WindowUtils {
    public static void setBackgroundColor(int color, Window window) { window.setBackgroundDrawable(new ColorDrawable(color)); }
}
