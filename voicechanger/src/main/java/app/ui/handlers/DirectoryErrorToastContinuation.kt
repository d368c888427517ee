/*
 * Reports a failed directory creation in CustomEffectsFragment with a short toast on the
 * application context, run as a plain call rather than suspended.
 */
package app.ui.handlers

import android.widget.Toast
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.CustomEffectsFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R

/**
 * Shows a short toast saying the directory could not be created.
 */
internal fun directoryErrorToastContinuation(
    customEffectsFragment: CustomEffectsFragment
) {
    // The unchecked cast throws if the fragment is detached or its host is not MainActivity.
    customEffectsFragment.activity.apply {
        (this as MainActivity).applicationContext.also {
            Toast.makeText(
                it,
                customEffectsFragment.getString(R.string.failed_to_create_directory),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
