package extensions

import android.content.Context
import android.view.View
import views.ViewInitializer

// The click helper's extension forms as the screens call them; they hand on to views.ViewInitializer.
fun View.throttledClick(context: Context? = null, eventName: String? = null, action: () -> Any?) =
    ViewInitializer.setClickAction(this, context, eventName ?: "", action = action)

fun View.onClick(context: Context? = null, eventName: String? = null, action: () -> Any?) =
    ViewInitializer.setClickAction(this, context, eventName ?: "", action = action)
