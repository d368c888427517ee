// R8 outline (no library behind it) under the name the renamer gave it here: styleWindow(color, window) = window.setBackgroundDrawable(new ColorDrawable(color)).
package styling;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public final class WindowStyler {
    public static void styleWindow(int color, Window window) { window.setBackgroundDrawable(new ColorDrawable(color)); }
}
