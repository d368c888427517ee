// R8 outline (no library behind it) under the name the renamer gave it: g(context, view, message) = new AlertDialog.Builder(context).setView(view).create() (message: R8's null-check text).
package androidx.fragment.app;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public final class x0_2 {
    public static AlertDialog g(Context context, View view, String message) { return new AlertDialog.Builder(context).setView(view).create(); }
}
