// R8 name of androidx.viewbinding.ViewBindings (find = findChildViewById): hands on to it.
package views;

import android.view.View;

public final class ViewFinder {
    public static <T extends View> T findChildViewById(View rootView, int id) { return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id); }

    public static <T extends View> T find(View rootView, int id) { return findChildViewById(rootView, id); }
}
