/*
 * Bottom-sheet action that launches a SaveAsRingtoneTask for the named file on a background
 * coroutine. When the app lacks the write-settings permission, it sends the user to the system
 * write-settings screen instead. The sheet is dismissed whenever the fragment has an activity,
 * whichever branch runs or fails.
 */
package app.ui.handlers;

import ads.interstitial.CoroutineUtils;
import ads.interstitial.ViewHelpers;
import android.content.Intent;
import android.provider.Settings;
import androidx.fragment.app.FragmentActivity;
import collections.ArraysKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import dispatch.Dispatchers;
import functions.Function0;
import kotlin.Unit;
import runtime.Lambda;

public final class WriteSettingsAction extends Lambda implements Function0 {
    public final BottomSheetDialog dialog;
    public final String fileName;
    public final SavedOutputFragment fragment;

    public WriteSettingsAction(SavedOutputFragment savedOutputFragment, BottomSheetDialog bottomSheetDialog, String fileName) {
        super(0);
        this.fragment = savedOutputFragment;
        this.fileName = fileName;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.fragment.getActivity();
        // With no activity, nothing happens, not even the dismiss.
        if (activity != null) {
            SavedOutputFragment savedOutputFragment = this.fragment;
            String str = this.fileName;
            BottomSheetDialog bottomSheetDialog = this.dialog;
            try {
                // Without the write-settings permission, send the user to grant it first.
                if (!Settings.System.canWrite(activity)) {
                    // The fragment's packageUri is the intent data; this branch only opens the
                    // settings screen and starts no task.
                    savedOutputFragment.startActivity(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", savedOutputFragment.packageUri));
                } else {
                    // The task receives the file name, the activity, the fragment and the constant
                    // 1, and runs in the background, so this returns before it finishes.
                    CoroutineUtils.launch(ArraysKt.scopeOf(Dispatchers.background), null, new SaveAsRingtoneTask(str, activity, 1, savedOutputFragment, null), 3);
                }
            } catch (Exception e) {
                ViewHelpers.logException(e, new StringBuilder("viewOptions: "), "TAG");
            }
            // Placed outside the try, so the sheet closes even if the permission check or the
            // launch threw.
            bottomSheetDialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
