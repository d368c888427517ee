/*
 * Shared click listener whose integer id picks one action on the target object. The caller must
 * supply the target type that matches the id, or the cast throws ClassCastException. Ids 0 to 4
 * reset the chorus on a CustomEffectsFragment, exit the process from an exit dialog, start the
 * floating widget flow on HomeFragment, refresh PremiumFragment, and dismiss an AlertDialog. Any
 * other id does nothing.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import com.example.voicechangerv1.service.FloatingWidgetService;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.example.voicechangerv1.ui.HomeFragment;
import com.example.voicechangerv1.ui.PremiumFragment;

public final class ClickHandler implements View.OnClickListener {
    public final int id;

    /**
     * Cast in onClick to whatever type the id expects; for example, id 4 needs an AlertDialog and
     * id 2 a HomeFragment.
     */
    public final Object target;

    public ClickHandler(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                CustomEffectsFragment customEffectsFragment = (CustomEffectsFragment) this.target;
                int defaultIndex = CustomEffectsFragment.DEFAULT_INDEX;
                customEffectsFragment.resetChorus();
                return;
            case 1:
                ExitDialogFragment exitDialogFragment = (ExitDialogFragment) this.target;
                int exitDefault = ExitDialogFragment.DEFAULT_INT;
                // Exits only while the dialog fragment is attached to an activity; the throw after
                // System.exit is reached only if exit were to return.
                if (exitDialogFragment.getActivity() != null) {
                    System.exit(0);
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                }
                return;
            case 2:
                HomeFragment homeFragment = (HomeFragment) this.target;
                boolean launchedOnce = HomeFragment.isFromImport;
                homeFragment.selectEffect("home_voice_message_button");
                FragmentActivity activity = homeFragment.getActivity();
                if (activity != null) {
                    // With overlay permission granted, a pending permission request shows the
                    // tutorial dialog with true and clears the flag. Otherwise the widget service
                    // is started, but only when isServiceRunning reports that it is not running.
                    if (Settings.canDrawOverlays(activity)) {
                        if (homeFragment.overlayPermissionRequested) {
                            homeFragment.showTutorialDialog(true);
                            homeFragment.overlayPermissionRequested = false;
                        } else if (!homeFragment.isServiceRunning(FloatingWidgetService.class)) {
                            Context context = homeFragment.getActivity();
                            if (context != null) {
                                context.startService(new Intent(context, FloatingWidgetService.class));
                            }
                        }
                    } else {
                        // Without overlay permission, the tutorial dialog is shown with false and
                        // the pending flag is cleared, whatever its value was.
                        homeFragment.showTutorialDialog(false);
                        homeFragment.overlayPermissionRequested = false;
                    }
                }
                return;
            case 3:
                PremiumFragment premiumFragment = (PremiumFragment) this.target;
                int premiumDefault = PremiumFragment.DEFAULT_INT;
                premiumFragment.refresh();
                // The action button is enabled again only after refresh returns.
                premiumFragment.getBinding().actionButton.setEnabled(true);
                return;
            case 4:
                AlertDialog alertDialog = (AlertDialog) this.target;
                boolean refreshPending = SavedVoiceNotesFragment.pendingRefresh;
                alertDialog.dismiss();
                return;
        }
    }
}
