/*
 * Routes clicks from several screens through one View.OnClickListener. Depending on branch, the
 * four untyped constructor slots are cast to the objects each handler needs, so the caller must
 * fill them with exactly the types that branch expects. Branch 0 toggles playback of one row in an
 * effect list. Branch 1 and the final else check a file name from a save dialog, reserve an empty
 * .wav in the recordings directory, store its path on the fragment and start saveAudio on the IO
 * dispatcher. Branch 2 deletes selected saved tracks from disk, list and adapter, and branch 3
 * confirms or hides a text-to-speech voice chooser.
 */
package app.adapter

import android.app.AlertDialog
import android.app.Dialog
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.FragmentActivity
import app.binding.ProviderBinding
import model.AudioEffect
import app.storage.StoragePaths
import app.ui.handlers.SavedOutputFragment
import app.ui.handlers.SavedVoiceNotesFragment
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.CustomEffectsFragment
import com.example.voicechangerv1.ui.SavedFilesFragment
import com.example.voicechangerv1.ui.TextToSpeechFragment
import com.example.voicechangerv1.ui.UseAudioFragment
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException

/**
 * Un solo `View.OnClickListener` per più click handler, scelti da `branch`.
 */
class ClickDispatcher(
    val owner: Any?,   // fragment / adapter / card
    val target: Any?,  // activity / binding / elenco / fragment
    val view: Any?,    // input view / holder / adapter
    val extra: Any?,   // dialog / effetto
    val branch: Int,
) : View.OnClickListener {

    /**
     * Each click reads branch and casts owner, target, view and extra with unchecked casts, so a
     * dispatcher built with the wrong object types throws ClassCastException here, at click time,
     * not at construction. Any branch value other than 0 to 3 goes to the UseAudioFragment save
     * handler.
     */
    override fun onClick(v: View?) {
        when (branch) {
            // --- 0) EffectAdapter2: play/stop dell'effetto, holder in `view`.
            0 -> {
                val adapter = owner as EffectAdapter2
                val binding = target as ProviderBinding
                val holder = view as EffectAdapter2.EffectViewHolder
                val effect = extra as AudioEffect
                // The tapped row's progress indicator is handed to the adapter before the play
                // callback, so the listener works with the indicator of the row just clicked.
                adapter.mIndx = binding.progressProvider as LinearProgressIndicator
                // An unselected filter icon means this row is not playing, so the third argument
                // is true to start playback and false to stop it.
                adapter.listener?.onEffectPlay(
                    holder.adapterPosition, effect,
                    !(binding.firstFilter as ImageFilterView).isSelected,
                    binding.firstFilter as ImageFilterView,
                    binding.imageProvider as ImageView)
                // Worked example: tapping row 4 while its filter is unselected stores 4; tapping
                // it again while selected stores -1, which clears the highlight.
                adapter.selectedPosition =
                    if (!(binding.firstFilter as ImageFilterView).isSelected) holder.adapterPosition else -1
                // A full refresh rather than a single item change, because the row that was
                // highlighted before also has to be rebound.
                adapter.notifyDataSetChanged()
            }
            // --- 1) CustomEffectsFragment: salvataggio dal dialog.
            1 -> {
                val fragment = owner as CustomEffectsFragment
                val activity = target as FragmentActivity
                val editText = view as EditText
                val customDialog = extra as Dialog
                // Playback is paused and stopped before the name is checked, so it stays stopped
                // even when the check fails and the dialog remains open.
                fragment.selectEffect("use_audio_save")
                (activity as MainActivity).pauseAudio()
                activity.stopMain()
                // From API 33 the handler goes straight to saving without a storage permission
                // check; below that, the same steps run only once hasStoragePermissions returns
                // true.
                if (Build.VERSION.SDK_INT >= 33) {
                    // An empty field and a whitespace-only field get different messages: "" fails
                    // isEmpty, while "   " passes isEmpty but is caught by isBlank.
                    if (TextUtils.isEmpty(editText.text.toString())) {
                        editText.error = fragment.getString(R.string.enter_file_name_first)
                    } else if (editText.text.isBlank()) {
                        editText.error = fragment.getString(R.string.filename_cannot_start_with_spaces)
                    } else {
                        fragment.requireContext()
                        // percorsi calcolati ma non usati
                        StoragePaths.getBaseDirectory() + "/voice" + System.currentTimeMillis() / 1000L + ".wav"
                        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).absolutePath + "/VoiceChangerAud/SpeechRecordings").apply { if (!exists()) mkdirs() }.absolutePath.toString() + "/speech" + System.currentTimeMillis() / 1000L + ".mp3"
                        StoragePaths.getVOICECHANGER_RECORDING_STORAGE_DIRECTORY()
                        // The output file is the trimmed input plus .wav inside this directory, so
                        // "  take1 " becomes take1.wav.
                        val vDir = File(StoragePaths.getVOICECHANGER_RECORDING_STORAGE_DIRECTORY())
                        if (!vDir.exists()) {
                            // mkdir creates only the last path segment; if it fails, a toast is
                            // posted and the handler returns before any file is reserved.
                            if (!vDir.mkdir()) {
                                CoroutineScope(Dispatchers.Main).launch { Toast.makeText(fragment.requireContext(), fragment.getString(R.string.failed_to_create_directory), Toast.LENGTH_SHORT).show() }
                                return
                            }
                            val file = File(vDir.absolutePath, editText.text.toString().trim() + ".wav")
                            try {
                                // createNewFile returns false when a file of that name already
                                // exists, which ends the handler without touching the existing
                                // file; on success the reserved path is stored in customName for
                                // the save that follows.
                                if (file.createNewFile()) fragment.customName = file.absolutePath
                                else { CoroutineScope(Dispatchers.Main).launch { Toast.makeText(fragment.requireContext(), fragment.getString(R.string.file_already_exists), Toast.LENGTH_SHORT).show() }; return }
                            } catch (e: IOException) { Log.i("ContentValues", "openSaveDialog: ", e); return }
                        } else {
                            val file = File(vDir.absolutePath, editText.text.toString().trim() + ".wav")
                            try {
                                // When the directory already existed, the dialog closes only after
                                // the name is reserved; on a name clash it stays open with the
                                // error shown on the field.
                                if (file.createNewFile()) { fragment.customName = file.absolutePath; customDialog.dismiss() }
                                else { CoroutineScope(Dispatchers.Main).launch { editText.error = fragment.getString(R.string.file_already_exists) }; return }
                            } catch (e: IOException) { Log.i("ContentValues", "openSaveDialog: ", e); return }
                        }
                        // The progress dialog is shown on the main thread first, then saveAudio
                        // runs in a coroutine on a new IO-dispatcher scope, so onClick returns at
                        // once.
                        fragment.progressDialog.show()
                        CoroutineScope(Dispatchers.IO).launch {
                            fragment.saveAudio(activity)
                        }
                    }
                } else {
                    // Below API 33, a missing permission only triggers the request; nothing is
                    // checked or reserved until the user clicks again.
                    if (fragment.hasStoragePermissions()) {
                        if (TextUtils.isEmpty(editText.text.toString())) {
                            editText.error = fragment.getString(R.string.enter_file_name_first)
                        } else if (editText.text.isBlank()) {
                            editText.error = fragment.getString(R.string.filename_cannot_start_with_spaces)
                        } else {
                            fragment.requireContext()
                            // percorsi calcolati ma non usati
                            StoragePaths.getBaseDirectory() + "/voice" + System.currentTimeMillis() / 1000L + ".wav"
                            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).absolutePath + "/VoiceChangerAud/SpeechRecordings").apply { if (!exists()) mkdirs() }.absolutePath.toString() + "/speech" + System.currentTimeMillis() / 1000L + ".mp3"
                            StoragePaths.getVOICECHANGER_RECORDING_STORAGE_DIRECTORY()
                            val vDir = File(StoragePaths.getVOICECHANGER_RECORDING_STORAGE_DIRECTORY())
                            if (!vDir.exists()) {
                                if (!vDir.mkdir()) {
                                    CoroutineScope(Dispatchers.Main).launch { Toast.makeText(fragment.requireContext(), fragment.getString(R.string.failed_to_create_directory), Toast.LENGTH_SHORT).show() }
                                    return
                                }
                                val file = File(vDir.absolutePath, editText.text.toString().trim() + ".wav")
                                try {
                                    // Same reservation as in the API 33 path, except that a name
                                    // clash here is reported as an EditText error rather than a
                                    // toast.
                                    if (file.createNewFile()) fragment.customName = file.absolutePath
                                    else { CoroutineScope(Dispatchers.Main).launch { editText.error = fragment.getString(R.string.file_already_exists) }; return }
                                } catch (e: IOException) { Log.i("ContentValues", "openSaveDialog: ", e); return }
                            } else {
                                val file = File(vDir.absolutePath, editText.text.toString().trim() + ".wav")
                                try {
                                    if (file.createNewFile()) { fragment.customName = file.absolutePath; customDialog.dismiss() }
                                    else { CoroutineScope(Dispatchers.Main).launch { editText.error = fragment.getString(R.string.file_already_exists) }; return }
                                } catch (e: IOException) { Log.i("ContentValues", "openSaveDialog: ", e); return }
                            }
                            fragment.progressDialog.show()
                            CoroutineScope(Dispatchers.IO).launch {
                                fragment.saveAudio(activity)
                            }
                        }
                    } else {
                        fragment.requestStoragePermissions()
                    }
                }
            }

            // --- 2) SavedOutputFragment: elimina i file selezionati.
            2 -> {
                val fragment = owner as SavedOutputFragment
                @Suppress("UNCHECKED_CAST")
                val selected = target as List<Int>
                val hostFragment = view as SavedFilesFragment?
                val alert = extra as AlertDialog
                // One-element arrays act as mutable flags, so the success toast and the failure
                // toast each appear at most once per batch, however many files are processed.
                val deleted = booleanArrayOf(false)
                val errorShown = booleanArrayOf(false)

                // The try wraps the whole loop: an exception on one index stops the remaining
                // deletions, but the selection cleanup after the catch still runs.
                try {
                    // dall'indice più alto, così gli indici restanti restano validi
                    for (i in selected.sortedDescending()) {
                        val track = fragment.tracks[i]
                        val file = File(track.path)
                        // A missing file gets a toast each time it occurs, and its entry stays in
                        // tracks and in the adapter.
                        if (file.exists()) {
                            if (file.delete()) {
                                // The entry is removed from the fragment's list and from the
                                // adapter at the same index, which relies on both holding the
                                // tracks in the same order.
                                fragment.tracks.removeAt(i)
                                fragment.adapter?.removeItem(i)
                                fragment.adapter?.notifyItemRemoved(i)

                                // After each removal the list is topped up by its new size: 0
                                // calls addBabyDemoTrack, 1 calls addTwoDemoTracks, 2 calls
                                // addAllDemoTracks, and in each case the adapter is given the
                                // whole list again; with 3 or more nothing is added.
                                if (fragment.tracks.isEmpty()) {
                                    fragment.addBabyDemoTrack()
                                    fragment.adapter?.replaceItems(fragment.tracks)
                                } else if (fragment.tracks.size < 2) {
                                    fragment.addTwoDemoTracks()
                                    fragment.adapter?.replaceItems(fragment.tracks)
                                } else if (fragment.tracks.size < 3) {
                                    fragment.addAllDemoTracks()
                                    fragment.adapter?.replaceItems(fragment.tracks)
                                }

                                // The empty view is shown only if the list is still empty after
                                // the top-up step above.
                                if (fragment.tracks.size < 1)
                                    fragment.binding.emptyView.visibility = View.VISIBLE

                                // With fewer than two tracks left, the parent fragment is asked to
                                // show its native ad; the cast requires the parent to be a
                                // SavedFilesFragment.
                                if (fragment.tracks.size < 2) {
                                    (fragment.parentFragment as SavedFilesFragment)
                                        .updateNativeAdVisibility(true)
                                }
                                // The success toast is posted only when the host activity is a
                                // MainActivity, and only for the first file deleted in the batch.
                                if (fragment.activity != null && fragment.activity is MainActivity) {
                                    if (!deleted[0]) {
                                        deleted[0] = true
                                        CoroutineScope(Dispatchers.Main).launch {
                                            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.files_deleted), Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }
                            } else if (!errorShown[0]) {
                                errorShown[0] = true
                                CoroutineScope(Dispatchers.Main).launch {
                                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.file_delete_failed), Toast.LENGTH_SHORT).show()
                                }
                            }
                        } else {
                            // This toast is shown directly, without a coroutine, because click
                            // listeners already run on the main thread.
                            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.file_not_found), Toast.LENGTH_SHORT).show()
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The flag is reset after every batch, whether or not any file was actually
                // deleted.
                SavedVoiceNotesFragment.pendingRefresh = false

                // Selection mode ends here: the selection is cleared, the host's delete and
                // select-all controls are hidden, the select-all icon is reset, the alert is
                // dismissed and the title goes back to the saved-files text.
                fragment.adapter?.clearSelection()
                hostFragment?.binding?.deleteSelected?.visibility = View.GONE
                hostFragment?.binding?.selectAllIcon?.visibility = View.GONE
                hostFragment?.binding?.selectAllIcon!!.setImageResource(R.drawable.ic_select_all)
                alert.dismiss()
                hostFragment?.binding?.titleText?.text = fragment.getString(R.string.saved_files)
                }
            // --- 3) TextToSpeechFragment: scelta della voce.
            3 -> {
                val voiceListCard = owner as CardView
                val fragment = target as TextToSpeechFragment
                val localAdapter = view as VoiceAdapter
                // This is the AppCompat AlertDialog, unlike the platform AlertDialog that branch 2
                // casts extra to.
                val dialog = extra as androidx.appcompat.app.AlertDialog

                // The same button acts as back and as confirm: while the voice list card is
                // showing, a click only hides it; otherwise the choice is saved and the dialog
                // closed.
                if (voiceListCard.visibility == View.VISIBLE) {
                    voiceListCard.visibility = View.GONE
                } else {
                    // The adapter's current filterText is stored under tts_voice with apply, which
                    // writes asynchronously; the live engine switches voice only when both
                    // selectedVoice and tts are non-null.
                    fragment.preferences.prefs.edit().putString("tts_voice", localAdapter.filterText).apply()
                    localAdapter.selectedVoice?.let { fragment.tts?.setVoice(it) }
                    dialog.dismiss()
                }
            }

