package app.binding;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_premium: the three plan cards (card1 monthly, card3 annual, card4 lifetime) with
 * their radio buttons and labels, get_started (the purchase button, which the premium handlers also
 * name button and actionButton), continue_with_ads and the close image.
 */
public final class PremiumBinding {
    public final @NonNull ConstraintLayout root;
    public final @NonNull CardView card1, card3, card4;
    public final @NonNull TextView continueWithAds;
    public final @NonNull CardView purchaseButton, button, actionButton;
    public final @NonNull ImageView premiumCross;
    public final @NonNull RadioButton radioAnnual20, radioLifetime, radioMonthly5;
    public final @NonNull TextView textAnnualAccess, textLifetimeAccess, textMonthly;

    /**
     * Arguments in the order FragmentViewInjector looks the views up.
     */
    public PremiumBinding(@NonNull ConstraintLayout root, @NonNull CardView card1, @NonNull CardView card3, @NonNull CardView card4, @NonNull TextView continueWithAds, @NonNull CardView getStarted, @NonNull ImageView premiumCross, @NonNull RadioButton radioAnnual20, @NonNull RadioButton radioLifetime, @NonNull RadioButton radioMonthly5, @NonNull TextView textAnnualAccess, @NonNull TextView textLifetimeAccess, @NonNull TextView textMonthly) {
        this.root = root;
        this.card1 = card1;
        this.card3 = card3;
        this.card4 = card4;
        this.continueWithAds = continueWithAds;
        this.purchaseButton = this.button = this.actionButton = getStarted;
        this.premiumCross = premiumCross;
        this.radioAnnual20 = radioAnnual20;
        this.radioLifetime = radioLifetime;
        this.radioMonthly5 = radioMonthly5;
        this.textAnnualAccess = textAnnualAccess;
        this.textLifetimeAccess = textLifetimeAccess;
        this.textMonthly = textMonthly;
    }
}
