// R8 name of androidx.viewbinding.ViewBindings: hands on to it.
package app.views;

import android.view.View;

public final class ViewFinder {
    public static <T extends View> T findChildViewById(View rootView, int id) { return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id); }
}
