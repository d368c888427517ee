/*
 * Confirm button of the UseAudioFragment save dialog: it closes the dialog, calls stopSave on
 * MainActivity, navigates to the saved files screen with an isSaved argument of Saved, then
 * requests an in-app review from the fragment.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.UseAudioFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import g6.PremiumHelper;
import tb.Intrinsics;

public final class SaveConfirmListener implements View.OnClickListener {
    public final Dialog dialog;
    public final FragmentActivity activity;
    public final UseAudioFragment fragment;

    public SaveConfirmListener(AlertDialog alertDialog, FragmentActivity fragmentActivity, UseAudioFragment useAudioFragment) {
        this.dialog = alertDialog;
        this.activity = fragmentActivity;
        this.fragment = useAudioFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        FragmentActivity fragmentActivity = this.activity;
        UseAudioFragment useAudioFragment = this.fragment;
        Intrinsics.e("$dialog", dialog);
        Intrinsics.e("$it2", fragmentActivity);
        Intrinsics.e("this$0", useAudioFragment);
        Bundle bundle = new Bundle();
        bundle.putString("isSaved", "Saved");
        // The dialog closes before stopSave; if the activity is not a MainActivity the cast that
        // follows throws, after the dialog is already gone and before any navigation.
        dialog.dismiss();
        ((MainActivity) fragmentActivity).stopSave();
        PremiumHelper.findNavController(useAudioFragment).navigate(R.id.action_useAudioFragment_to_savedFilesFragment, bundle, null);
        // Runs only after the navigate call has returned, so a failing navigation skips the review
        // request.
        useAudioFragment.requestInAppReview();
    }
}
