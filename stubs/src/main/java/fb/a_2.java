// R8 name of dagger.hilt.android.flags.FragmentGetContextFix (a = isFragmentGetContextFixDisabled): hands on to it.
package fb;

import android.content.Context;

public final class a_2 {
    public static boolean a(Context context) { return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context); }
}
