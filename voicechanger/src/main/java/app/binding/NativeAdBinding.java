/*
 * Binds a native-ad layout. The static bind checks that the ad frame, an included layout, a
 * shimmer loading view and the parent container exist under the given root, then builds a binding
 * from the root, ad frame and parent container. The shimmer view is checked but not stored.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import androidx.viewbinding.ViewBindings;

public final class NativeAdBinding {
    public final FrameLayout adContainer;
    public final ConstraintLayout parentContainer, rootLayout;
    /** rootLayout and adContainer under AppLanguageFragment's names. */
    public final ConstraintLayout root;
    public final FrameLayout admobNativeContainer;

    /**
     * Arguments run root, ad frame, parent container; the root and the ad frame each fill two
     * fields.
     */
    public NativeAdBinding(ConstraintLayout r, FrameLayout a, ConstraintLayout p) {
        this.rootLayout = r;
        this.adContainer = a;
        this.parentContainer = p;
        this.root = r;
        this.admobNativeContainer = a;
    }

    /**
     * Either returns a full binding or throws; it never returns null. id always names the view
     * being looked up, so the error names the first missing one. For example, if the frame and
     * included layout are found but the shimmer view is not, id is loading_ad.
     */
    @NonNull
    public static NativeAdBinding bind(@NonNull View v) {
        int id = R.id.admob_native_container;
        FrameLayout fl = (FrameLayout) ViewBindings.findChildViewById(v, R.id.admob_native_container);
        if (fl != null) {
            id = R.id.layoutToChange;
            View lc = ViewBindings.findChildViewById(v, R.id.layoutToChange);
            if (lc != null) {
                // The included layout is bound, but its binding is not kept.
                layouts.ViewInitializer.initialize(lc);
                id = R.id.loading_ad;
                ShimmerFrameLayout sfl = (ShimmerFrameLayout) ViewBindings.findChildViewById(v, R.id.loading_ad);
                if (sfl != null) {
                    id = R.id.parent_native_container;
                    ConstraintLayout cl = (ConstraintLayout) ViewBindings.findChildViewById(v, R.id.parent_native_container);
                    if (cl != null) {
                        // The root itself is cast, so a root that is not a ConstraintLayout throws
                        // ClassCastException instead of the missing-view error.
                        ConstraintLayout root = (ConstraintLayout) v;
                        return new NativeAdBinding(root, fl, cl);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; the resource name comes from
        // the root's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }
}
