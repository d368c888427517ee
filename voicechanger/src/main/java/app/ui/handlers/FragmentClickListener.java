/*
 * One click handler shared by several screens, where eventType picks the behaviour and the type
 * that target is cast to. Values 0 to 3 expect a HomeFragment, PremiumFragment,
 * SavedVoiceNotesFragment or TextToSpeechFragment. Any other value treats target as a Dialog and
 * dismisses it. The mapping is fixed at construction, and a mismatched target throws
 * ClassCastException on the first click. Case 2 is the most involved: it confirms a bulk delete
 * through a dialog whose buttons get their own listeners.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.adapter.SavedFilesAdapter;
import com.example.voicechangerv1.ui.HomeFragment;
import com.example.voicechangerv1.ui.PremiumFragment;
import com.example.voicechangerv1.ui.SavedFilesFragment;
import com.example.voicechangerv1.ui.TextToSpeechFragment;
import com.example.voicechangerv1.ui.UseAudioFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import java.util.List;
import kotlinx.coroutines.Dispatchers;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch. Example: 3 clears the text-to-speech input, while 4 or 7 both
     * fall to the default branch and dismiss a dialog.
     */
    public final int eventType;
    /**
     * Declared as View.OnCreateContextMenuListener because both Fragment and Dialog implement that
     * interface, so one field can hold either kind of target.
     */
    public final View.OnCreateContextMenuListener target;

    public FragmentClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.eventType = i;

        this.target = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        int eventType = this.eventType;

        // Stays null unless the notes fragment's parent is a SavedFilesFragment. In that case the
        // delete listener receives null.
        SavedFilesFragment fragment = null;

        switch (eventType) {

            // Starts recording work only when every permission is held. Otherwise it asks for
            // permissions and does nothing else on this click.
            case 0:
                HomeFragment homeFragment = (HomeFragment) target;
                boolean fromImport = HomeFragment.isFromImport;
                tb.g_2.e("this$0", homeFragment);
                if (homeFragment.hasAllPermissions()) {
                    homeFragment.selectEffect("home_record_audio_button");
                    a4.t_2.v(k8.w0_2.d(Dispatchers.getIO()), null, new HomeStopRecordingJob(homeFragment, null), 3);
                } else {
                    // The permission set depends on the API level. Below 33 it has three entries,
                    // with both external-storage permissions. At 33 and above it has two:
                    // READ_MEDIA_AUDIO and RECORD_AUDIO.
                    String[] permissions = Build.VERSION.SDK_INT < 33 ? new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"} : new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.RECORD_AUDIO"};
                    homeFragment.settingsResultLauncher.launch(permissions);
                }
                return;
            case 1:
                PremiumFragment premiumFragment = (PremiumFragment) target;
                int premiumFlag = PremiumFragment.premiumFlag;
                tb.g_2.e("this$0", premiumFragment);
                // The UI is refreshed before the purchase button is re-enabled, so the button
                // comes back on after updateUi has run.
                premiumFragment.updateUi();
                premiumFragment.getBinding().purchaseButton.setEnabled(true);
                return;
            case 2:
                SavedVoiceNotesFragment notesFragment = (SavedVoiceNotesFragment) target;
                boolean pendingRefresh = SavedVoiceNotesFragment.pendingRefresh;
                tb.g_2.e("this$0", notesFragment);

                SavedFilesAdapter savedFilesAdapter = notesFragment.adapter;
                // Returns with no effect only when an adapter exists and its longPressPosition is
                // -1. A missing adapter still continues, using an empty list.
                if (!((savedFilesAdapter == null || savedFilesAdapter.longPressPosition != -1) ? false : true)) {
                    // The null check repeats because the branch above also lets a null adapter
                    // through. In that case the empty list leads to the toast.
                    List list = savedFilesAdapter != null ? savedFilesAdapter.selectedIndices : null;
                    if (list == null) {
                        list = java.util.Collections.emptyList();
                    }
                    // Example: with two selected indices the dialog opens, and with none the user
                    // only sees the no_items_selected toast.
                    if (!list.isEmpty()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(notesFragment.D0());
                        View dialogView = LayoutInflater.from(notesFragment.D0()).inflate(R.layout.layout_delete_dialog3, null);
                        builder.setView(dialogView);
                        TextView deleteButton = (TextView) dialogView.findViewById(R.id.delete_file_2);
                        TextView cancelButton = (TextView) dialogView.findViewById(R.id.cancel_file_2);
                        // The parent is passed on only when it is a SavedFilesFragment. Any other
                        // parent, or none, leaves null for the delete listener.
                        Fragment savedFilesFragment = notesFragment.getParentFragment();
                        if (savedFilesFragment instanceof SavedFilesFragment) {
                            fragment = (SavedFilesFragment) savedFilesFragment;
                        }

                        AlertDialog deleteDialog = builder.create();
                        Window window = deleteDialog.getWindow();
                        if (window != null) {
                            int color = 0;

                            // The window can be null before the dialog is shown, so this call is
                            // skipped in that case.
                            ab.o.i(color, window);
                        }
                        // The delete listener keeps this exact list object and the dialog, so it
                        // works on the selection as it stood when the dialog opened.
                        deleteButton.setOnClickListener(new DeleteSelectedClickListener(notesFragment, list, fragment, deleteDialog));
                        // ClickHandler gets 4 as its type together with the dialog to act on.
                        cancelButton.setOnClickListener(new ClickHandler(4, deleteDialog));
                        deleteDialog.show();
                        return;
                    } else {
                        Toast.makeText(notesFragment.D0(), notesFragment.Y(R.string.no_items_selected), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Reached only when an adapter exists with longPressPosition equal to -1. No
                // dialog and no toast appear.
                return;
            case 3:
                TextToSpeechFragment ttsFragment = (TextToSpeechFragment) target;
                boolean ttsReady = TextToSpeechFragment.ttsReady;
                tb.g_2.e("this$0", ttsFragment);
                // Setting an empty string clears the input. The static ttsReady read above does
                // not affect this.
                ttsFragment.getBinding().textInput.setText("");
                return;
            default:
                // Every eventType other than 0 to 3 lands here, so target must be a Dialog for
                // those values.
                Dialog dialog = (Dialog) target;
                int defaultZero = UseAudioFragment.INITIAL_ZERO;
                tb.g_2.e("$dialog", dialog);
                dialog.dismiss();
                return;
        }
    }
}
