/*
 * A click handler that leaves the tutorial and shows the floating widget. It enables the service,
 * hides the dummy view and tutorial, and shows the widget. It then moves both the widget and the
 * dummy view to the left or right screen edge, depending on which half of the screen the widget's
 * x lies in, and pushes the new positions to the window manager. All of its state lives in static
 * fields of FloatingWidgetService, so those views and layout params must already be set up.
 */
package app.floatingwidget;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import com.example.voicechangerv1.service.FloatingWidgetService;

public final class WidgetSnapLeftListener implements View.OnClickListener {

    @Override
    public final void onClick(View p0) {
        FloatingWidgetService.isEnabled = true;
        View view = FloatingWidgetService.dummyView;
        if (view != null) {
            // INVISIBLE, so the dummy view keeps its place in the layout but is not
            // drawn. The tutorial is set to GONE instead.
            view.setVisibility(View.INVISIBLE);
        }
        View view2 = FloatingWidgetService.tutorialView;
        if (view2 != null) {
            view2.setVisibility(View.GONE);
        }
        View view3 = FloatingWidgetService.floatingView;
        if (view3 != null) {
            view3.setVisibility(View.VISIBLE);
        }
        // The full display width in pixels, taken from the system resources.
        int i = Resources.getSystem().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams layoutParams = FloatingWidgetService.floatingLayoutParams;
        Integer integer = layoutParams != null ? Integer.valueOf(layoutParams.x) : null;
        // Snap the widget to the nearer screen edge
        if (integer.intValue() > i / 2) {
            // For example, on a 1080 px wide screen, x = 600 is past 540, so both views move to x
            // = 1080, while x = 540 moves them to 0.
            WindowManager.LayoutParams layoutParams2 = FloatingWidgetService.floatingLayoutParams;
            if (layoutParams2 != null) {
                layoutParams2.x = i;
            }
            WindowManager.LayoutParams layoutParams3 = FloatingWidgetService.dummyLayoutParams;
            if (layoutParams3 != null) {
                // The dummy view gets the same x as the widget, so the two stay aligned.
                layoutParams3.x = i;
            }
        } else {
            WindowManager.LayoutParams layoutParams4 = FloatingWidgetService.floatingLayoutParams;
            if (layoutParams4 != null) {
                layoutParams4.x = 0;
            }
            WindowManager.LayoutParams layoutParams5 = FloatingWidgetService.dummyLayoutParams;
            if (layoutParams5 != null) {
                layoutParams5.x = 0;
            }
        }
        ViewManager viewManager = FloatingWidgetService.windowManager;
        if (viewManager != null) {
            // The new x takes effect only after updateViewLayout, so each view is updated with its
            // own params.
            viewManager.updateViewLayout(FloatingWidgetService.floatingView, FloatingWidgetService.floatingLayoutParams);
        }
        ViewManager viewManager2 = FloatingWidgetService.windowManager;
        if (viewManager2 != null) {
            // The dummy window is updated too, so it follows the widget to the same edge.
            viewManager2.updateViewLayout(FloatingWidgetService.dummyView, FloatingWidgetService.dummyLayoutParams);
        }
    }
}
