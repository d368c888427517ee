package extensions

import android.content.Context
import android.view.View
import views.ViewInitializer

/** The click helper (views.ViewInitializer) under the extension name the trimmer calls. */
fun View.bind(context: Context? = null, eventName: String? = null, action: () -> Any?) =
    ViewInitializer.setClickAction(this, context, eventName, action = action)
