// Stand-in for AudioRecordView (com.visualizer.amplitude, library not served by any registry): draws the amplitudes it
// is given as vertical bars, the newest at the right edge; recreate() clears them. update() may come from any thread.
package com.visualizer.amplitude;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws amplitude bars in a fixed colour, width and spacing, and passes attrs only to View,
 * whereas the library reads these from its layout attributes.
 */
public class AudioRecordView extends View {
    private static final float MAX_AMPLITUDE = 22760f;
    private final List<Float> levels = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float chunkWidth;

    public AudioRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        chunkWidth = 2 * context.getResources().getDisplayMetrics().density;
        paint.setColor(0xFFFF4081);
        paint.setStrokeWidth(chunkWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void update(int amplitude) {
        synchronized (levels) {
            levels.add(Math.max(0f, Math.min(1f, amplitude / MAX_AMPLITUDE)));
            int capacity = Math.max(1, (int) (getWidth() / (2 * chunkWidth)));
            while (levels.size() > capacity) levels.remove(0);
        }
        postInvalidate();
    }

    public void recreate() {
        synchronized (levels) {
            levels.clear();
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        float x = getWidth() - chunkWidth / 2;
        synchronized (levels) {
            for (int i = levels.size() - 1; i >= 0 && x > 0; i--, x -= 2 * chunkWidth) {
                float half = Math.max(chunkWidth / 2, levels.get(i) * middle);
                canvas.drawLine(x, middle - half, x, middle + half, paint);
            }
        }
    }
}
