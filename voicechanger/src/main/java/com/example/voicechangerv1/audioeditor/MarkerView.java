/*
 * A focusable image view that acts as a draggable marker, turning draws, focus gains, arrow and
 * center key presses and touch gestures into calls on one MarkerListener. Every callback is
 * skipped while the listener is null. Touching an unfocused marker requests focus, so onFocus can
 * arrive before onDown. Held arrow keys move the marker in growing steps until any key is
 * released.
 */
package com.example.voicechangerv1.audioeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A focusable marker that reports drawing, focus, key and touch events to its listener.
 */
public class MarkerView extends AppCompatImageView {
    public MarkerListener listener;
    /**
     * Counts onKeyDown calls since the last key up, including auto-repeats, and sets the step
     * size.
     */
    public int keyRepeatCount;

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        keyRepeatCount = 0;
        listener = null;
    }

    public void setListener(MarkerListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every redraw notifies the listener, so refresh runs as often as the view is drawn.
        if (listener != null)
            listener.refresh();
    }

    @Override
    public final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        if (gainFocus) {
            if (listener != null)
                listener.onFocus(this);
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        keyRepeatCount++;
        // The code applies integer division, then a square root, then truncation. Counts 1 and 2
        // give 1 step, 6 gives sqrt(4)=2, and 16 gives sqrt(9)=3, so a held key speeds the marker
        // up gradually.
        int numStepsToMove = (int) Math.sqrt(keyRepeatCount / 2 + 1);

        if (listener != null) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                listener.onKeyLeft(this, numStepsToMove);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                listener.onKeyRight(this, numStepsToMove);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                listener.onEnterPressed();
                return true;
            }
        }
        // Other keys, and any key with no listener, still raise keyRepeatCount before default
        // handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Any key up resets the acceleration, even for a key that is not an arrow.
        keyRepeatCount = 0;
        if (listener != null)
            listener.onKeyReleased();
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                requestFocus();
                if (listener != null)
                    listener.onDown(event.getRawX());
                break;
            case MotionEvent.ACTION_MOVE:
                if (listener != null)
                    listener.onDrag(this, event.getRawX());
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null)
                    listener.onUp(this);
                break;
            default:
                break;
        }
        // Returning true for every action, including unhandled ones, keeps the whole gesture on
        // this view so MOVE and UP events keep arriving.
        return true;
    }

    public interface MarkerListener {

        void onFocus(MarkerView marker);

        void onKeyLeft(MarkerView marker, int count);

        void onKeyRight(MarkerView marker, int count);

        void onDown(float rawX);

        void onDrag(MarkerView marker, float rawX);

        void onUp(MarkerView marker);

        void refresh();

        void onKeyReleased();

        void onEnterPressed();
    }
}
