/*
 * Kind 0 treats target as a PremiumFragment: it calls initBilling and then re-enables the purchase
 * button. Every other kind treats target as a PaywallController and dismisses it.
 */
package app.ui.handlers;

import android.view.View;

import com.example.voicechangerv1.ui.PremiumFragment;
import paywall.PaywallController;
import tb.Intrinsics;

// Shared click handler; kind selects which target type is handled.
public final class PremiumClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 takes the default branch, so the target must match the kind or the
     * cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch(this.kind) {
        case 0:
            PremiumFragment fragment = (PremiumFragment)target;
            int code = PremiumFragment.DEFAULT_CODE;
            Intrinsics.e("this$0", fragment);
            fragment.initBilling();
            // Enabled only after initBilling returns, so the button becomes clickable once billing
            // setup has been started.
            fragment.getBinding().purchaseButton.setEnabled(true);
            break;
        default:
            ((PaywallController)target).dismiss();
        }

    }

    public PremiumClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
