package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

/**
 * Binding of layout_native_ads, the native-ad slot included at the bottom of fragment_home: the
 * placeholder shown while loading and the container the ad goes into.
 */
public final class LayoutNativeAdsBinding {
    public final ConstraintLayout parentNativeContainer;
    public final FrameLayout admobNativeContainer;
    public final View adPlaceholder;

    public LayoutNativeAdsBinding(ConstraintLayout parentNativeContainer, FrameLayout admobNativeContainer, View adPlaceholder) {
        this.parentNativeContainer = parentNativeContainer;
        this.admobNativeContainer = admobNativeContainer;
        this.adPlaceholder = adPlaceholder;
    }

    @NonNull
    public static LayoutNativeAdsBinding bind(@NonNull View v) {
        int id = R.id.admob_native_container;
        FrameLayout container = ViewBindings.findChildViewById(v, id);
        if (container != null) {
            id = R.id.ad_placeholder;
            View placeholder = ViewBindings.findChildViewById(v, id);
            if (placeholder != null) {
                // The root is the parent container itself.
                return new LayoutNativeAdsBinding((ConstraintLayout) v, container, placeholder);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }
}
