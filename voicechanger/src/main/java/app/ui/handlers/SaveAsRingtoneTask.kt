/*
 * Copies an audio file to a fixed VC.ogg in the Ringtones folder of external storage, asks the
 * media scanner to index it, and flags it as a ringtone, notification or alarm sound according to
 * a RingtoneManager type. The task is a suspend function object invoked with a CoroutineScope:
 * file work runs on the caller's dispatcher, and each Toast is posted on Main. On Android O and
 * later the flagged ContentValues go to SetRingtoneTask through the fragment's timerHandler. Older
 * versions instead hand the type to RingtoneScanListener after a scan.
 */
package app.ui.handlers

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.BaseColumns
import android.provider.MediaStore
import android.widget.Toast
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/**
 * Holds the source path, the context, the RingtoneManager type and the fragment whose timerHandler
 * schedules the follow-up step.
 */
class SaveAsRingtoneTask(
    private val filePath: String?,
    private val context: Context,
    private val type: Int,
    private val fragment: SavedOutputFragment, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // runCatching captures any exception thrown below, such as from a null filePath, so the task
    // then ends without a Toast.
    runCatching {
        var data: ByteArray? = null

        val sourcefile = File(filePath!!)

        val sourceFileStream = sourcefile.inputStream()


        try {
            // The whole file is read in one call into a buffer sized by available(); any failure
            // leaves data null.
            data = ByteArray(sourceFileStream.available())
            sourceFileStream.read(data)
            sourceFileStream.close()
        } catch (e: Exception) {
            data = null
        }


        // Every run writes to the same VC.ogg path and overwrites it, so only the latest tone is
        // kept there.
        val path = Environment.getExternalStorageDirectory().path + "/" + "Ringtones" + "/"
        if (!File(path).exists()) {
            File(path).mkdirs()
        }
        try {

            // A write error shows the error text and ends the task before the scan and ringtone steps.
            FileOutputStream(path + "VC.ogg").apply {
                write(data)
                flush()
                close()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                Toast.makeText(context, context.getString(R.string.error), Toast.LENGTH_SHORT).show()
            }
            return
        }
        val bookUri = Uri.parse("file://$path" + "VC.ogg")
        context.sendBroadcast(
            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, bookUri),
        )
        MediaScannerConnection.scanFile(
            context,
            arrayOf(File("file://$path" + "VC.ogg").toString()),
            null,
            null,
        )
        // k refers to the file just written, and its current length fills the SIZE column.
        val k = File(path, "VC.ogg")
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.TITLE, "VC.ogg")
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/ogg")
        values.put(MediaStore.MediaColumns.SIZE, k.length())
        // From O onward the values are handed to SetRingtoneTask, which runs 2000 ms later on the
        // fragment's handler. A type outside the three cases adds no flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            when (type) {
                RingtoneManager.TYPE_RINGTONE -> values.put(MediaStore.Audio.Media.IS_RINGTONE, true)

                RingtoneManager.TYPE_NOTIFICATION -> values.put(
                    MediaStore.Audio.Media.IS_NOTIFICATION,
                    true,
                )

                RingtoneManager.TYPE_ALARM -> values.put(MediaStore.Audio.Media.IS_ALARM, true)
            }
            fragment.timerHandler.postDelayed(SetRingtoneTask(k, context, fragment, type, values), 2000)
        } else {
            // Before O the flags are built the same way, but the file is scanned again and
            // RingtoneScanListener receives the type.
            when (type) {
                RingtoneManager.TYPE_RINGTONE -> values.put(MediaStore.Audio.Media.IS_RINGTONE, true)

                RingtoneManager.TYPE_NOTIFICATION -> values.put(
                    MediaStore.Audio.Media.IS_NOTIFICATION,
                    true,
                )

                RingtoneManager.TYPE_ALARM -> values.put(MediaStore.Audio.Media.IS_ALARM, true)
            }
            MediaScannerConnection.scanFile(
                context,
                arrayOf(k.absolutePath), null, RingtoneScanListener(context, type),
            )
        }
        // The confirmation Toast depends on the type; any type other than ringtone or notification
        // shows the error text.
        withContext(Dispatchers.Main) {
            when (type) {
                RingtoneManager.TYPE_RINGTONE -> {
                    Toast.makeText(context, context.getString(R.string.default_ringtone_set), Toast.LENGTH_SHORT)
                        .show()
                }

                RingtoneManager.TYPE_NOTIFICATION -> {
                    Toast.makeText(
                        context,
                        context.getString(R.string.default_notification_tone_set),
                        Toast.LENGTH_SHORT,
                    ).show()
                }

                else -> {
                    Toast.makeText(context, context.getString(R.string.error), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
}
