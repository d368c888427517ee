/*
 * Copies an audio file to a fixed VC.ogg in the Ringtones folder of external storage, asks the
 * media scanner to index it, and builds MediaStore values that mark it as ringtone, notification
 * or alarm according to saveType. On API 26 and above those values go to a SetRingtoneTask2 posted
 * on the fragment's main handler two seconds later. Below that, a further scan is started with
 * RingtoneScanListener2. Finally a toast chosen by saveType is shown on the main thread.
 */
package app.ui.handlers

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

class SaveAsCopyTask(
    private val path: String?,
    private val context: Context,
    private val saveType: Int,
    private val fragment: SavedVoiceNotesFragment, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
        // Any failure, including a missing source file, is swallowed
        scope.runCatching {

            // A null path throws here and ends the task before any file is touched.
            val oldFile = File(path!!)
            var `in`: InputStream = FileInputStream(oldFile)
            var bytes: ByteArray? = null

            // A read failure ends the task before anything is written.
            try {
                // The buffer is sized from available() and filled by a single read call.
                bytes = ByteArray(`in`.available())
                `in`.read(bytes)
            } finally {
                `in`.close()
            }


            // The destination is always <external storage>/Ringtones/VC.ogg, so each run
            // overwrites the previous copy.
            val sdCard = Environment.getExternalStorageDirectory()
            val dest = sdCard.path + "/Ringtones/"
            val destfile = File(dest)

            // The result of mkdirs is not checked; if the folder still does not exist, opening the
            // output stream below throws.
            if (!destfile.exists()) {
                destfile.mkdirs()
            }

            // A write failure likewise ends it before the scan and the ringtone step.
            val f = File(dest + "VC.ogg")
            FileOutputStream(f).use { desti ->
                desti.write(bytes)
                desti.flush()
            }

            val scanFileUri = Uri.parse("file://" + dest + "VC.ogg")
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scanFileUri))

            val temp1 = "file://$dest" + "VC.ogg"
            MediaScannerConnection.scanFile(context, arrayOf(File(temp1).toString()), null, null)


            // The size is read after the stream is closed, so it equals the number of bytes
            // written.
            val k1 = File(dest, "VC.ogg")
            val valuess = ContentValues()
            valuess.put(MediaStore.MediaColumns.TITLE, "VC.ogg")
            valuess.put(MediaStore.MediaColumns.MIME_TYPE, "audio/ogg")
            valuess.put(MediaStore.MediaColumns.SIZE, k1.length())

            // Both branches set the same flag: 1 for ringtone, 2 for notification and 4 for alarm;
            // any other saveType adds no flag.
            if (Build.VERSION.SDK_INT >= 26) {
                // for api level 26 and above
                when (saveType) {
                    1 -> {
                        valuess.put(MediaStore.Audio.Media.IS_RINGTONE, true)
                    }
                    2 -> {
                        valuess.put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
                    }
                    4 -> {
                        valuess.put(MediaStore.Audio.Media.IS_ALARM, true)
                    }
                }

                // Hands the file, saveType and the prepared values to SetRingtoneTask2, which runs
                // on the fragment's main handler after 2000 ms.
                fragment.mainHandler.postDelayed(SetRingtoneTask2(k1, context, fragment, saveType, valuess), 2000)

            } else  {

                // for api levels below 26
                when (saveType) {
                    1 -> {
                        valuess.put(MediaStore.Audio.Media.IS_RINGTONE, true)
                    }
                    2 -> {
                        valuess.put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
                    }
                    4 -> {
                        valuess.put(MediaStore.Audio.Media.IS_ALARM, true)
                    }
                }
                // Below API 26 the values built above are not passed on; RingtoneScanListener2
                // receives only the context and saveType.
                MediaScannerConnection.scanFile(context, arrayOf(k1.absolutePath), null, RingtoneScanListener2(context, saveType))
            }
            // The toast appears right away, before the delayed task or the scan callback runs;
            // saveType 4 and any other value fall to the else branch.
            withContext(Dispatchers.Main) {
                when (saveType) {
                    1 -> {
                        Toast.makeText(
                            context, fragment.getString(R.string.default_ringtone_set), Toast.LENGTH_SHORT).show()
                    }
                    2 -> {
                        Toast.makeText(
                            context, fragment.getString(R.string.default_notification_tone_set), Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                        Toast.makeText(
                            context, fragment.getString(R.string.error), Toast.LENGTH_SHORT).show()

                    }
                }
            }
        }
    }
}
