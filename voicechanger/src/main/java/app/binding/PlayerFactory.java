/*
 * Holds five untyped slots plus a kind tag. One constructor fills the slots from arbitrary objects
 * with any kind; the other fills them from a player layout's views and sets kind to 1. Getters
 * cast slots back to view types.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.warkiz.widget.IndicatorSeekBar;

public final class PlayerFactory {
    /**
     * Comes from the generic constructor's last argument, or is fixed at 1 by the view
     * constructor; only getLayout reads it in this class.
     */
    public final int kind;
    public final Object firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider;

    public final ConstraintLayout getLayout() {
        // Both kinds keep the layout in the first slot.
        switch (kind) {
            case 0:
                return (ConstraintLayout) firstProvider;
            default:
                return (ConstraintLayout) firstProvider;
        }
    }

    /**
     * Parameters are named first, third, fourth, fifth and sixth, but they fill the first to fifth
     * slots in that order.
     */
    public PlayerFactory(Object first, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.firstProvider = first;
        this.secondProvider = third;
        this.thirdProvider = fourth;
        this.fourthProvider = fifth;
        this.fifthProvider = sixth;
    }

    /**
     * Fills the slots as root first, label second, container third, seek bar fourth, icon fifth.
     */
    public PlayerFactory(ConstraintLayout root, ImageView icon, ConstraintLayout container, IndicatorSeekBar seekBar, TextView label) {
        this.kind = 1;
        this.firstProvider = root;
        this.fifthProvider = icon;
        this.thirdProvider = container;
        this.fourthProvider = seekBar;
        this.secondProvider = label;
    }

    // The player include's names (view form).
    public ConstraintLayout getRoot() { return (ConstraintLayout) firstProvider; }
    /**
     * Casts the fifth slot, so on an instance from the generic constructor it throws
     * ClassCastException unless that slot holds an ImageView.
     */
    public ImageView getPlayerPlayPause() { return (ImageView) fifthProvider; }
    /**
     * Casts the fourth slot, which the view constructor fills with the seek bar.
     */
    public IndicatorSeekBar getPlayerSeekBar() { return (IndicatorSeekBar) fourthProvider; }
}
