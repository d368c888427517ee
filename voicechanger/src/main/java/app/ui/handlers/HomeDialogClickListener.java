/*
 * Dialog click listener that makes the home fragment start its in-app update.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.example.voicechangerv1.ui.HomeFragment;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener {
    public final HomeFragment fragment;

    public HomeDialogClickListener(HomeFragment f) {
        this.fragment = f;
    }

    /**
     * The which argument is never read, so every button this listener is attached to starts the
     * update.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        HomeFragment fragment = this.fragment;
        boolean fromImport = HomeFragment.isFromImport;
        tb.g_2.e("this$0", fragment);
        fragment.startInAppUpdate();
    }
}
