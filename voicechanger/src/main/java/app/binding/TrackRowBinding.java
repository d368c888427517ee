/*
 * Holds a row's root, two side layouts and three text views, all set once by the constructor.
 */
package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TrackRowBinding {
    public final ConstraintLayout leftLayout, rightLayout, root;
    public final TextView subtitleView, titleView, durationView;

    /**
     * Order is root, title, subtitle, duration, left layout, right layout. Three TextViews sit in
     * a row, so swapping them still compiles.
     */
    public TrackRowBinding(@NonNull ConstraintLayout r, @NonNull TextView t, @NonNull TextView s, @NonNull TextView d, @NonNull ConstraintLayout l, @NonNull ConstraintLayout ri) {
        this.root = r;
        this.titleView = t;
        this.subtitleView = s;
        this.durationView = d;
        this.leftLayout = l;
        this.rightLayout = ri;
    }
}
