// R8 outline (no library behind it) under the name the renamer gave it here: applyFlags(color, window) = window.setBackgroundDrawable(new ColorDrawable(color)).
package display;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public final class WindowUtils {
    public static void applyFlags(int color, Window window) { window.setBackgroundDrawable(new ColorDrawable(color)); }
}
