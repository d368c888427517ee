/*
 * Holds the views of the Home fragment layout, found once by bind and kept in final fields for the
 * fragment to use. inflate builds the layout and hands it to bind, which looks up each required
 * child in a fixed order and binds the two included blocks through their own bind methods. The
 * object is built only when every lookup succeeds; the first failed lookup throws a
 * NullPointerException naming that view's resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

/**
 * Binding of fragment_home: the actions block, the effect list, the premium buttons and the two
 * native-ad slots (top and bottom).
 */
public final class FragmentHomeBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; getRoot returns this same reference.
     */
    public final ConstraintLayout root;
    public final LayoutHomeBinding layoutHome;
    public final LayoutNativeAdsBinding layoutNativeAds;
    public final ConstraintLayout parentNativeContainerTop;
    public final FrameLayout admobNativeContainerTop;
    public final ImageView premiumButton, buttonPremiumActual;
    /** buttonPremiumActual under HomeVisibilityCallback's name: the premium entry, hidden once premium. */
    public final ImageView hideableView;
    public final RecyclerView rvHomeEffects;

    public FragmentHomeBinding(ConstraintLayout root, LayoutHomeBinding layoutHome, LayoutNativeAdsBinding layoutNativeAds,
                               ConstraintLayout parentNativeContainerTop, FrameLayout admobNativeContainerTop, ImageView premiumButton,
                               ImageView buttonPremiumActual, RecyclerView rvHomeEffects) {
        this.root = root;
        this.layoutHome = layoutHome;
        this.layoutNativeAds = layoutNativeAds;
        this.parentNativeContainerTop = parentNativeContainerTop;
        this.admobNativeContainerTop = admobNativeContainerTop;
        this.premiumButton = premiumButton;
        this.buttonPremiumActual = buttonPremiumActual;
        // Both fields refer to one ImageView, so hiding it through either name hides the same
        // view.
        this.hideableView = buttonPremiumActual;
        this.rvHomeEffects = rvHomeEffects;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root is not attached to anything and
        // its layout_ attributes give it no LayoutParams, so whoever uses root must add it to a
        // container.
        return bind(inflater.inflate(R.layout.fragment_home, null, false));
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View v) {
        // id is set before each lookup so that the throw at the end reports the ID that failed,
        // not the first one.
        int id = R.id.layout_home;
        View home = ViewBindings.findChildViewById(v, id);
        if (home != null) {
            // The included view is bound by LayoutHomeBinding.bind, which throws its own exception
            // for a missing inner view before any later lookup here runs.
            LayoutHomeBinding layoutHome = LayoutHomeBinding.bind(home);
            id = R.id.layout_native_ads;
            View nativeAds = ViewBindings.findChildViewById(v, id);
            if (nativeAds != null) {
                LayoutNativeAdsBinding layoutNativeAds = LayoutNativeAdsBinding.bind(nativeAds);
                id = R.id.parent_native_container_top;
                ConstraintLayout parentTop = ViewBindings.findChildViewById(v, id);
                if (parentTop != null) {
                    id = R.id.admob_native_container_top;
                    FrameLayout admobTop = ViewBindings.findChildViewById(v, id);
                    if (admobTop != null) {
                        id = R.id.premium_button;
                        ImageView premium = ViewBindings.findChildViewById(v, id);
                        if (premium != null) {
                            id = R.id.button_premium_actual;
                            ImageView premiumActual = ViewBindings.findChildViewById(v, id);
                            if (premiumActual != null) {
                                id = R.id.rv_home_effects;
                                RecyclerView recycler = ViewBindings.findChildViewById(v, id);
                                if (recycler != null) {
                                    // The cast requires fragment_home's root element to be a
                                    // ConstraintLayout; any other root type fails with
                                    // ClassCastException instead.
                                    return new FragmentHomeBinding((ConstraintLayout) v, layoutHome, layoutNativeAds, parentTop, admobTop,
                                            premium, premiumActual, recycler);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if layout_home and layout_native_ads are found but parent_native_container_top
        // is not, id still holds that ID, and getResourceName turns it into the package:type/entry
        // name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }
}
