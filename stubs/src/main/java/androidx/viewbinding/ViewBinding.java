// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding is not served): the interface that
// changevoice's binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
