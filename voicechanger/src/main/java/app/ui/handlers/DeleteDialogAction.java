/*
 * Replaces an open bottom sheet with a delete-confirmation sheet for one saved file. d builds a
 * BottomSheetDialog from delete_dialog and attaches listeners to its buttons. The delete button
 * gets a DeleteFileClickListener carrying the position, fragment, new sheet and file path. The
 * cancel button gets a DismissSheetClickListener for the new sheet. d then shows the new sheet and
 * dismisses the sheet passed to the constructor.
 */
package app.ui.handlers;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import kotlin.Unit;

public final class DeleteDialogAction extends tb.h_2 implements sb.a_2 {
    public final String filePath;
    public final int position;
    public final BottomSheetDialog sheet;
    public final SavedOutputFragment fragment;

    @Override
    public final Object d() {
        SavedOutputFragment fragment = this.fragment;
        String filePath = this.filePath;
        int position = this.position;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(fragment.D0(), R.style.SheetDialog);
        bottomSheetDialog.setContentView(R.layout.delete_dialog);
        // Touching outside the sheet does not close it, so the user has to act through its
        // buttons.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        Window window = bottomSheetDialog.getWindow();
        if (window != null) {
            ab.o.i(0, window);
        }
        // Either view can be missing from the inflated layout. Each listener is attached only when
        // findViewById returned a view.
        View deleteButton = (TextView) bottomSheetDialog.findViewById(R.id.delete_file);
        View cancelButton = (TextView) bottomSheetDialog.findViewById(R.id.cancel_delete);
        if (deleteButton != null) {
            deleteButton.setOnClickListener(new DeleteFileClickListener(position, fragment, bottomSheetDialog, filePath));
        }
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new DismissSheetClickListener(bottomSheetDialog, 1));
        }
        bottomSheetDialog.show();
        // The new sheet is shown before the sheet that opened it is dismissed.
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }

    public DeleteDialogAction(int position, SavedOutputFragment fragment, BottomSheetDialog bottomSheetDialog, String filePath) {
        super(0);
        this.fragment = fragment;
        this.filePath = filePath;
        this.position = position;
        this.sheet = bottomSheetDialog;
    }

}
