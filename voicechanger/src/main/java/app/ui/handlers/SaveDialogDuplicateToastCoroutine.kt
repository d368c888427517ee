/*
 * Logs a tag, then tells the user in a short toast that a file with the same name already exists.
 */
package app.ui.handlers

import android.util.Log
import android.widget.Toast
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.CustomEffectsFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R

// Part of CustomEffectsFragment.kt

private fun saveDialogDuplicateToastCoroutine(fragment: CustomEffectsFragment) {
    // The fragment must be attached to a MainActivity, or this cast throws before anything is
    // shown.
    val applicationContext = (fragment.activity as MainActivity).applicationContext
    Log.i("save_dialog", "openSaveDialog: 0")
    Toast.makeText(
        applicationContext,
        fragment.getString(R.string.file_with_same_name_already_exists),
        Toast.LENGTH_SHORT
    ).show()
}
