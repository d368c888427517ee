/*
 * Rename action for a saved recording. It closes the bottom sheet, then builds a rename dialog
 * that cannot be cancelled and is prefilled with the file name. It starts an IO coroutine with the
 * fragment and edit text, and wires the cancel and save buttons. Save goes to
 * RenameRecordingClickListener with the edit text, fragment, activity, original path, position and
 * dialog.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import ads.interstitial.CoroutineUtils;
import com.example.voicechangerv1.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import coroutines.ScopeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tb.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import styling.WindowStyler;
import androidx.fragment.app.x0_2;

public final class RenameDialogAction extends Lambda implements Function0 {
    public final BottomSheetDialog $dialog;
    public final SavedOutputFragment fragment;
    public final String $filePath;
    public final String $fileName;
    public final int $position;

    /**
     * filePath and position are only passed on to the save listener. fileName only seeds the text
     * field.
     */
    public RenameDialogAction(BottomSheetDialog bottomSheetDialog, SavedOutputFragment savedOutputFragment, String filePath, String fileName, int position) {
        super(0);
        this.$dialog = bottomSheetDialog;
        this.fragment = savedOutputFragment;
        this.$filePath = filePath;
        this.$fileName = fileName;
        this.$position = position;
    }

    @Override
    public final Object invoke() {
        this.$dialog.dismiss();
        SavedOutputFragment savedOutputFragment = this.fragment;
        String filePath = this.$filePath;
        String fileName = this.$fileName;
        int position = this.$position;
        boolean flag = SavedOutputFragment.wasPlaying;
        FragmentActivity activity = savedOutputFragment.getActivity();
        // No dialog is built when the fragment is detached.
        if (activity != null) {
            // The cast throws ClassCastException if the host is not a MainActivity.
            View viewInflateView = LayoutInflater.from((MainActivity) activity).inflate(R.layout.layout_rename_dialog, null);
            AlertDialog alertDialog = x0_2.g(activity, viewInflateView, "builder.create()");
            Window window = alertDialog.getWindow();
            if (window != null) {
                WindowStyler.styleWindow(0, window);
            }
            // Not cancelable, so the back key and outside taps do not close it. Only its buttons
            // can.
            alertDialog.setCancelable(false);
            // Shown before the views are looked up. They are found on the inflated view, so this
            // order still works.
            alertDialog.show();
            View viewFindViewById = viewInflateView.findViewById(R.id.file_name_rename_dialog);
            Intrinsics.d("view.findViewById(R.id.file_name_rename_dialog)", viewFindViewById);
            EditText editText = (EditText) viewFindViewById;
            View viewFindViewById2 = viewInflateView.findViewById(R.id.rename_save_button);
            Intrinsics.d("view.findViewById(R.id.rename_save_button)", viewFindViewById2);
            TextView textView = (TextView) viewFindViewById2;
            View viewFindViewById3 = viewInflateView.findViewById(R.id.rename_cancel_button);
            Intrinsics.d("view.findViewById(R.id.rename_cancel_button)", viewFindViewById3);
            TextView textView2 = (TextView) viewFindViewById3;
            // replace removes every ".wav", not only a trailing one. So "clip.wav" becomes "clip",
            // "a.wav.wav" becomes "a", and "my.wavfile.wav" becomes "myfile".
            editText.setText(fileName.replace(".wav", ""));
            // Runs on the IO dispatcher, off the main thread, with the fragment and the edit text.
            CoroutineUtils.launch(ScopeUtils.createScope(Dispatchers.getIO()), null, new RenameDialogCoroutine2(savedOutputFragment, editText, null), 3);
            // The cancel button gets SwitchableClickListener with mode 3, bound to this rename
            // dialog.
            textView2.setOnClickListener(new SwitchableClickListener(savedOutputFragment, 3, alertDialog));
            textView.setOnClickListener(new RenameRecordingClickListener(editText, savedOutputFragment, activity, filePath, position, alertDialog));
        }
        return Unit.INSTANCE;
    }
}
