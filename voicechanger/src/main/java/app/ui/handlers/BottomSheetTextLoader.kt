/*
 * Fetches the duration of one entry in the fragment's audio list, formats it and shows it in an
 * optional TextView, switching to the main thread only for the view update.
 */
package app.ui.handlers

import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BottomSheetTextLoader(
    private val fragment: SavedOutputFragment,
    private val position: Int,
    private val view: TextView?
) {
   suspend fun run() {

        // position must be a valid index into audioList, otherwise the lookup throws before
        // anything is shown.
        val duration = fragment.extractDuration(fragment, fragment.audioList[position].path)
        var formattedText: String? = null

        if (duration != null) {
            val formattedDuration = fragment.formatTime(duration)
            formattedText = formattedDuration
        }
        withContext(Dispatchers.Main) {

            // A null duration sets the text to null, clearing any earlier value; a null view skips
            // the update.
            view?.text = formattedText
        }
    }

}
