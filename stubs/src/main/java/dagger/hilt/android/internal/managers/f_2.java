// R8 name of dagger.hilt.android.internal.managers.FragmentComponentManager (n = generatedComponent, b = findActivity): a FragmentComponentManager.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import androidx.fragment.app.Fragment;

public class f_2 extends FragmentComponentManager {
    public f_2(Fragment fragment) { super(fragment); }

    public Object n() { return generatedComponent(); }

    public static Context b(Context context) { return findActivity(context); }
}
