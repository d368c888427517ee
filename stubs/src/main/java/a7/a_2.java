// R8-merged androidx.viewbinding.ViewBindings.findChildViewById (i) + kotlin.comparisons.ComparisonsKt.compareValues (c): hands on to them.
package a7;

import android.view.View;

public final class a_2 {
    public static <T extends View> T i(View rootView, int id) { return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id); }

    public static <T extends Comparable<?>> int c(T first, T second) { return kotlin.comparisons.ComparisonsKt.compareValues(first, second); }
}
