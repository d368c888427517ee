/*
 * Scans the public Music directory's VoiceChangerAud/Saved folder for .wav and .mp3 files and
 * shows those above 100 bytes in the floating widget's list. Each file becomes an AudioItem
 * carrying a date label and a size label. The scan runs in the caller's context, and only the view
 * work switches to the main dispatcher. The routine rebuilds the shared items list in
 * FloatingWidgetService on every run. It then copies that list into the presenter before attaching
 * the presenter as the adapter.
 */
package app.floatingwidget

import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.voicechangerv1.service.FloatingWidgetService
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import model.AudioItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date

class GetFilesRoutine(private val service: FloatingWidgetService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = with(service) {
    val presenter = getPresenter()
    FloatingWidgetService.items.clear()
    var path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).absolutePath+"/VoiceChangerAud/Saved"
    FloatingWidgetService.basePath = File(path).absolutePath
    val files = File(FloatingWidgetService.basePath).listFiles()
    var audio: AudioItem? = null
    if (files != null) {
        for (file in files) {
            if (file.name.endsWith(".wav") || file.name.endsWith(".mp3")) {
                val lastModDate = Date(file.lastModified())
                // The pattern gives labels such as "Mar 5, 3:07 PM" in the default locale.
                val dateFormat = SimpleDateFormat("MMM d, h:mm a")
                val last_modified_date = dateFormat.format(lastModDate)

                // Files under 1000 KiB are labelled in whole kilobytes, so 512000 bytes gives
                // 500KB. Larger files are divided by 1000000, so 1048576 bytes gives 1MB after
                // integer division.
                if (file.length() / 1024 < 1000) {
                    audio = AudioItem(
                        file.name, last_modified_date, ((file.length()) / 1024).toString() + "KB",
                        file.path, lastModDate
                    )
                    // Files of 100 bytes or less get an AudioItem but are not listed.
                    if(file.length()>100){
                        FloatingWidgetService.items.add(audio)}

                } else {
                    audio = AudioItem(
                        file.name, last_modified_date,
                        ((file.length()) / 1000000).toString() + "MB", file.path, lastModDate
                    )
                    if(file.length()>100){
                    FloatingWidgetService.items.add(audio)}
                }
            }
        }
    }
    withContext(Dispatchers.Main) {

        // If dummyView or the lookup is null, the safe calls skip the layout manager, adapter and
        // visibility changes for the list.
        FloatingWidgetService.recyclerView = FloatingWidgetService.dummyView?.findViewById(R.id.floating_rv)
        FloatingWidgetService.recyclerView?.layoutManager = LinearLayoutManager(service)
        // The list ends up in the reverse of TrackComparator's order, and a single item skips the
        // sort.
        if (FloatingWidgetService.items.size > 1) Collections.sort(FloatingWidgetService.items, TrackComparator<AudioItem>())
        Collections.reverse(FloatingWidgetService.items)


        presenter.items.clear()
        presenter.items.addAll(FloatingWidgetService.items)
        presenter.notifyDataSetChanged()
        presenter.listener = service
        FloatingWidgetService.recyclerView?.adapter = presenter
        var NoFilelayout: ImageView? = FloatingWidgetService.dummyView?.findViewById(R.id.no_audio_file2)
        // An empty list shows the placeholder image and hides the list, and any other list does
        // the opposite.
        if (FloatingWidgetService.items.isEmpty()) {
            NoFilelayout?.visibility=View.VISIBLE

            FloatingWidgetService.recyclerView?.visibility = View.INVISIBLE

        } else {
            FloatingWidgetService.recyclerView?.visibility = View.VISIBLE

            NoFilelayout?.visibility=View.GONE

        }


    }

}
}
