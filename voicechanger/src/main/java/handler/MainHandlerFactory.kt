package handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object MainHandlerFactory {
    // Null when no handler could be built for the main looper
    private val mainHandler: MainHandlerDispatcher? = try {
        MainHandler(createMainHandler(Looper.getMainLooper()))
    } catch (thr: Throwable) {
        null
    }

    @Volatile
    private var choreographer: Choreographer? = null

    // Builds an asynchronous Handler for the looper, through reflection where the public API is missing
    fun createMainHandler(looper: Looper): Handler {
        // From API 28 Handler.createAsync is used, looked up by reflection and invoked as a static
        // method, hence the null receiver.
        return if (Build.VERSION.SDK_INT >= 28) {
            val createAsync =
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            createAsync.invoke(null, looper) as Handler
        } else {
            val constructor: Constructor<Handler> = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE
                )
            } catch (e: NoSuchMethodException) {
                // Without the (Looper, Callback, Boolean) constructor this falls back to a plain
                // Handler, which is not asynchronous.
                return Handler(looper)
            }
            // True marks the handler asynchronous; null means no callback.
            constructor.newInstance(looper, null, true)
        }
    }
}
