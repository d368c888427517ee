/*
 * Serves several buttons from one listener class: clickId picks the action and target is cast to
 * the type that action needs. A clickId paired with the wrong kind of target throws
 * ClassCastException when clicked. Most actions log the tap through selectEffect before acting.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.example.voicechangerv1.ui.AppLanguageFragment;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.example.voicechangerv1.ui.HomeFragment;
import com.example.voicechangerv1.ui.PremiumFragment;
import kotlinx.coroutines.Dispatchers;

/**
 * Single {@link View.OnClickListener} implementation that runs one of several
 * click actions, chosen by {@code clickId}, on {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final int clickId;
    public final Object target;

    /**
     * @param clickId selects the click action
     * @param target  the fragment, view or dialog the action works on
     */
    public ClickDispatcher(int clickId, Object target) {
        this.clickId = clickId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (clickId) {
            case 0: {
                AppLanguageFragment f = (AppLanguageFragment) target;
                f.selectEffect("app_fragment_language_back_arrow");
                // Runs i() on the object g6.b_2.d returns for this fragment, after the tap is
                // logged.
                g6.b_2.d(f).i();
                break;
            }
            case 1:
                ((CustomEffectsFragment) target).resetNormalize();
                break;
            case 2: {
                HomeFragment f = (HomeFragment) target;
                f.selectEffect("home_text_to_speech_button");
                // Starts HomeStopTtsJob for this fragment through a4.t_2.v, with a scope from
                // k8.w0_2.d built on the IO dispatcher, so the work runs off the main thread.
                a4.t_2.v(k8.w0_2.d(Dispatchers.getIO()),
                        null, new HomeStopTtsJob(f, null), 3);
                break;
            }
            case 3: {
                PremiumFragment f = (PremiumFragment) target;
                f.refreshPurchases();
                // The purchase button is enabled right after refreshPurchases is called.
                f.getBinding().purchaseButton.setEnabled(true);
                break;
            }
            case 4:
                ((CardView) target)
                        .setVisibility(View.GONE);
                break;
            // Every clickId other than 0 to 4 lands here, so target must then be a Dialog.
            default: {
                ((Dialog) target).dismiss();
                break;
            }
        }
    }
}
