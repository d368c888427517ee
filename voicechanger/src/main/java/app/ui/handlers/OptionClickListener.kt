/*
 * Click listeners that leave custom effects for saved files, save the processed voice under a
 * user-given name, and apply a chosen language. The save listener validates the name, creates an
 * empty .wav file with that name in the voice directory and stores its path in the effects
 * fragment's lastPath. It then stops the voice loop and launches saveAudio on an IO coroutine
 * while a progress dialog is shown. On TIRAMISU and later no storage-permission check is made;
 * older versions need hasStoragePermissions and otherwise only request it. The language listener
 * saves the choice to preferences, applies the locale, navigates home and recreates the activity.
 */
package app.ui.handlers

import android.app.AlertDialog
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import app.adapter.LanguageAdapter
import app.fragments.BaseFragment
import app.settings.LocaleContextWrapper
import app.storage.StorageUtils
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.CustomEffectsFragment
import com.example.voicechangerv1.ui.EffectsFragment
import com.example.voicechangerv1.ui.LanguageFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException

/**
 * Dismisses the dialog, stops saving in MainActivity, sets the shared
 * EffectsFragment.selectedEffect to -1 and navigates to saved files with "isSaved" set to "Saved"
 * in the arguments.
 */
class OpenSavedFilesClickListener(
    private val dialog: Dialog,
    private val activity: FragmentActivity,
    private val customEffectsFragment: CustomEffectsFragment
) : View.OnClickListener {

    override fun onClick(it: View?) {
        val bundle = Bundle()
        bundle.putString("isSaved", "Saved")
        dialog.dismiss()
        (activity as MainActivity).stopSave()
        EffectsFragment.selectedEffect = -1
        customEffectsFragment.findNavController().navigate(
            R.id.action_customEffectsFragment_to_savedFilesFragment,
            bundle,
            null
        )
    }
}

/**
 * Confirm handler for the save dialog: e is the file-name field, danger the effects fragment that
 * does the saving, and alertDialog is dismissed only once a new file has been created.
 */
