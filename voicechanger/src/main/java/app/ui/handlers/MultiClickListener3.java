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

import app.adapter.MultiActionClickListener;
import app.adapter.SavedOutputAdapter;
import app.dialogs.DismissClickListener;
import app.util.WindowUtils;

/**
 * actionId 0 expects a PremiumFragment, 1 a SavedOutputFragment, and any other value a bottom
 * sheet dialog in target. A mismatched target makes onClick throw ClassCastException.
 */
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
                // The button is re-enabled as soon as startPurchase returns.
                premiumFragment.getBinding().purchaseButton.setEnabled(true);
                return;
            case 1:
                SavedOutputFragment outputFragment = (SavedOutputFragment) this.target;
                boolean wasPlaying = SavedOutputFragment.wasPlaying;
                tb.g_2.e("this$0", outputFragment);
                SavedOutputAdapter adapter = outputFragment.adapter;
                // A selectedPosition of -1 exits without a dialog or a toast. A null adapter does
                // not exit here; it falls through to the empty check.
                if (!(adapter == null ? false : adapter.selectedPosition == -1)) {
                    Collection collection;
                    // A null adapter or null selectedItems is treated as an empty selection, which
                    // produces the no-items toast.
                    if (adapter == null || (collection = adapter.selectedItems) == null) {
                        collection = new ArrayList<>();
                    }
                    if (!collection.isEmpty()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(outputFragment.D0());
                        View dialogView = LayoutInflater.from(outputFragment.D0()).inflate(R.layout.layout_delete_dialog3, null);
                        builder.setView(dialogView);
                        TextView delete = dialogView.findViewById(R.id.delete_file_2);
                        TextView cancel = dialogView.findViewById(R.id.cancel_file_2);
                        androidx.fragment.app.n_2 fragment = outputFragment.D;
                        // parentFragment is null unless D holds a SavedFilesFragment, and it is
                        // passed to the delete listener either way.
                        SavedFilesFragment parentFragment = fragment instanceof SavedFilesFragment ? (SavedFilesFragment) fragment : null;
                        AlertDialog dialog = builder.create();
                        Window window = dialog.getWindow();
                        if (window != null) {
                            WindowUtils.setBackgroundColor(0, window);
                        }
                        delete.setOnClickListener(new MultiActionClickListener(outputFragment, collection, parentFragment, dialog, 2));
                        // Cancel only dismisses the dialog; the selection is left untouched.
                        cancel.setOnClickListener(new DismissClickListener(5, dialog));
                        dialog.show();
                    } else {
                        Toast.makeText(outputFragment.D0(), outputFragment.Y(R.string.no_items_selected), 0).show();
                    }
                }
                return;
            default:
                e.n_2 bottomNav = (com.google.android.material.bottomsheet.b_2) this.target;
                boolean pendingRefresh = SavedVoiceNotesFragment.pendingRefresh;
                tb.g_2.e("$bottomNav", bottomNav);
                bottomNav.dismiss();
                return;
        }
    }
}
