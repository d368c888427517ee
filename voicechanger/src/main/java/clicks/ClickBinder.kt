package clicks

import android.view.View

/** R8's name for the click-binding helper Home uses: bind(view).setListener(l) = view.setOnClickListener(l). */
object ClickBinder {
    @JvmStatic
    fun bind(view: View) = Bound(view)

    class Bound(private val view: View) {
        fun setListener(listener: View.OnClickListener) = view.setOnClickListener(listener)
    }
}
