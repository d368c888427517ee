package app.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class DatePickerStyle {
    public final Object backgroundDrawable, dividerDrawable, selectedDayBackground, todayBackground, headerBackground, dayBackground, yearBackground;

    @NonNull
    public final Object dividerPaint;

    public DatePickerStyle(Context ctx) {
        // Reads the attributes of the calendar style resolved from the theme; each numeric index
        // below refers to DATE_PICKER_STYLEABLE.
        TypedArray t = ctx.obtainStyledAttributes(theme.AttributeResolver.resolve(R.attr.materialCalendarStyle, ctx, com.google.android.material.datepicker.j_2.class.getCanonicalName()).data, views.ViewFinder.DATE_PICKER_STYLEABLE);
        // An unset attribute gives resource id 0, which is passed on as is.
        this.headerBackground = com.google.android.material.datepicker.b_2.a(ctx, t.getResourceId(3, 0));
        this.backgroundDrawable = com.google.android.material.datepicker.b_2.a(ctx, t.getResourceId(1, 0));
        this.dividerDrawable = com.google.android.material.datepicker.b_2.a(ctx, t.getResourceId(2, 0));
        this.selectedDayBackground = com.google.android.material.datepicker.b_2.a(ctx, t.getResourceId(4, 0));
        // The day text color only tints the divider paint, and only its default color is used.
        ColorStateList dayTextColor = theme.ColorResolver.resolve(ctx, t, 6);
        this.todayBackground = com.google.android.material.datepicker.b_2.a(ctx, t.getResourceId(8, 0));
        this.dayBackground = com.google.android.material.datepicker.b_2.a(ctx, t.getResourceId(7, 0));
        this.yearBackground = com.google.android.material.datepicker.b_2.a(ctx, t.getResourceId(9, 0));
        this.dividerPaint = new android.graphics.Paint();
        ((android.graphics.Paint) this.dividerPaint).setColor(dayTextColor.getDefaultColor());
        // Recycled after the last attribute read; any read from t must stay above this line.
        t.recycle();
    }

    /**
     * This form stores views in the style slots, so each slot holds the view assigned to it below,
     * whatever the slot's name.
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
}
