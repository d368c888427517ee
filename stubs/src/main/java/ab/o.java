// R8 outline (no library behind it) under the name the renamer gave it here: i(color, window) = window.setBackgroundDrawable(new ColorDrawable(color)).
package ab;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public final class o {
    public static void i(int color, Window window) { window.setBackgroundDrawable(new ColorDrawable(color)); }
}
