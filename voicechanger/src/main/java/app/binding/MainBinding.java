/*
 * Gathers the custom effects screen's views and nested panel bindings into final fields set once
 * by the constructor: two toolbar bindings, two seek panels, a switch panel, a settings panel, a
 * plain panel and a style holder. Getters return some of these views under the screen's names.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class MainBinding {
    public final @NonNull ConstraintLayout rootLayout, bottomContainer;
    public final @NonNull FrameLayout contentFrame;
    /**
     * These are separate instances: the third constructor argument and the last one.
     */
    public final @NonNull ToolbarBinding toolbarControls, toolbarControlsTwo;
    public final @NonNull TextView titleText;
    public final @NonNull AppCompatButton firstButton, secondButton, thirdButton;
    public final @NonNull PanelBinding panelOne;
    public final @NonNull SettingsPanelBinding panelTwo;
    /**
     * seekPanel is the tenth constructor argument and seekPanelTwo the thirteenth; both share one
     * type, so a swap compiles unnoticed.
     */
    public final @NonNull SeekPanelBinding seekPanel, seekPanelTwo;
    public final @NonNull SwitchPanelBinding switchPanel;
    @NonNull public final DatePickerStyle styleHolder;
    public final FooterBinding footerBinding;
    public final DrawerBinding drawerBinding;

    /**
     * Takes seventeen arguments in a fixed order that does not follow field order, and stores each
     * once with no checks. Swapping two of the same type still compiles but rewires the screen,
     * for example the three buttons, the two toolbar bindings or the two seek panels.
     */
    public MainBinding(@NonNull ConstraintLayout r, @NonNull FrameLayout c, @NonNull ToolbarBinding t1, @NonNull TextView title, @NonNull AppCompatButton b1, @NonNull AppCompatButton b2, @NonNull AppCompatButton b3, @NonNull PanelBinding p1, @NonNull SettingsPanelBinding sp, @NonNull SeekPanelBinding seek1, @NonNull SwitchPanelBinding switchP, @NonNull DatePickerStyle s, @NonNull SeekPanelBinding seek2, @NonNull ConstraintLayout bottom, FooterBinding footer, DrawerBinding drawer, @NonNull ToolbarBinding t2) {
        this.rootLayout = r;
        this.contentFrame = c;
        this.toolbarControls = t1;
        this.titleText = title;
        this.firstButton = b1;
        this.secondButton = b2;
        this.thirdButton = b3;
        this.panelOne = p1;
        this.panelTwo = sp;
        this.seekPanel = seek1;
        this.switchPanel = switchP;
        this.styleHolder = s;
        this.seekPanelTwo = seek2;
        this.bottomContainer = bottom;
        this.footerBinding = footer;
        this.drawerBinding = drawer;
        this.toolbarControlsTwo = t2;
    }

    // The names the custom effects screen reads these views under.
    public ConstraintLayout getRoot() { return rootLayout; }
    /**
     * Pause, play and save map to the first, second and third buttons in constructor order.
     */
    public AppCompatButton getCustomEffectsPause() { return firstButton; }
    public AppCompatButton getCustomEffectsPlay() { return secondButton; }
    public AppCompatButton getCustomEffectsSave() { return thirdButton; }
    /**
     * The back control is the title TextView, not a button.
     */
    public TextView getCustomEffectsBack() { return titleText; }
    /**
     * The ad slot is the content frame (the second argument), and its parent is the bottom layout
     * (the fourteenth).
     */
    public FrameLayout getAdmobNativeContainer() { return contentFrame; }
    public ConstraintLayout getParentNativeContainer() { return bottomContainer; }
}
