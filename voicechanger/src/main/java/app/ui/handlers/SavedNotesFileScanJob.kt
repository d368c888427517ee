/*
 * Builds the saved-recordings list from an array of files: each .mp3 or .wav longer than 100 bytes
 * becomes an AudioItem with its name, formatted modified time, size label, path and date, appended
 * to the fragment's recordings. Then, on the main thread, sample items are added when fewer than
 * three recordings exist, and the recycler is initialised.
 */
package app.ui.handlers

import model.AudioItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Date

// region getFiles()
internal suspend fun Array<File>.savedNotesFileScanJob(fragment: SavedVoiceNotesFragment) {
    for (audioFile in this) {
        // Clearing isInForeground ends the scan early; files already added are still shown.
        if (!fragment.isInForeground) break
        // The suffix check is case-sensitive, so a name ending in ".MP3" is skipped.
        if (audioFile.name.endsWith(".mp3") || audioFile.name.endsWith(".wav")) {
            // Add audio file to recordings ArrayList
            val date = Date(audioFile.lastModified())
            val dateFormat = java.text.SimpleDateFormat("MMM d, h:mm a")
            val dateStr = dateFormat.format(date)
            // Integer division picks the label: 500,000 bytes gives 488KB; 2,500,000 bytes gives
            // 2441 KiB, which is not under 1000, so it shows 2,500,000/1,000,000 = 2MB.
            if (audioFile.length() / (1024) < 1000) {
                val audioItem = AudioItem(
                    audioFile.name, dateStr, "${audioFile.length() / (1024)}KB",
                    audioFile.path, date
                )
                if (audioFile.length() > 100)
                    fragment.recordings.add(audioItem)
            } else {
                val audioItem = AudioItem(
                    audioFile.name,
                    dateStr,
                    "${audioFile.length() / (1000 * 1000)}MB",
                    audioFile.path,
                    date
                )
                if (audioFile.length() > 100)
                    fragment.recordings.add(audioItem)
            }
        }
    }
    withContext(Dispatchers.Main) {
        // Zero recordings gets addAllSamples, one gets addBabyGolemSamples, two gets
        // addBabySample; three or more get no samples.
        if (fragment.recordings.isEmpty()) {
            fragment.addAllSamples()
        } else if (fragment.recordings.size < 2) {
            fragment.addBabyGolemSamples()
        } else if (fragment.recordings.size < 3) {
            fragment.addBabySample()
        }

        fragment.initRecycler()
    }
}
// endregion
