/*
 * Zero-argument callback that rechecks network access for an EffectsFragment. When
 * InterstitialHelper.isNetworkAvailable returns true, it dismisses the fragment's no-connection
 * dialog and calls EffectsFragment.showRewardedAdIfReady. Otherwise it shows a short toast with
 * the no-internet string and leaves the dialog open. It returns Unit in both cases.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import ads.interstitial.InterstitialHelper;
import com.example.voicechangerv1.ui.EffectsFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import tb.Intrinsics;

public final class EffectsConnectionCheckAction extends Lambda<Unit> implements Function0<Unit> {
    public final FragmentActivity $activity;
    public final EffectsFragment fragment;

    public EffectsConnectionCheckAction(FragmentActivity fragmentActivity, EffectsFragment effectsFragment) {
        super(0);
        this.$activity = fragmentActivity;
        this.fragment = effectsFragment;
    }

    @Override
    public final Unit invoke() {
        InterstitialAd adHolder = InterstitialHelper.interstitialAd;
        FragmentActivity fragmentActivity = this.$activity;
        Intrinsics.d("context", fragmentActivity);
        // The same activity serves as the context for this check and for the toast below.
        if (InterstitialHelper.isNetworkAvailable(fragmentActivity)) {
            Dialog dialog = this.fragment.dialogNoConnection;
            // dialogNoConnection must have been assigned before this callback runs; if it is null,
            // the branch ends in an exception rather than skipping the ad step.
            if (dialog != null) {
                dialog.dismiss();
                // The dialog is dismissed first, so it is gone before the rewarded-ad step runs.
                EffectsFragment.showRewardedAdIfReady(this.fragment);
            } else {
                Intrinsics.j("dialogNoConnection");
                throw null;
            }
        } else {
            Context context = this.$activity;
            // The null check only guards the string lookup; with a null context the toast text is
            // null.
            Toast.makeText(context, context != null ? context.getString(R.string.no_internet_connection_found) : null, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
