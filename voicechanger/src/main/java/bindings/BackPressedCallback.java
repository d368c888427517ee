/*
 * Inflates fragment_on_boarding with no parent and binds its five required child views by id.
 * inflate checks the views one at a time, and the constructor only stores them.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

/**
 * Binding of fragment_on_boarding (the name OnBoardingFragment gives its binding): the effect list,
 * the next button and arrow, and the native-ad slot.
 */
public final class BackPressedCallback {
    public final ConstraintLayout root;
    public final RecyclerView rvOnboarding;
    public final TextView settingsNext;
    public final ImageView forwardarrow;
    public final ConstraintLayout parentNativeContainer;
    public final FrameLayout admobNativeContainer;

    public BackPressedCallback(ConstraintLayout root, RecyclerView rvOnboarding, TextView settingsNext, ImageView forwardarrow,
                               ConstraintLayout parentNativeContainer, FrameLayout admobNativeContainer) {
        this.root = root;
        this.rvOnboarding = rvOnboarding;
        this.settingsNext = settingsNext;
        this.forwardarrow = forwardarrow;
        this.parentNativeContainer = parentNativeContainer;
        this.admobNativeContainer = admobNativeContainer;
    }

    @NonNull
    public static BackPressedCallback inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is not attached anywhere,
        // so the caller must add root to a container itself.
        View v = inflater.inflate(R.layout.fragment_on_boarding, null, false);
        // id is updated before each lookup, so when a view is missing the final throw reports that
        // view's id. Views after it are never looked up.
        int id = R.id.rv_onboarding;
        RecyclerView rvOnboarding = ViewBindings.findChildViewById(v, id);
        if (rvOnboarding != null) {
            id = R.id.settings_next;
            TextView settingsNext = ViewBindings.findChildViewById(v, id);
            if (settingsNext != null) {
                id = R.id.forwardarrow;
                ImageView forwardarrow = ViewBindings.findChildViewById(v, id);
                if (forwardarrow != null) {
                    id = R.id.parent_native_container;
                    ConstraintLayout parent = ViewBindings.findChildViewById(v, id);
                    if (parent != null) {
                        id = R.id.admob_native_container;
                        FrameLayout admob = ViewBindings.findChildViewById(v, id);
                        if (admob != null) {
                            // Casting v assumes the layout's top element is a ConstraintLayout.
                            // Any other root type would throw ClassCastException here.
                            return new BackPressedCallback((ConstraintLayout) v, rvOnboarding, settingsNext, forwardarrow, parent, admob);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }
}
