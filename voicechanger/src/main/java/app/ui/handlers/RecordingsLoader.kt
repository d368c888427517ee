/*
 * Scans the public Music directory's VoiceChangerAud/Recordings folder for .wav and .mp3 files,
 * builds a RecordingItem for each with a formatted date, size and duration, and publishes the
 * results to the fragment. The file scan runs on the caller's dispatcher. The list swap, the sort
 * and the adapter setup switch to Main, so the shared recordings list is changed only on Main.
 */
package app.ui.handlers

import android.os.Environment
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import app.adapter.RecordingsAdapter
import model.RecordingItem
import com.example.voicechangerv1.ui.AudioRecorderFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AudioRecorderFragment.loadRecordings() {
    val loaded = ArrayList<RecordingItem>()
    val basePath = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).absolutePath + "/VoiceChangerAud/Recordings",
    ).absolutePath

    // listFiles returns null when the folder is missing or unreadable; in that case the elvis
    // branch only clears the list on Main.
    File(basePath).listFiles()?.let { files ->
        for (file in files) {
            // Stops the scan early once the fragment is no longer active; files already collected
            // are still published below.
            if (!isFragmentActive) break
            if ((file.name.endsWith(".wav") || file.name.endsWith(".mp3")).not()) continue
            val lastModified = file.lastModified()
            val date = Date(lastModified)
            val simpleDateFormat = SimpleDateFormat("MMM d, h:mm a")
            val lastDateModified = simpleDateFormat.format(date)
            // Sizes under 1000 KB use 1024-byte units, and larger ones use decimal megabytes. For
            // example, 500,000 bytes gives 488KB, while 2,000,000 bytes is 1953 KB and so becomes
            // 2MB.
            val sizeFull: String = if ((file.length() / 1024) < 1000) {
                """${file.length() / 1024}KB"""
            } else {
                """${file.length() / 1000000}MB"""
            }
            val duration = formatTime(getAudioDuration(file.path) ?: 0)

            val newFile = RecordingItem(
                file.name,
                lastDateModified,
                duration,
                sizeFull,
                date,
                file.path,
            )

            // Files of 100 bytes or less are dropped, after their item has been built.
            if (file.length() > 100) loaded.add(newFile)
        }

        withContext(Dispatchers.Main) {
            recordings.clear()
            recordings.addAll(loaded)
            // Sorting is skipped for zero or one item; DateComparator decides the order.
            if (recordings.size > 1) recordings.sortWith(DateComparator<Any>())
            activity?.let {
                // A new adapter is built on each load and attached to recordings_rv; with no
                // activity the list is still updated but not re-bound.
                recordingsAdapter = RecordingsAdapter(it, recordings, this@loadRecordings)
                view?.findViewById<RecyclerView>(R.id.recordings_rv)?.adapter = recordingsAdapter
            }
            Log.i("NEWTAG", "initRecycler: Set Data Called " + recordings.size)
            Log.i("NEWTAG", "initRecycler: isReocrding $isRecording")
            recordings.isEmpty()
        }
    } ?: withContext(Dispatchers.Main) { recordings.clear() }
}
