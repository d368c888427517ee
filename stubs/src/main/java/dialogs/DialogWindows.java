// R8 outline (no library behind it) under the name the renamer gave it here: setBackground(color, window) = window.setBackgroundDrawable(new ColorDrawable(color)).
package dialogs;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public final class DialogWindows {
    public static void setBackground(int color, Window window) { window.setBackgroundDrawable(new ColorDrawable(color)); }
}
