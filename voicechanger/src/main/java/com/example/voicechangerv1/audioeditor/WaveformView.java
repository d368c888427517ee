/*
 * Renders a waveform and reports touches to a listener. setSoundFile must run before drawing or
 * any time conversion, because it fills samples and lenByZoomLevel and picks zoomIndex. onDraw
 * builds the per-pixel heights lazily and caches them in zoomedHeights until a new file or zoom
 * change clears the cache. Touches never move or zoom the view itself; they only call the
 * listener, which can then call zoomIn, zoomOut or set the public position fields.
 */
package com.example.voicechangerv1.audioeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import soundfile.SoundFile;

/**
 * Draws a SoundFile's frame gains, one vertical line per pixel, with the selection [selStart,
 * selEnd) highlighted and the view scrolled by viewOffset. Each zoom level halves the pixels per
 * frame of the one before it; positions are pixels at the current level.
 */
public class WaveformView extends View {
    public interface WaveformListener {
        void onScrollStart(float x);

        void onScroll(float x);

        void onScrollEnd();

        void onFling(float velocityX);

        /** Called after every draw, so the listener can keep animating. */
        void onSizeChanged();

        void onZoomIn();

        void onZoomOut();
    }

    public SoundFile soundFile;
    /** Pixels per frame at each zoom level. */
    public double[] samples;
    /** Width in pixels of the whole file at each zoom level. */
    public int[] lenByZoomLevel;
    public int zoomIndex;
    /** Frames per second = scaleNum / scaleDen (sample rate / samples per frame). */
    public int scaleNum;
    public int scaleDen;
    public int[] zoomedHeights;
    public float density = 1f;
    public boolean initialized;
    public int selStart;
    public int selEnd;
    public int viewOffset;
    /**
     * -1 never equals a drawn pixel index (x is 0 or more), so no red line appears until
     * setPlayback gives a real position.
     */
    public int playbackPos = -1;
    public final Paint timecodePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint();
    private final Paint unselectedPaint = new Paint();
    private final Paint playbackPaint = new Paint();
    private WaveformListener listener;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedPaint.setColor(Color.rgb(0x1e, 0x88, 0xe5));
        unselectedPaint.setColor(Color.GRAY);
        playbackPaint.setColor(Color.RED);
        timecodePaint.setColor(Color.DKGRAY);
        // Field initialisers have already run, so density is 1 here and the text size starts at 12
        // pixels.
        timecodePaint.setTextSize(12 * density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (listener != null) listener.onFling(velocityX);
                // Returning true makes gestureDetector consume the fling's ACTION_UP, so that
                // gesture reports onFling instead of onScrollEnd.
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Returning false keeps the detector measuring from the last accepted span, so a
                // slow pinch accumulates until it passes 1.5 or drops below 0.67. Returning true
                // resets that span, so one long pinch can fire several steps.
                if (listener != null && detector.getScaleFactor() > 1.5f) listener.onZoomIn();
                else if (listener != null && detector.getScaleFactor() < 0.67f) listener.onZoomOut();
                else return false;
                return true;
            }
        });
    }

    public void setListener(WaveformListener listener) {
        this.listener = listener;
    }

    public int getStart() {
        return selStart;
    }

    public int getEnd() {
        return selEnd;
    }

    public int getOffset() {
        return viewOffset;
    }

    public void setPlayback(int pos) {
        playbackPos = pos;
    }

    /** Builds the zoom levels, starting at the closest one that shows the whole file. */
    public void setSoundFile(SoundFile soundFile) {
        this.soundFile = soundFile;
        scaleNum = soundFile.getSampleRate();
        scaleDen = soundFile.getSamplesPerFrame();
        int numFrames = soundFile.getNumFrames();
        int levels = 1;
        while (numFrames * 2.0 / (1 << levels) >= 2) levels++;
        samples = new double[levels];
        lenByZoomLevel = new int[levels];
        zoomIndex = levels - 1;
        for (int i = levels - 1; i >= 0; i--) {
            samples[i] = 2.0 / (1 << i);
            lenByZoomLevel[i] = (int) Math.ceil(numFrames * samples[i]);
            // The loop runs from coarse to fine and overwrites zoomIndex on each fit, so it ends
            // on the finest level that fits. With 100 frames and a 150-pixel width, level 0 (200
            // px) fails and level 1 (100 px) is chosen. An unmeasured view stops at 1 pixel per
            // frame.
            if (getMeasuredWidth() > 0 ? lenByZoomLevel[i] <= getMeasuredWidth() : samples[i] <= 1) zoomIndex = i;
        }
        zoomedHeights = null;
        initialized = true;
    }

    public int pixelsToTime(int pixels) {
        // Rounds to the nearest millisecond. At 44100 Hz, 1024 samples per frame and 1 pixel per
        // frame, 100 pixels give 2321.99 + 0.5, which truncates to 2322 ms.
        return (int) (pixels * (1000.0 * scaleDen) / (scaleNum * samples[zoomIndex]) + 0.5);
    }

    public double secondsAt(int pixels) {
        return pixels * (double) scaleDen / (scaleNum * samples[zoomIndex]);
    }

    public void zoomIn() {
        if (zoomIndex == 0) return;
        zoomIndex--;
        rescale(2.0);
    }

    public void zoomOut() {
        if (zoomIndex == samples.length - 1) return;
        zoomIndex++;
        rescale(0.5);
    }

    /**
     * Truncation loses odd pixels when zooming out: a selStart of 5 becomes 2.
     */
    private void rescale(double factor) {
        selStart = (int) (selStart * factor);
        selEnd = (int) (selEnd * factor);
        // Keeps the pixel under the view centre fixed. With width 400, offset 100 and factor 2,
        // centre pixel 300 becomes 600, so the offset becomes 400. Zooming out clamps the offset
        // at 0.
        viewOffset = Math.max(0, (int) ((viewOffset + getMeasuredWidth() / 2) * factor) - getMeasuredWidth() / 2);
        zoomedHeights = null;
        invalidate();
    }

    /** Each pixel's height is the loudest frame under it, scaled so the loudest frame fills half the view. */
    private void computeHeights() {
        int[] gains = soundFile.getFrameGains();
        // Starting the maximum at 1 avoids dividing by zero for a silent file. All heights then
        // come out as 0.
        int max = 1;
        for (int gain : gains) max = Math.max(max, gain);
        int len = lenByZoomLevel[zoomIndex];
        double factor = samples[zoomIndex];
        // The 2-pixel margin keeps the top and bottom of the tallest line inside the view.
        float half = getMeasuredHeight() / 2f - 2;
        zoomedHeights = new int[len];
        for (int x = 0; x < len; x++) {
            int first = (int) (x / factor);
            // At 2 pixels per frame, pixel 3 covers frames 1 to 1, so neighbouring pixels share a
            // frame. At 0.5, pixel x takes the louder of frames 2x and 2x+1.
            int last = Math.max(first + 1, (int) ((x + 1) / factor));
            int gain = 0;
            for (int f = first; f < last && f < gains.length; f++) gain = Math.max(gain, gains[f]);
            zoomedHeights[x] = (int) (gain * half / max);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (soundFile == null) return;
        if (zoomedHeights == null) computeHeights();
        int ctr = getMeasuredHeight() / 2;
        for (int i = 0; i < getMeasuredWidth() && viewOffset + i < zoomedHeights.length; i++) {
            int x = viewOffset + i;
            // The playback position wins over the selection colour, so the red line stays visible
            // inside a selection.
            Paint paint = x == playbackPos ? playbackPaint : x >= selStart && x < selEnd ? selectedPaint : unselectedPaint;
            canvas.drawLine(i, ctr - zoomedHeights[x], i, ctr + 1 + zoomedHeights[x], paint);
        }
        if (timecodePaint.getTextSize() > 0) {
            double pixelsPerSecond = scaleNum * samples[zoomIndex] / scaleDen;
            // Labels are spaced by at least four text heights. At 12 px text and about 43 px per
            // second, that is ceil(48/43) = 2 seconds.
            int step = Math.max(1, (int) Math.ceil(timecodePaint.getTextSize() * 4 / pixelsPerSecond));
            // Starts at the step multiple at or before the first visible second, so a label just
            // left of the edge can be drawn partly.
            for (int s = (int) (viewOffset / pixelsPerSecond) / step * step; s * pixelsPerSecond < viewOffset + getMeasuredWidth(); s += step) {
                canvas.drawText(s / 60 + ":" + String.format("%02d", s % 60), (float) (s * pixelsPerSecond - viewOffset), timecodePaint.getTextSize(), timecodePaint);
            }
        }
        if (listener != null) listener.onSizeChanged();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale result is ignored. During a pinch, ACTION_MOVE still reaches the switch and
        // calls onScroll with the first pointer's x.
        scaleDetector.onTouchEvent(event);
        if (gestureDetector.onTouchEvent(event)) return true;
        // Returns true even with no listener, so the view keeps receiving the rest of the gesture.
        if (listener == null) return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                listener.onScrollStart(event.getX());
                break;
            case MotionEvent.ACTION_MOVE:
                listener.onScroll(event.getX());
                break;
            case MotionEvent.ACTION_UP:
                listener.onScrollEnd();
                break;
            default:
                break;
        }
        return true;
    }
}
