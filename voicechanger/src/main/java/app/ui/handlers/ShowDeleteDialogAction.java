/*
 * Swaps an open bottom sheet for a delete confirmation sheet for one saved recording. d() builds
 * the sheet from delete_dialog, wires its delete view to DeleteSavedFileListener with the item's
 * position and path, and wires cancel to close the new sheet. It then shows the new sheet and
 * dismisses the one it was opened from.
 */
package app.ui.handlers;

import android.graphics.drawable.ColorDrawable;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import kotlin.Unit;

public final class ShowDeleteDialogAction extends tb.h_2 implements sb.a_2 {
    public final SavedVoiceNotesFragment fragment;
    public final String filePath;
    public final int position;
    public final BottomSheetDialog sheet;

    public ShowDeleteDialogAction(int position, SavedVoiceNotesFragment fragment, BottomSheetDialog sheet, String f) {
        super(0);
        this.fragment = fragment;
        this.filePath = f;
        this.position = position;
        this.sheet = sheet;
    }

    @Override
    public Object d() {
        SavedVoiceNotesFragment fragment = this.fragment;
        String filePath = this.filePath;
        int position = this.position;
        boolean refresh = SavedVoiceNotesFragment.pendingRefresh;
        fragment.getClass();
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(fragment.requireContext(), R.style.SheetDialog);
        bottomSheetDialog.setContentView(R.layout.delete_dialog);
        // Taps outside the sheet do not close it.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        Window window = bottomSheetDialog.getWindow();
        if (window != null) {
            ab.o.i(0, window);
        }
        View deleteView = (TextView) bottomSheetDialog.findViewById(R.id.delete_file);
        View cancelView = (TextView) bottomSheetDialog.findViewById(R.id.cancel_delete);

        // Either view may be missing from the layout, and a missing one simply gets no listener.
        if (deleteView != null) {
            deleteView.setOnClickListener(new DeleteSavedFileListener(position, fragment, bottomSheetDialog, filePath));
        }
        if (cancelView != null) {
            cancelView.setOnClickListener(new DismissSheetClickListener(bottomSheetDialog, 2));
        }
        bottomSheetDialog.show();
        // The sheet passed in is dismissed only after the new one is shown, and it must not be
        // null.
        sheet.dismiss();
        return Unit.INSTANCE;
    }
}
