/*
 * When its dialog is cancelled, it clears RewardedAdManager.showWhenReady and then runs the stored
 * callback.
 */
package ads.interstitial;

import android.content.DialogInterface;
import kotlin.Unit;

public final class CancelDismissListener implements DialogInterface.OnCancelListener {
    public final sb.a_2<Unit> dismissCallback;

    public CancelDismissListener(sb.a_2<Unit> dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        sb.a_2<Unit> callback = this.dismissCallback;
        // With the flag cleared, a load that fails afterwards no longer shows the "no ads" toast.
        RewardedAdManager.showWhenReady = false;
        callback.d();
    }
}
