/*
 * Action for a dialog button on the effects screen. It always dismisses that dialog first. With a
 * network it hands off to EffectsFragment.onNetworkAvailable. Without one it builds a "no
 * internet" dialog that cannot be cancelled, stores it in the fragment's dialogNoConnection field
 * and shows it. The dialog's cancel button runs EffectsNoConnectionDismissAction, and its retry
 * button runs EffectsConnectionCheckAction with the activity and fragment.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import ads.interstitial.InterstitialHelper;
import com.example.voicechangerv1.ui.EffectsFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import tb.Intrinsics;
import views.ViewInitializer;
import styling.WindowStyler;
import androidx.fragment.app.x0_2;

public final class NoInternetDialogAction extends Lambda implements Function0 {
    public final Dialog $dialog;
    public final FragmentActivity $this_run;
    public final EffectsFragment fragment;

    /**
     * The arguments arrive in the order dialog, activity, fragment, and each is kept for invoke.
     */
    public NoInternetDialogAction(AlertDialog dialog, FragmentActivity activity, EffectsFragment fragment) {
        super(0);
        this.$dialog = dialog;
        this.$this_run = activity;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Dismissed before the network check, so the original dialog is gone in both branches.
        this.$dialog.dismiss();
        InterstitialAd adHolder = InterstitialHelper.interstitialAd;
        FragmentActivity activity = this.$this_run;
        Intrinsics.d("it", activity);
        // The network check uses the captured activity. The dialog below uses
        // fragment.getActivity(), which can be null if the fragment has since detached.
        if (InterstitialHelper.isNetworkAvailable(activity)) {
            EffectsFragment.onNetworkAvailable(this.fragment);
        } else {
            EffectsFragment fragment = this.fragment;
            int index = EffectsFragment.DEFAULT_INDEX;
            FragmentActivity currentActivity = fragment.getActivity();
            // A detached fragment gets no dialog, and the action still returns Unit.
            if (currentActivity != null) {
                View viewInflate = LayoutInflater.from(currentActivity).inflate(R.layout.dialog_no_internet, null);
                Intrinsics.d("from(context).inflate(R.\u2026dialog_no_internet, null)", viewInflate);
                // Stored on the fragment, not in a local variable. Each call without a network
                // creates a new dialog and overwrites the reference to any earlier one.
                fragment.dialogNoConnection = x0_2.g(currentActivity, viewInflate, "builder.create()");
                Window window = fragment.dialogNoConnection.getWindow();
                if (window != null) {
                    WindowStyler.styleWindow(0, window);
                }
                Dialog dialog = fragment.dialogNoConnection;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogNoConnection");
                    throw null;
                }
                // Not cancelable, so the back key and outside taps leave it open. Only the cancel
                // and retry buttons act on it.
                dialog.setCancelable(false);
                View viewFindViewById = viewInflate.findViewById(R.id.internet_action_cancel);
                Intrinsics.d("view.findViewById(R.id.internet_action_cancel)", viewFindViewById);
                // The casts assume the layout declares a TextView and a Button under these ids.
                // Other view types throw ClassCastException.
                TextView textView = (TextView) viewFindViewById;
                View viewFindViewById2 = viewInflate.findViewById(R.id.internet_action_retry);
                Intrinsics.d("view.findViewById(R.id.internet_action_retry)", viewFindViewById2);
                Button btnRetry = (Button) viewFindViewById2;
                ViewInitializer.setClickAction(textView, new EffectsNoConnectionDismissAction(fragment));
                ViewInitializer.setClickAction(btnRetry, new EffectsConnectionCheckAction(currentActivity, fragment));
                Dialog dialog2 = fragment.dialogNoConnection;
                if (dialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogNoConnection");
                    throw null;
                }
                // Shown only after both buttons have their actions.
                dialog2.show();
            }
        }
        return Unit.INSTANCE;
    }
}