// --- 4) UseAudioFragment: salvataggio dal dialog.
            else -> {
                // Same save flow as branch 1, with two differences: resetRecording runs before the
                // name check, and the reserved path goes into recordingName instead of customName.
                val fragment = owner as UseAudioFragment
                val activity = target as FragmentActivity
                val editText = view as EditText
                val customDialog = extra as Dialog
                fragment.selectEffect("use_audio_save")
                (activity as MainActivity).pauseAudio()
                activity.stopMain()
                fragment.resetRecording()
                if (Build.VERSION.SDK_INT >= 33) {
                    if (TextUtils.isEmpty(editText.text.toString())) {
                        editText.error = fragment.getString(R.string.enter_file_name_first)
                    } else if (editText.text.isBlank()) {
                        editText.error = fragment.getString(R.string.filename_cannot_start_with_spaces)
                    } else {
                        fragment.requireContext()
                        // percorsi calcolati ma non usati
                        StoragePaths.getBaseDirectory() + "/voice" + System.currentTimeMillis() / 1000L + ".wav"
                        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).absolutePath + "/VoiceChangerAud/SpeechRecordings").apply { if (!exists()) mkdirs() }.absolutePath.toString() + "/speech" + System.currentTimeMillis() / 1000L + ".mp3"
                        StoragePaths.getVOICECHANGER_RECORDING_STORAGE_DIRECTORY()
                        val vDir = File(StoragePaths.getVOICECHANGER_RECORDING_STORAGE_DIRECTORY())
                        if (!vDir.exists()) {
                            // As in branch 1, failing to create the directory posts a toast and
                            // ends the handler with no file reserved and the dialog still open.
                            if (!vDir.mkdir()) {
                                CoroutineScope(Dispatchers.Main).launch { Toast.makeText(fragment.requireContext(), fragment.getString(R.string.failed_to_create_directory), Toast.LENGTH_SHORT).show() }
                                return
                            }
                            val file = File(vDir.absolutePath, editText.text.toString().trim() + ".wav")
                            try {
                                if (file.createNewFile()) fragment.recordingName = file.absolutePath
                                else { CoroutineScope(Dispatchers.Main).launch { Toast.makeText(fragment.requireContext(), fragment.getString(R.string.file_already_exists), Toast.LENGTH_SHORT).show() }; return }
                            } catch (e: IOException) { Log.i("ContentValues", "openSaveDialog: ", e); return }
                        } else {
                            val file = File(vDir.absolutePath, editText.text.toString().trim() + ".wav")
                            try {
                                if (file.createNewFile()) { fragment.recordingName = file.absolutePath; customDialog.dismiss() }
                                else { CoroutineScope(Dispatchers.Main).launch { editText.error = fragment.getString(R.string.file_already_exists) }; return }
                            } catch (e: IOException) { Log.i("ContentValues", "openSaveDialog: ", e); return }
                        }
                        fragment.progressDialog.show()
                        // The Job returned by launch is kept in pendingCallback, so the fragment
                        // holds a handle to the running save, unlike branch 1, which keeps none.
                        fragment.pendingCallback = CoroutineScope(Dispatchers.IO).launch {
                            fragment.saveAudio(activity)
                        }
                    }
                } else {
                    // Without permission the request is made and the name check is skipped, so
                    // nothing is reserved until a later click after the permission is granted.
                    if (fragment.hasStoragePermissions()) {
                        if (TextUtils.isEmpty(editText.text.toString())) {
                            editText.error = fragment.getString(R.string.enter_file_name_first)
                        } else if (editText.text.isBlank()) {
                            editText.error = fragment.getString(R.string.filename_cannot_start_with_spaces)
                        } else {
                            fragment.requireContext()
                            // percorsi calcolati ma non usati
                            StoragePaths.getBaseDirectory() + "/voice" + System.currentTimeMillis() / 1000L + ".wav"
                            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).absolutePath + "/VoiceChangerAud/SpeechRecordings").apply { if (!exists()) mkdirs() }.absolutePath.toString() + "/speech" + System.currentTimeMillis() / 1000L + ".mp3"
                            StoragePaths.getVOICECHANGER_RECORDING_STORAGE_DIRECTORY()
                            val vDir = File(StoragePaths.getVOICECHANGER_RECORDING_STORAGE_DIRECTORY())
                            if (!vDir.exists()) {
                                if (!vDir.mkdir()) {
                                    CoroutineScope(Dispatchers.Main).launch { Toast.makeText(fragment.requireContext(), fragment.getString(R.string.failed_to_create_directory), Toast.LENGTH_SHORT).show() }
                                    return
                                }
                                val file = File(vDir.absolutePath, editText.text.toString().trim() + ".wav")
                                try {
                                    if (file.createNewFile()) fragment.recordingName = file.absolutePath
                                    else { CoroutineScope(Dispatchers.Main).launch { editText.error = fragment.getString(R.string.file_already_exists) }; return }
                                } catch (e: IOException) { Log.i("ContentValues", "openSaveDialog: ", e); return }
                            } else {
                                val file = File(vDir.absolutePath, editText.text.toString().trim() + ".wav")
                                try {
                                    // Once the name is reserved the dialog closes and the save
                                    // starts below; a clash leaves the dialog open with the error
                                    // on the field.
                                    if (file.createNewFile()) { fragment.recordingName = file.absolutePath; customDialog.dismiss() }
                                    else { CoroutineScope(Dispatchers.Main).launch { editText.error = fragment.getString(R.string.file_already_exists) }; return }
                                } catch (e: IOException) { Log.i("ContentValues", "openSaveDialog: ", e); return }
                            }
                            fragment.progressDialog.show()
                            fragment.pendingCallback = CoroutineScope(Dispatchers.IO).launch {
                                fragment.saveAudio(activity)
                            }
                        }
                    } else {
                        fragment.requestStoragePermissions()
                    }
                }
            }
        }
    }
}
