package app.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

/**
 * The SDK-internal case (material's CalendarStyle, built from the theme) that R8 merged into
 * DatePickerStyle, moved aside here: only decompiled SDK code reached it, so it stays out of the
 * build (excluded.txt).
 */
final class DatePickerStyleSdkCases {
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
}
