/*
 * Opens the save dialog for a UseAudioFragment. d inflates layout_save_dialog and gets an
 * AlertDialog for it from x0_2.g, then makes it non-cancelable and shows it. It then wires the
 * cancel button to DialogDismissListener2 with id 1. The save button goes to ClickDispatcher with
 * id 4, which receives the fragment, the activity, the file name field and the dialog.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.UseAudioFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.adapter.ClickDispatcher;
import app.util.WindowUtils;
import kotlin.Unit;

public final class SaveDialogAction extends tb.h_2 implements sb.a_2 {
    public final UseAudioFragment fragment;

    public SaveDialogAction(UseAudioFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        // The dialog is built only when getActivity() yields a MainActivity. When it yields null or any
        // other type, d does nothing and returns at once.
        Fragment useAudioFragment = this.fragment;
        int defaultZero = UseAudioFragment.INITIAL_ZERO;
        FragmentActivity it2 = useAudioFragment.getActivity();
        if (it2 != null && (it2 instanceof MainActivity)) {
            View view = LayoutInflater.from((MainActivity) it2).inflate(R.layout.layout_save_dialog, null);
            AlertDialog dialog = androidx.fragment.app.x0_2.g(it2, view, "builder.create()");
            Window window = dialog.getWindow();
            if (window != null) {
                WindowUtils.setBackgroundColor(0, window);
            }
            // Back presses and outside taps can't close the dialog, so the two buttons wired below
            // are the user's way out of it.
            dialog.setCancelable(false);
            dialog.show();
            // Views are looked up after show. The casts to EditText and Button throw if the layout
            // holds other view types under these ids.
            View fileNameView = view.findViewById(R.id.file_name_save_dialog);
            tb.g_2.d("view.findViewById(R.id.file_name_save_dialog)", fileNameView);
            EditText fileNameInput = (EditText) fileNameView;
            View saveButtonView = view.findViewById(R.id.save_button);
            tb.g_2.d("view.findViewById(R.id.save_button)", saveButtonView);
            View cancelButtonView = view.findViewById(R.id.cancel_button);
            tb.g_2.d("view.findViewById(R.id.cancel_button)", cancelButtonView);
            ((Button) cancelButtonView).setOnClickListener(new DialogDismissListener2(dialog, 1));
            ((Button) saveButtonView).setOnClickListener(new ClickDispatcher(useAudioFragment, it2, fileNameInput, dialog, 4));
        }
        return Unit.INSTANCE;
    }
}
