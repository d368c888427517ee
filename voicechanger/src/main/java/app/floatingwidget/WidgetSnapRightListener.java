/*
 * A click handler that dismisses the tutorial, brings back the floating widget and enables the
 * service. It then snaps the widget and the dummy view together to whichever screen edge is nearer
 * to the widget's x and applies the new layout through the service's window manager. Its steps
 * match WidgetSnapLeftListener, and all the state it reads and writes is in static fields of
 * FloatingWidgetService.
 */
package app.floatingwidget;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import com.example.voicechangerv1.service.FloatingWidgetService;

public final class WidgetSnapRightListener implements View.OnClickListener {

    @Override
    public final void onClick(View p0) {
        FloatingWidgetService.isEnabled = true;
        View view = FloatingWidgetService.dummyView;
        if (view != null) {
            // INVISIBLE keeps the dummy view's space in the layout while hiding it. The tutorial
            // below is removed with GONE.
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
        // For example, with widthPixels 720 the half point is 360, so x = 400 snaps to 720 and x =
        // 100 snaps to 0.
        int i = Resources.getSystem().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams layoutParams = FloatingWidgetService.floatingLayoutParams;
        Integer integer = layoutParams != null ? Integer.valueOf(layoutParams.x) : null;
        // Snap the widget to the nearer screen edge
        if (integer.intValue() > i / 2) {
            WindowManager.LayoutParams layoutParams2 = FloatingWidgetService.floatingLayoutParams;
            if (layoutParams2 != null) {
                layoutParams2.x = i;
            }
            WindowManager.LayoutParams layoutParams3 = FloatingWidgetService.dummyLayoutParams;
            if (layoutParams3 != null) {
                // The dummy view gets the same x as the widget, so both windows sit at one edge.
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
            // Both windows must be updated, or the dummy view stays at its old position.
            viewManager.updateViewLayout(FloatingWidgetService.floatingView, FloatingWidgetService.floatingLayoutParams);
        }
        ViewManager viewManager2 = FloatingWidgetService.windowManager;
        if (viewManager2 != null) {
            viewManager2.updateViewLayout(FloatingWidgetService.dummyView, FloatingWidgetService.dummyLayoutParams);
        }
    }
}
