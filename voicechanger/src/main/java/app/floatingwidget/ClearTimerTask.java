/*
 * Cancels all pending callbacks and messages on the service's shared handler, then unlocks touch
 * input again.
 */
package app.floatingwidget;

import com.example.voicechangerv1.service.FloatingWidgetService;

public final class ClearTimerTask implements Runnable {
    @Override
    public void run() {
        FloatingWidgetService.handler.removeCallbacksAndMessages(null);
        FloatingWidgetService.isTouchLocked = false;
    }
}
