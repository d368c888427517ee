package views

import android.content.Context
import android.view.View
import app.settings.ThrottledClickListener
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Click helper: every click goes through ThrottledClickListener, which drops clicks that come
 * within the interval of the last handled one and keeps the analytics instance.
 */
object ViewInitializer {
    @JvmField
    var analytics: FirebaseAnalytics? = null

    /** Time of the last handled click or back press, shared by all listeners (elapsedRealtime). */
    @JvmField
    var lastClickTime = 0L

    /** Time of the last back press on the saved-files screen (elapsedRealtime). */
    @JvmField
    var lastBackPressTime = 0L

    @JvmStatic
    @JvmOverloads
    fun setClickAction(view: View, context: Context? = null, eventName: String? = "", interval: Long = 600, action: () -> Any?) {
        view.setOnClickListener(ThrottledClickListener(context, interval, eventName, action))
    }

    /** R8's $default form, as the decompiled Java calls it: a defaulted (null) event name becomes the default "". */
    @JvmStatic
    fun setClickAction(view: View, context: Context?, eventName: String?, action: () -> Any?, mask: Int) = setClickAction(view, context, eventName ?: "", action = action)

    /** The same call under the names other screens use (initView: R8's $default form with its mask). */
    @JvmStatic
    fun initView(view: View, context: Context?, eventName: String?, action: () -> Any?, mask: Int) = setClickAction(view, context, eventName ?: "", action = action)

    @JvmStatic
    fun setupClick(view: View, context: Context?, eventName: String?, action: () -> Any?) = setClickAction(view, context, eventName, action = action)

    /** The handlers' pause between stopping the engine and navigating (kotlinx.coroutines.delay). */
    suspend fun delay(ms: Long) = kotlinx.coroutines.delay(ms)
}
