// Stands for the project's click helper (views.ViewInitializer) under the name TextToSpeechFragment imports; it passes the
// fragment's view lifecycle owner where the helper takes a context, so the clicked view's context stands in; a null
// event name is the helper's default name (""), as ThrottledClickListener requires one.
package viewutils;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;

public final class ViewInitializer {
    public static void setClickAction(View view, LifecycleOwner owner, String eventName, Function0 action) { views.ViewInitializer.setClickAction(view, view.getContext(), eventName != null ? eventName : "", action); }
}
