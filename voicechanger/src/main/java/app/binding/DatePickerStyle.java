/*
 * Keeps eight views of one panel (an image button, a text view, a switch, two constraint layouts,
 * two guidelines and a seek bar) in fields typed as Object, and returns three of them through
 * getters named for panel controls.
 */
package app.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.warkiz.widget.IndicatorSeekBar;

public final class DatePickerStyle {
    /**
     * These hold views from the constructor, not drawables: a seek bar, a constraint layout, a
     * guideline, a guideline, a constraint layout, the image button and the switch, in declared
     * order.
     */
    public final Object backgroundDrawable, dividerDrawable, selectedDayBackground, todayBackground, headerBackground, dayBackground, yearBackground;

    @NonNull
    public final Object dividerPaint;

    /**
     * Assigns by position. For example, the first argument (the ImageButton) lands in
     * dayBackground, and the last (the IndicatorSeekBar) lands in backgroundDrawable.
     */
    public DatePickerStyle(@NonNull ImageButton d, @NonNull TextView bgDrawable, @NonNull SwitchCompat divDrawable, @NonNull ConstraintLayout selDayBg, @NonNull ConstraintLayout todayBg, @NonNull Guideline dayBg, @NonNull Guideline yrBg, @NonNull IndicatorSeekBar divPaint) {
        this.headerBackground = selDayBg;
        this.selectedDayBackground = dayBg;
        this.todayBackground = yrBg;
        this.dayBackground = d;
        this.yearBackground = divDrawable;
        this.backgroundDrawable = divPaint;
        this.dividerDrawable = todayBg;
        this.dividerPaint = bgDrawable;
    }

    // Low-pass panel names, for the view form.
    public Object getResetButton() { return dayBackground; }
    /**
     * Returns the SwitchCompat passed third, typed as Object.
     */
    public Object getEnableSwitch() { return yearBackground; }
    /**
     * Returns the IndicatorSeekBar passed last; callers must cast it to use it as a seek bar.
     */
    public Object getFrequencySeek() { return backgroundDrawable; }
}
