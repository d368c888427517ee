package utils

import android.content.Context
import android.view.View
import views.ViewInitializer

/** The click helper's extension form as the custom effects screen calls it; it hands on to views.ViewInitializer. */
fun View.setSafeOnClickListener(context: Context? = null, eventName: String? = null, action: () -> Any?) =
    ViewInitializer.setClickAction(this, context, eventName ?: "", action = action)
