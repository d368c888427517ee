/*
 * Runs a callback on click unless the previous accepted click was under intervalMillis ago, timed
 * with one static lastClickTime that every listener shares. Before that check, it lazily sets the
 * shared analytics field from the context and logs any failure.
 */
package app.settings;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import views.ViewInitializer;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;
import internal.Intrinsics;

public final class ThrottledClickListener implements View.OnClickListener {

    public final Context context;
    public final long intervalMillis;
    public final String eventName;
    public final Function0<?> listener;

    public ThrottledClickListener(Context context, long intervalMillis, String eventName, Function0<?> listener) {
        this.context = context;
        this.intervalMillis = intervalMillis;
        this.eventName = eventName;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter("v", v);
        // The analytics instance is created once and then shared; with a null context the field
        // stays null, so a later click tries again.
        if (ViewInitializer.analytics == null) {
            try {
                if (context != null) {
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                    Intrinsics.checkNotNullExpressionValue("getInstance(it)", instance);
                    ViewInitializer.analytics = instance;
                }
            } catch (IllegalStateException e) {
                Log.d("checkException", "onClick: " + e);
            } catch (Exception e) {
                Log.d("checkException", "onClick: " + e);
            }
        }

        // Example: interval 1000, last accepted click at 5000 ms; a click at 5600 gives 600 < 1000
        // and is ignored, while a click at 6000 is accepted.
        if (SystemClock.elapsedRealtime() - ViewInitializer.lastClickTime < intervalMillis) {
            return; // ignore rapid consecutive click
        }

        Intrinsics.checkNotNullParameter("event", eventName);
        listener.invoke();
        // The time is stored only after the callback returns, so the window counts from the
        // callback's end, and a throwing callback leaves the old time in place.
        ViewInitializer.lastClickTime = SystemClock.elapsedRealtime();
    }
}