class OptionClickListener(
    private val e: EditText,
    private val danger:EffectsFragment,
    private val alertDialog:AlertDialog
) : View.OnClickListener {

    override fun onClick(it: View?) {
        // On TIRAMISU and later the save goes ahead without a permission check; the else branch
        // repeats the same steps behind hasStoragePermissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (TextUtils.isEmpty(e.text.toString())) {
                e.error = danger.getString(R.string.enter_file_name_first)
            } else if (e.text.isBlank()) {
                e.error = danger.getString(R.string.filename_cannot_start_with_spaces)
            } else {
                // prepareSave runs before any file checks, so it has already run when a later step
                // returns early.
                danger.prepareSave()
                val saveFilePath =
                    StorageUtils.getBaseDir() + "/voice" + (System.currentTimeMillis() / 1000) + ".wav"
                val saveFilePath1 =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).absolutePath + "/VoiceChangerAud/SpeechRecordings"
                val speechRecordingFileLoc = File(saveFilePath1)
                if (!speechRecordingFileLoc.exists())
                    speechRecordingFileLoc.mkdirs()
                // File names use whole seconds from currentTimeMillis / 1000, giving
                // speech<seconds>.mp3.
                val saveFilePath2 =
                    speechRecordingFileLoc.absolutePath.toString() + "/speech${System.currentTimeMillis() / 1000}.mp3"
                StorageUtils.getVoiceDir()
                val saveDirectory = StorageUtils.getVoiceDir()
                val directory = File(saveDirectory)
                // mkdir creates only the last path segment, so it fails when the parent is
                // missing; that failure shows a toast and leaves the dialog open.
                if (!directory.exists()) {
                    if (!directory.mkdir()) {
                        // Handle directory creation failure
                        Toast.makeText(
                            (danger.activity as MainActivity).applicationContext,
                            danger.getString(R.string.failed_to_create_directory),
                            Toast.LENGTH_SHORT

                        ).show()
                        return
                    }
                    // The name is trimmed and given .wav, e.g. " take1 " becomes take1.wav.
                    val saveFile = File(directory.absolutePath, e.text.toString().trim() + ".wav")
                    Log.i("SAVETAG", "showSaveDialog: ${saveFile.name}")
                    try {
                        // createNewFile returns false when a file with that name already exists;
                        // the name is then rejected with an error on the field and the dialog
                        // stays open.
                        if (!saveFile.createNewFile()) {
                            // File already exists
                            (danger.activity as MainActivity).applicationContext
                            Log.i("save_dialog", "showSaveDialog: 0")
                            e.error =
                                danger.getString(R.string.file_with_same_name_already_exists)
                            return
                        } else {
                            // lastPath is set only when the file was newly created here; the
                            // existence check and saveAudio below depend on it.
                            danger.lastPath = saveFile.absolutePath
                            alertDialog.dismiss()
                        }
                    } catch (e: IOException) {
                        // An IOException is logged and the click ends without saving, leaving the
                        // dialog open.
                        Log.i("TAG", "showSaveDialog: ", e)
                        return
                    }
                } else {
                    // The directory already exists, so the same create-and-check steps run without
                    // creating it.
                    val saveFile = File(directory.absolutePath, e.text.toString().trim() + ".wav")
                    Log.i("SAVETAG", "showSaveDialog: ${saveFile.name}")
                    try {
                        if (!saveFile.createNewFile()) {
                            // File already exists
                            if (danger.activity != null) {
                                Log.i("save_dialog", "showSaveDialog: 1")
                                e.error =
                                    danger.getString(R.string.file_with_same_name_already_exists)
                            }
                            return
                        } else {
                            danger.lastPath = saveFile.absolutePath
                            alertDialog.dismiss()
                        }
                    } catch (e: IOException) {
                        Log.i("TAG", "showSaveDialog: ", e)
                        return
                    }
                }

                // The stop is launched and not awaited, so it runs alongside the steps below,
                // including saveAudio.
                CoroutineScope(Dispatchers.IO).launch {
                    danger.stopVoiceLoop()
                }
                // The progress dialog is shown before the check and dismissed right away in the
                // else branch when the file is gone.
                danger.progressDialog.show()
                if (File(danger.lastPath).exists()) {
                    // The save Job is kept in danger.saveLoopJob, so the effects fragment holds a
                    // handle to the running save.
                    danger.saveLoopJob =CoroutineScope(Dispatchers.IO).launch {
                        danger.saveAudio()
                    }
                } else {
                    danger.progressDialog.dismiss()
                    Toast.makeText(
                    (danger.activity as MainActivity).applicationContext,
                    danger.getString(R.string.file_not_found),
                    Toast.LENGTH_SHORT
                ).show()
                }

            }
        } else {
            // Below TIRAMISU the same flow runs only with storage permissions; without them the
            // click only requests permissions and saves nothing.
            if (danger.hasStoragePermissions()) {
                if (TextUtils.isEmpty(e.text.toString())) {
                    e.error = danger.getString(R.string.enter_file_name_first)
                } else if (e.text.isBlank()) {
                    e.error =
                        danger.getString(R.string.filename_cannot_start_with_spaces)
                } else {
                    danger.prepareSave()
                    val saveFilePath =
                    StorageUtils.getBaseDir() + "/voice" + (System.currentTimeMillis() / 1000) + ".wav"
                val saveFilePath1 =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).absolutePath + "/VoiceChangerAud/SpeechRecordings"
                val speechRecordingFileLoc = File(saveFilePath1)
                if (!speechRecordingFileLoc.exists())
                speechRecordingFileLoc.mkdirs()
                val saveFilePath2 =
                speechRecordingFileLoc.absolutePath.toString() + "/speech${System.currentTimeMillis() / 1000}.mp3"
                StorageUtils.getVoiceDir()
                val saveDirectory = StorageUtils.getVoiceDir()
                val directory = File(saveDirectory)
                // Same directory, duplicate-name and lastPath steps as in the TIRAMISU branch.
                if (!directory.exists()) {
                    if (!directory.mkdir()) {
                        // Handle directory creation failure
                        Toast.makeText(
                            (danger.activity as MainActivity).applicationContext,
                            danger.getString(R.string.failed_to_create_directory),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    val saveFile = File(directory.absolutePath, e.text.toString().trim() + ".wav")
                    Log.i("SAVETAG", "showSaveDialog: ${saveFile.name}")
                    try {
                        if (!saveFile.createNewFile()) {
                            // File already exists
                            (danger.activity as MainActivity).applicationContext
                            Log.i("save_dialog", "showSaveDialog: 2")
                            e.error =
                                danger.getString(R.string.file_with_same_name_already_exists)
                            return
                        } else {
                            danger.lastPath = saveFile.absolutePath
                            alertDialog.dismiss()
                        }
                    } catch (e: IOException) {
                        Log.i("TAG", "showSaveDialog: ", e)
                        return
                    }
                } else {
                    val saveFile = File(directory.absolutePath, e.text.toString().trim() + ".wav")
                    Log.i("SAVETAG", "showSaveDialog: ${saveFile.name}")
                    try {
                        // As above, false means the name is taken, so the field gets an error and
                        // nothing is saved.
                        if (!saveFile.createNewFile()) {
                            // File already exists
                            Log.i("save_dialog", "showSaveDialog: 3")
                            if (danger.activity != null) {
                                e.error =
                                    danger.getString(R.string.file_with_same_name_already_exists)
                            }
                            return
                        } else {
                            danger.lastPath = saveFile.absolutePath
                            alertDialog.dismiss()
                        }
                    } catch (e: IOException) {
                        Log.i("TAG", "showSaveDialog: ", e)
                        return
                    }
                }

                CoroutineScope(Dispatchers.IO).launch {
                    danger.stopVoiceLoop()
                }
                danger.progressDialog.show()
                // Same as the TIRAMISU branch: save on IO if the created file still exists,
                // otherwise dismiss the progress dialog and toast.
                if (File(danger.lastPath).exists()) danger.saveLoopJob =CoroutineScope(Dispatchers.IO).launch {
                        danger.saveAudio()
                }
                else {
                    danger.progressDialog.dismiss()
                    Toast.makeText((danger.activity as MainActivity).applicationContext,danger.getString(R.string.file_not_found), Toast.LENGTH_SHORT).show()
                }

                }
            } else {
                // The click ends here, so the user must press save again once permission is
                // granted.
                danger.requestStoragePermissions()
            }
        }
    }
}

