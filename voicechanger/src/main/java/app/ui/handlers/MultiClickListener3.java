/*
 * Routes clicks by actionId to one of three actions on target. Case 0 starts a purchase on a
 * PremiumFragment and re-enables its purchase button. Case 1 asks for confirmation, in an
 * AlertDialog, before deleting the selected saved files of a SavedOutputFragment, or shows a
 * no_items_selected toast when nothing is selected. Any other id dismisses a BottomSheetDialog.
 * Each branch casts target, so it must have the type its id expects.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.example.voicechangerv1.ui.PremiumFragment;
import com.example.voicechangerv1.ui.SavedFilesFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import java.util.ArrayList;
import java.util.Collection;

import app.adapter.ClickDispatcher;
import app.adapter.SavedFilesAdapter;
import app.floatingwidget.ViewClickHandler;
import android.graphics.drawable.ColorDrawable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.util.WindowUtils;

public final class MultiClickListener3 implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public MultiClickListener3(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                PremiumFragment premiumFragment = (PremiumFragment) this.target;
                int defaultState = PremiumFragment.DEFAULT_STATE;
                tb.g_2.e("this$0", premiumFragment);
                premiumFragment.startPurchase();
                premiumFragment.getBinding().purchaseButton.setEnabled(true);
                return;
            case 1:
                SavedOutputFragment outputFragment = (SavedOutputFragment) this.target;
                boolean wasPlaying = SavedOutputFragment.wasPlaying;
                tb.g_2.e("this$0", outputFragment);
                SavedFilesAdapter adapter = outputFragment.adapter;
                // The branch does nothing when the adapter's selectedPosition is -1. A null
                // adapter does not stop it: it falls through to an empty selection and the toast.
                if (!(adapter == null ? false : adapter.selectedPosition == -1)) {
                    Collection collection;
                    // A null adapter or null selectedIndices is treated as an empty selection, which
                    // produces the no-items toast.
                    if (adapter == null || (collection = adapter.selectedIndices) == null) {
                        collection = new ArrayList<>();
                    }
                    if (!collection.isEmpty()) {
                        // A new builder and layout are made on each click, so every delete prompt
                        // is a fresh dialog with fresh listeners.
                        AlertDialog.Builder builder = new AlertDialog.Builder(outputFragment.D0());
                        View dialogView = LayoutInflater.from(outputFragment.D0()).inflate(R.layout.layout_delete_dialog3, null);
                        builder.setView(dialogView);
                        TextView delete = dialogView.findViewById(R.id.delete_file_2);
                        TextView cancel = dialogView.findViewById(R.id.cancel_file_2);
                        Fragment fragment = outputFragment.getParentFragment();
                        // parentFragment is null unless the parent is a SavedFilesFragment, and it is
                        // passed to the delete listener either way.
                        SavedFilesFragment parentFragment = fragment instanceof SavedFilesFragment ? (SavedFilesFragment) fragment : null;
                        // The dialog is created after setView. When it has a window, its
                        // background is set through WindowUtils with 0 before the dialog is shown.
                        AlertDialog dialog = builder.create();
                        Window window = dialog.getWindow();
                        if (window != null) {
                            WindowUtils.setBackgroundColor(0, window);
                        }
                        // Delete passes the fragment, the selection, the parent (possibly null)
                        // and the dialog to ClickDispatcher with id 2. Cancel gives the dialog to
                        // ViewClickHandler with id 5. Both listeners are set before show.
                        delete.setOnClickListener(new ClickDispatcher(outputFragment, collection, parentFragment, dialog, 2));
                        cancel.setOnClickListener(new ViewClickHandler(5, dialog));
                        dialog.show();
                    } else {
                        Toast.makeText(outputFragment.D0(), outputFragment.Y(R.string.no_items_selected), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            default:
                AppCompatDialog bottomNav = (BottomSheetDialog) this.target;
                boolean pendingRefresh = SavedVoiceNotesFragment.pendingRefresh;
                tb.g_2.e("$bottomNav", bottomNav);
                bottomNav.dismiss();
                return;
        }
    }
}
