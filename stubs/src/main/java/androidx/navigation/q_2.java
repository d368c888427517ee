// R8 name of androidx.navigation.Navigation (a = findNavController; the controller's R8 members are those of g6.b_2): hands on to it.
package androidx.navigation;

import android.view.View;

public final class q_2 {
    public static g6.b_2 a(View view) { return new g6.b_2(Navigation.findNavController(view)); }
}
