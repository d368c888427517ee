/*
 * Handles the share button of the save dialog. It dismisses the dialog, stops saving on the
 * MainActivity and resets the static effect selection. If the fragment has a saved path, it sends
 * that file out through a SEND intent that carries a FileProvider URI. It then calls g6.b_2 with
 * R.id.homeFragment.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.example.voicechangerv1.ui.EffectsFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import java.io.File;

public final class DialogShareClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public final FragmentActivity activity;

    public final CustomEffectsFragment fragment;


    public DialogShareClickListener(final AlertDialog dialog, FragmentActivity activity, CustomEffectsFragment fragment) {
        this.dialog = dialog;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final Dialog dialog = this.dialog;

        final FragmentActivity activity = this.activity;

        final CustomEffectsFragment fragment = this.fragment;
        final int i = CustomEffectsFragment.DEFAULT_INDEX;

        tb.g_2.e("$dialog", dialog);
        tb.g_2.e("$it2", activity);
        tb.g_2.e("this$0", fragment);

        dialog.dismiss();
        ((MainActivity) activity).stopSave();
        // The field is static, so this reset reaches every EffectsFragment.
        EffectsFragment.selectedEffect = -1;

        File file;
        // With no saved path nothing is shared, but the call after this block still runs.
        if (fragment.customName != null) {
            // share the saved recording through the app's FileProvider
            file = new File(fragment.customName);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("audio/mp3");
            intent.setFlags(1);
            intent.setFlags(67108864);
            intent.setFlags(268435456);
            intent.putExtra("android.intent.extra.SUBJECT", "VoiceChanger");
            intent.putExtra("android.intent.extra.TEXT", "Add awesome effects to your voice using: https://play.google.com/store/apps/details?id=" + fragment.requireActivity().getPackageName());
            // requireContext throws if the fragment has no context, so the later getContext call
            // is non-null by this point.
            Context requireContext = fragment.requireContext();
            StringBuilder sb = new StringBuilder();
            Context context = fragment.getContext();
            String str = null;
            if (context != null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    str = applicationContext.getPackageName();
                }
            }
            sb.append(str);
            // The authority is the application package name followed by ".provider".
            // FileProvider.getUriForFile throws IllegalArgumentException if no provider declares
            // that authority or if the file lies outside its configured paths.
            sb.append(".provider");
            intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(requireContext, sb.toString(), file));
            // Started from the fragment, so the result returns to it and not to the dialog, which
            // is already dismissed.
            fragment.startActivity(intent);
        }
        g6.b_2.d(fragment).j(R.id.homeFragment, false);
    }
}
