// Stands for the project's click helper (views.ViewInitializer) under the name R8's renamer gave it in some callers;
// each method is setClickAction in R8's $default form (view, context, event, action, mask): a defaulted event name becomes "".
package util;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function0;

public final class ViewInitializer {
    public static void setSafeClickListener(View view, Context context, String eventName, Function0 action, int mask) { views.ViewInitializer.setClickAction(view, context, eventName, action, mask); }
}
