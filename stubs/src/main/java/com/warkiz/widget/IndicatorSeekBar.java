// Stand-in for warkiz IndicatorSeekBar (library not served by any registry): a plain working slider over a float range
// [min, max] (0..100 unless set in code or by the layout attributes app:isb_min, app:isb_max, app:isb_progress, which the
// module declares as float attrs). Dragging or setProgress reports onSeeking when the value changes; a drag is bracketed
// by onStartTrackingTouch and onStopTrackingTouch.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a plain track and thumb, without the library's indicator bubble or tick marks. Of the isb_
 * layout attributes it reads only isb_min, isb_max and isb_progress, so others such as
 * isb_thumb_color have no effect, and the thumb colour can be changed only through thumbColor().
 */
public class IndicatorSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float min = 0f, max = 100f, progress = 0f;
    private int thumbColor = 0xFF4C6DDF;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 8 * context.getResources().getDisplayMetrics().density;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("isb_min".equals(name)) min = Float.parseFloat(attrs.getAttributeValue(i));
            else if ("isb_max".equals(name)) max = Float.parseFloat(attrs.getAttributeValue(i));
            else if ("isb_progress".equals(name)) progress = Float.parseFloat(attrs.getAttributeValue(i));
        }
        progress = Math.max(min, Math.min(max, progress));
    }

    public OnSeekChangeListener getOnSeekChangeListener() {
        return listener;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public void setMin(float min) {
        this.min = Math.min(max, min);
        progress = Math.max(this.min, progress);
        invalidate();
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = Math.max(min, max);
        progress = Math.min(this.max, progress);
        invalidate();
    }

    public void thumbColor(int thumbColor) {
        this.thumbColor = thumbColor;
        invalidate();
    }

    public void setProgress(float progress) {
        update(progress, false);
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    private void update(float value, boolean fromUser) {
        value = Math.max(min, Math.min(max, value));
        if (value == progress) return;
        progress = value;
        invalidate();
        if (listener != null) {
            SeekParams params = new SeekParams(this);
            params.progress = getProgress();
            params.progressFloat = progress;
            params.fromUser = fromUser;
            listener.onSeeking(params);
        }
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float x = trackLeft() + (max > min ? (progress - min) / (max - min) : 0f) * trackWidth();
        paint.setStrokeWidth(thumbRadius / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(x, y, trackLeft() + trackWidth(), y, paint);
        paint.setColor(isEnabled() ? thumbColor : Color.GRAY);
        canvas.drawLine(trackLeft(), y, x, y, paint);
        canvas.drawCircle(x, y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float value = min + Math.max(0f, Math.min(1f, (event.getX() - trackLeft()) / trackWidth())) * (max - min);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                update(value, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                update(value, true);
                return true;
            case MotionEvent.ACTION_UP:
                update(value, true);
                // fall through
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
