/*
 * Looks up the recording's duration at a list position, formats it, and writes it into a TextView
 * on the main dispatcher.
 */
package app.ui.handlers

import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun savedNoteOptionsTextLoader(
    notesFragment: SavedVoiceNotesFragment,
    position: Int,
    view: TextView?,
) {
    val duration = notesFragment.getDurationMillis(notesFragment.recordings[position].path)
    // A null duration leaves formatted null, which clears the view's text.
    val formatted = duration?.let { notesFragment.formatDuration(it.toInt()) }
    withContext(Dispatchers.Main) {
        view?.text = formatted
    }
}
