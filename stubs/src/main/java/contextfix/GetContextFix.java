// R8 name of dagger.hilt.android.flags.FragmentGetContextFix (isDisabled = isFragmentGetContextFixDisabled): hands on to it.
package contextfix;

import android.content.Context;

public final class GetContextFix {
    public static boolean isDisabled(Context context) { return fb.a_2.a(context); }
}
