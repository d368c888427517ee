/*
 * A callable that starts audio recording from the recorder fragment once permission and
 * cache-space checks pass. It first passes a click name to selectEffect. It requests RECORD_AUDIO
 * through the fragment's launcher when the host is not a MainActivity or the permission is
 * missing. With permission, it works out what share of the cache directory's storage is still
 * usable. Below 2% it shows the storage-full toast. Otherwise it labels the button as in progress,
 * toggles recording and sets startRecordingRequested.
 */
package app.ui.handlers

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.AudioRecorderFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StartRecordingAction(private val audioFragment: AudioRecorderFragment): ()->Unit {
    override fun invoke() {
        audioFragment.selectEffect("start_record_audio_click")
        // Dynamically request RECORD_AUDIO permission
        if (audioFragment.activity !is MainActivity || ContextCompat.checkSelfPermission(
                audioFragment.activity!!,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission has not been granted, so request it
            audioFragment.recordPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        } else {
            // Permission has been granted, so start recording
            var percentUsed: Long = 0
            val freeSpace =
                (audioFragment.activity as MainActivity).cacheDir.usableSpace
            val totalSpace =
                (audioFragment.activity as MainActivity).cacheDir.totalSpace
            // Despite its name this is the usable share: e.g. 1 GB usable of 64 GB gives 100 / 64
            // = 1 in integer division, below 2, so recording is blocked; a totalSpace of 0 makes
            // the division throw ArithmeticException.
            percentUsed = freeSpace * 100 / totalSpace
            if (percentUsed < 2L)
            {
                // The toast is launched on the main dispatcher.
                CoroutineScope(Dispatchers.Main).launch {
                    audioFragment.storageFullToast()
                }
            } else {
                audioFragment.binding.startRecordingId.text =
                    audioFragment.getString(R.string.in_progress)
                audioFragment.toggleRecording()
                audioFragment.startRecordingRequested = true
            }
        }
    }
}
