/*
 * Runs an option from the saved-output bottom sheet. When the app may not write system settings,
 * it builds an ACTION_MANAGE_WRITE_SETTINGS intent for the fragment's packageUri and passes it to
 * I0. Otherwise it launches SaveAsRingtoneTask with the text, activity, the value 2 and the
 * fragment on an IO-dispatcher scope.
 */
package app.ui.handlers;

import androidx.appcompat.app.AppCompatDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import ads.interstitial.CoroutineUtils;
import ads.interstitial.ViewHelpers;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public final class ViewOptionsAction extends tb.h_2 implements sb.a_2 {
    public final BottomSheetDialog sheet;
    public final String text;
    public final SavedOutputFragment owner;

    public ViewOptionsAction(SavedOutputFragment savedOutputFragment, BottomSheetDialog bottomSheet, String text) {
        super(0);
        this.owner = savedOutputFragment;
        this.text = text;
        this.sheet = bottomSheet;
    }

    @Override
    public final Object d() {
        SavedOutputFragment savedOutputFragment = this.owner;
        String text = this.text;
        AppCompatDialog dialog = this.sheet;
        FragmentActivity activity = this.owner.O();
        // With no activity, nothing runs and the sheet is left open.
        if (activity != null) {
            try {
                // Settings.System.canWrite reports whether this app holds the write-settings
                // permission. Without it, no task is started, and the action must be triggered
                // again after the user grants it.
                if (!Settings.System.canWrite(activity)) {
                    savedOutputFragment.I0(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", savedOutputFragment.packageUri));
                } else {
                    CoroutineUtils.launch(k8.w0_2.d(Dispatchers.getIO()), null, new SaveAsRingtoneTask(text, activity, 2, savedOutputFragment, null), 3);
                }
            } catch (Exception exception) {
                ViewHelpers.logException(exception, android.support.v4.media.a_2.g("viewOptions: "), "TAG");
            }
            // The sheet is dismissed on both the permission and the task path once an activity
            // exists.
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
