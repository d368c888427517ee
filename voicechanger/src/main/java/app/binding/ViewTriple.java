/*
 * Holds three objects in mutable, untyped fields, filled either from two layouts and a view or
 * left empty.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewTriple {
    public Object first, second, third;

    public ViewTriple(@NonNull ConstraintLayout first, @NonNull ConstraintLayout second, @NonNull View third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Leaves all three fields null until a caller assigns them.
     */
    public ViewTriple() {}
}