/**
 * Applies the language chosen in the adapter when the user confirms, then returns to home.
 */
class ApplyLanguageClickListener(
    private val languageFragment: LanguageFragment,
    private val adapter: LanguageAdapter,
    private val mainActivity: MainActivity
) : View.OnClickListener {

    /**
     * Does nothing when the fragment has no activity.
     */
    override fun onClick(it: View?) {
        val activity = languageFragment.activity
        if (activity != null) {
            // With -1 nothing was picked: only the language-selected flag is saved and it
            // navigates home without changing the locale or recreating.
            if (adapter.selectedPosition != -1) {
                languageFragment.myPreferences.setLanguageSelected(1)
                // selectedPosition indexes into the adapter's languages, so it must be a valid
                // position there.
                val languageItem = adapter.languages[adapter.selectedPosition]
                // Both the display name and the code are saved, under "langName" and
                // "CHANGE_LANGUAGE".
                languageFragment.myPreferences.setString("langName", languageItem.name)
                languageFragment.myPreferences.setString("CHANGE_LANGUAGE", languageItem.code)
                // The locale is applied before navigating, and recreate then rebuilds the activity
                // so its resources load for the new locale.
                LocaleContextWrapper.setLocale(activity, languageItem.code)
                BaseFragment.navigateTo(
                    languageFragment,
                    R.id.homeFragment,
                    R.id.action_languageFragment_to_homeFragment
                )
                mainActivity.recreate()
            } else {
                languageFragment.myPreferences.setLanguageSelected(1)
                BaseFragment.navigateTo(
                    languageFragment,
                    R.id.homeFragment,
                    R.id.action_languageFragment_to_homeFragment
                )
            }
        }
    }
}
