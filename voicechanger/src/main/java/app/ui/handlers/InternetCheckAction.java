/*
 * Zero-argument callback that checks the network through InterstitialHelper.isNetworkAvailable. If
 * it is available, it closes the fragment's save dialog and calls
 * CustomEffectsFragment.saveEffect. Otherwise it shows a short toast with the no-internet message.
 * Both branches return Unit.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import ads.interstitial.InterstitialHelper;
import androidx.fragment.app.FragmentActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import kotlin.Unit;

public final class InternetCheckAction extends tb.h_2 implements sb.a_2 {
    public final FragmentActivity context;
    public final CustomEffectsFragment fragment;

    @Override
    public final Object d() {
        Object obj;
        if (InterstitialHelper.isNetworkAvailable(this.context)) {
            // A null saveDialog is skipped and the save still runs.
            Dialog dialog = this.fragment.saveDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // Dismissal comes first, so the dialog is already closed if saveEffect throws.
            CustomEffectsFragment.saveEffect(this.fragment);
            obj = Unit.INSTANCE;
        } else {
            String message;
            Context context = this.context;
            // With a null context the message stays null and makeText still receives that null
            // context.
            if (context != null) {
                message = context.getString(R.string.no_internet_connection_found);
            } else {
                message = null;
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            Object unit = Unit.INSTANCE;
            obj = unit;
        }
        return obj;
    }

    public InternetCheckAction(FragmentActivity fragmentActivity, CustomEffectsFragment customEffectsFragment) {
        super(0);
        this.context = fragmentActivity;
        this.fragment = customEffectsFragment;
    }
}
