/*
 * Holds the views of a list screen: a recycler view, icon and close images, three text views, and
 * a nested native-ad binding for its ad slot.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
    /**
     * This is a whole NativeAdBinding, not a single view, so the ad frame and its parent are
     * reached through it.
     */
    public final NativeAdBinding adContainer;
    public final RecyclerView recyclerView;
    public final ImageView iconView, closeButton;
    /** closeButton (selectedImage) under MultiClickListener2's name. */
    public final ImageView defaultLanguageIcon;
    public final TextView titleText, emptyText, countText;

    /**
     * After the leading layout, arguments run empty text, icon, ad binding, title, recycler, close
     * image and count text; the close image fills two fields.
     */
    public ListBinding(ConstraintLayout l, TextView e, ImageView i, NativeAdBinding a, TextView t, RecyclerView r, ImageView c, TextView ct) {
        this.emptyText = e;
        this.iconView = i;
        this.adContainer = a;
        this.titleText = t;
        this.recyclerView = r;
        this.closeButton = c;
        this.defaultLanguageIcon = c;
        this.countText = ct;
    }
}
