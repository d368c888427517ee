/*
 * Slides the floating widget horizontally while a ValueAnimator runs, writing each animated Int
 * into the shared layout params' x.
 */
package app.floatingwidget

import android.animation.ValueAnimator
import android.util.Log
import com.example.voicechangerv1.service.FloatingWidgetService

class WindowPositionListener:ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {

        FloatingWidgetService.floatingLayoutParams!!.x = (valueAnimator.animatedValue as Int)

        try {
            // updateViewLayout throws if the view is not attached to the window, so each frame's
            // failure is only logged.
            FloatingWidgetService.windowManager!!.updateViewLayout(
                FloatingWidgetService.floatingView, FloatingWidgetService.floatingLayoutParams
            )
        } catch (e: Exception) {
            Log.i("TAG", "onTouch: ", e)
        }
    }
}
