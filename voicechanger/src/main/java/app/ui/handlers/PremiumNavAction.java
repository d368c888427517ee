/*
 * When invoked, and only if the premium fragment is attached to a MainActivity, calls
 * InterstitialHelper.showAndLoadInterstitial. It passes a PremiumStatusCallback that pops the
 * premium screen off the back stack.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import ads.interstitial.InterstitialHelper;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.PremiumFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PremiumNavAction extends Lambda implements Function0 {
    public final PremiumFragment $this_collectLatest;

    public PremiumNavAction(PremiumFragment premiumFragment) {
        super(0);
        this.$this_collectLatest = premiumFragment;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.$this_collectLatest.getActivity();
        // A detached fragment, or any other host activity, gets no ad call and no navigation back.
        if (activity != null) {
            PremiumFragment premiumFragment = this.$this_collectLatest;
            if (activity instanceof MainActivity) {
                InterstitialHelper.showAndLoadInterstitial(activity, new PremiumStatusCallback(premiumFragment));
            }
        }
        return Unit.INSTANCE;
    }
}
