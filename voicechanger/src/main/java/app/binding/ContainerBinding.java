/*
 * Holds four views of one layout in final fields that the constructor sets once and callers read
 * directly.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContainerBinding {
    public final ConstraintLayout root;
    public final FrameLayout frame;
    public final ConstraintLayout container;
    public final TextView textView;

    /**
     * Arguments run root, frame, text view, then inner container, which is not field order, so
     * callers must pass them by position.
     */
    public ContainerBinding(ConstraintLayout c, FrameLayout f, TextView t, ConstraintLayout co) {
        this.root = c;
        this.frame = f;
        this.textView = t;
        this.container = co;
    }
}
