/*
 * Lists the recordings found in the saved-output folder, plays them one at a time through one
 * shared MediaPlayer, and lets each row be shared, deleted or set as the ringtone or notification
 * sound. onResume lists the folder on an IO coroutine and then rebuilds savedList and the adapter
 * on the main thread. The adapter calls back through SavedClickListener into onPlayClick and
 * onOptionsClick. oldId, oldPressedBackground and oldPressedBtn remember the highlighted row, so
 * the next click can clear it or stop it. onPause releases the player and onResume creates a new
 * one. The ringtone and notification actions need the write-settings grant, requested with code
 * 123 and checked in onActivityResult.
 */
package com.example.yanchunlan.changevoice.ui

import android.animation.Animator
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.media.MediaScannerConnection
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.example.yanchunlan.changevoice.R
import com.example.yanchunlan.changevoice.adapters.SavedAdapter
import com.example.yanchunlan.changevoice.ads.InterstitialHelper
import com.example.yanchunlan.changevoice.databinding.FragmentSavedBinding
import com.example.yanchunlan.changevoice.interfaces.SavedClickListener
import com.example.yanchunlan.changevoice.models.VoiceEffectModel
import com.example.yanchunlan.changevoice.utils.Constants
import com.example.yanchunlan.changevoice.utils.Paths
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SavedFragment : Fragment(), SavedClickListener {
    /**
     * Nullable backing field for the view binding; it is cleared in onDestroy, so later callbacks
     * reach the views only through the nullable binding and skip the update when it is gone.
     */
    private var _binding: FragmentSavedBinding? = null
    private val binding: FragmentSavedBinding? get() = _binding
    private var mediaPlayer: MediaPlayer? = null
    internal var adapter: SavedAdapter? = null
    /**
     * Row views of the last played item; they are reset to the idle look when another row is
     * played, the menu opens or the fragment pauses.
     */
    private var oldPressedBackground: View? = null
    private var oldPressedBtn: ImageView? = null
    internal val savedList = ArrayList<VoiceEffectModel>()
    /**
     * Id of the last played row; -1 means nothing has been played yet, since loaded ids start at
     * 0.
     */
    private var oldId = -1


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSavedBinding.inflate(inflater, container, false)
        // Non-null here because _binding was assigned on the line above.
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()

        // The player is null after onPause released it, so a fresh one is created on every return
        // to the screen.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()

        }
        val savedOutputPath = Paths(requireContext()).savedOutputBasePath
        val dir = File(savedOutputPath)

        // read the saved recordings off the main thread, then show them
        CoroutineScope(Dispatchers.IO).launch {
            val files = dir.listFiles()
            withContext(Dispatchers.Main) {
                savedList.clear()
                // listFiles returns null when the folder is missing or unreadable; the list then
                // stays empty and the empty view is shown. Ids come from the list size at each
                // add, so three files get ids 0, 1 and 2.
                files?.forEach { file ->
                    savedList.add(VoiceEffectModel(savedList.size, file.name, file.path))
                }
                // A new adapter is built on each resume, so deletions and new recordings made
                // elsewhere show up.
                adapter = SavedAdapter(this@SavedFragment, savedList)
                binding?.savedRecycler?.adapter = adapter
                binding?.emptyView?.visibility =
                    if (savedList.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onPlayClick(
        id: Int, path: String, background: View, playBtn: ImageView
    ) {
        Log.i("PATH_TAG", "onPlayClick: $path")
        try {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
                mediaPlayer?.reset()
            }
        } catch (error: Exception) {
            Log.e("Error_TAG", "mediaPlayer: ${error.message}")
        }

        // Toggle case: tapping the row that is already playing stops it. Example: tap row 2 and it
        // plays with oldId 2 and its button activated; tap row 2 again and playback is stopped
        // above, this branch clears the highlight, and it returns without starting a new player.
        if (oldId == id) {

            if (oldPressedBtn?.isActivated == true) {
                background.background = null
                playBtn.apply {
                    isActivated = false
                    setImageResource(R.drawable.play_icon)
                }

                return
            }
        }

        // Clears the previous row before the new one becomes the remembered row.
        oldPressedBackground?.apply {
            this.background = null
        }
        oldPressedBtn?.apply {
            isActivated = false
            setImageResource(R.drawable.play_icon)
        }

        oldPressedBackground = background
        oldPressedBtn = playBtn
        oldId = id



        // Each play releases the old player and starts from a new one. A failed setDataSource is
        // only logged here, and the prepareAsync step below is where the toast for an unplayable
        // file is shown.
        try {
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setDataSource(path)
        } catch (e: Exception) {
            Log.i("TAG", "onPlayClick: ${e.message}")
        }

        try {
            // The row turns to the playing look only once preparation finishes and playback
            // actually starts.
            mediaPlayer?.setOnPreparedListener {
                mediaPlayer?.start()
                background.setBackgroundResource(R.drawable.round_rect_bg)
                playBtn.apply {
                    isActivated = true
                    setImageResource(R.drawable.stop)
                }

            }

            // On completion the button is deactivated but stays remembered, so a later tap on the
            // same row skips the toggle branch and plays it again.
            mediaPlayer?.setOnCompletionListener {
                mediaPlayer?.stop()
                mediaPlayer?.reset()
                background.background = null
                playBtn.apply {
                    isActivated = false
                    setImageResource(R.drawable.play_icon)
                }

            }


        } catch (e: Exception) {
            Log.e("Error_TAG", "mediaPlayer: ${e.message}")
        }

        try {
            mediaPlayer?.prepareAsync()
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Can't Play Audio", Toast.LENGTH_SHORT).show()
        }


    }

    /**
     * Playback is stopped and the highlighted row reset before the menu opens. Each menu entry
     * dismisses the dialog before running its action, and the row position is passed on for
     * deletion.
     */
    override fun onOptionsClick(position: Int, path: String) {
        val view = LayoutInflater.from(context).inflate(R.layout.menu_popup_dialog, null)
        try {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
                mediaPlayer?.reset()
            }
        } catch (error: Exception) {
            Log.e("Error_TAG", "mediaPlayer: ${error.message}")
        }

        oldPressedBackground?.apply {
            background = null
        }
        oldPressedBtn?.apply {
            isActivated = false
            setImageResource(R.drawable.play_icon)
        }
        //dialog box
        val builder = AlertDialog.Builder(context).apply {
            setView(view)
        }
        val dialog = builder.create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setWindowAnimations(R.style.popUpAnimation)
        }

        view.findViewById<TextView>(R.id.share).setOnClickListener {
            dialog.dismiss()
            shareAudio(path)
        }

        view.findViewById<TextView>(R.id.delete).setOnClickListener {
            dialog.dismiss()
            sureToDelete(position, path)
        }

        view.findViewById<TextView>(R.id.setRingTone).setOnClickListener {
            dialog.dismiss()
            setRingtone(path)
        }

        view.findViewById<TextView>(R.id.setNotification).setOnClickListener {
            dialog.dismiss()
            setNotification(path)
        }

        dialog.show()
    }


    internal fun shareAudio(path: String) {
        // The authority must match a FileProvider declared for this package with the ".provider"
        // suffix, and the file must lie under one of its configured paths, or getUriForFile
        // throws.
        val uri: Uri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.provider", File(path))
        val audio = Intent(Intent.ACTION_SEND)
        audio.type = "audio/*"
        // Lets the chosen receiving app read the content URI without holding storage access
        // itself.
        audio.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        audio.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(Intent.createChooser(audio, "Share Sound File"))
    }


    /**
     * If the file is already gone, nothing happens and no message is shown. On success, the item
     * at position is removed from savedList and the adapter is told, and the empty view appears
     * once the last item is removed.
     */
    internal fun deleteFile(position: Int, path: String) {
        val deleteFile = File(path)
        if (deleteFile.exists()) {
            if (deleteFile.delete()) {
                showSuccessfullyDeleteDialog()
                adapter?.apply {
                    savedList.removeAt(position)
                    notifyItemRemoved(position)
                    if (savedList.isEmpty()) {
                        binding?.emptyView?.visibility = View.VISIBLE
                    }
                }
            } else {
                Toast.makeText(context, "File delete failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Copies the recording into the public Ringtones folder under one fixed name, so each new
     * ringtone overwrites the previous copy. It then scans that copy to get a media URI and sets
     * it as the default ringtone. The toast is posted to the UI thread because the scan callback
     * may arrive on another thread.
     */
    internal fun setRingtone(path: String) {
        if (!Settings.System.canWrite(context)) showWriteSettingDialog()
        else {
            val folderPath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).absolutePath + "/customRingtone.wav"
            val sourceFile = File(path)
            val destFile = File(folderPath)
            copyFile(sourceFile, destFile)
            MediaScannerConnection.scanFile(
                context, arrayOf(destFile.path), null
            ) { _, uri ->
                Log.i("uri_TAG", "setRingtone: $uri")
                RingtoneManager.setActualDefaultRingtoneUri(
                    context, RingtoneManager.TYPE_RINGTONE, uri
                )
                activity?.runOnUiThread {
                    Toast.makeText(context, "Ringtone Set", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    /**
     * Runs on the caller's thread. It creates missing parent folders and the target file.
     * FileOutputStream truncates any earlier content, so transferFrom writes the whole source from
     * offset 0, and use closes both channels.
     */
    private fun copyFile(sourceFile: File, destFile: File) {
        val dialog = AlertDialog.Builder(context)
            .setTitle("copying file to ringtone folder")
            .setCancelable(false)
            .create()
        dialog.show()

        if (destFile.parentFile?.exists() == false) destFile.parentFile?.mkdirs()
        if (!destFile.exists()) destFile.createNewFile()
        FileInputStream(sourceFile).channel.use { source ->
            FileOutputStream(destFile).channel.use { destination ->
                destination.transferFrom(source, 0, source.size())
            }
        }
        dialog.dismiss()
    }

    /**
     * Unlike setRingtone, no copy is made: the saved file is scanned where it is, and that URI
     * becomes the default notification sound.
     */
    internal fun setNotification(path: String) {
        if (!Settings.System.canWrite(context)) showWriteSettingDialog()
        else {
            MediaScannerConnection.scanFile(
                context, arrayOf(path), null
            ) { _, uri ->
                Log.i("uri_TAG", "setRingtone: $uri")
                RingtoneManager.setActualDefaultRingtoneUri(
                    context, RingtoneManager.TYPE_NOTIFICATION, uri
                )
                activity?.runOnUiThread {
                    Toast.makeText(context, "Notification Set", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    /**
     * Explains the missing grant and opens the system write-settings screen for this package with
     * request code 123.
     */
    private fun showWriteSettingDialog() {
        val view = LayoutInflater.from(context).inflate(R.layout.write_setting_permission_dialog, null)
        //dialog box
        val builder = AlertDialog.Builder(context).apply {
            setView(view)
        }
        val dialog = builder.create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setWindowAnimations(R.style.popUpAnimation)
        }

        view.findViewById<Button>(R.id.cancel).setOnClickListener { dialog.dismiss() }
        view.findViewById<Button>(R.id.settings).setOnClickListener {
            dialog.dismiss()
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            intent.data = Uri.parse("package:${requireActivity().packageName}")
            startActivityForResult(intent, 123)
        }

        dialog.show()
    }

    /**
     * A non-cancelable confirmation that closes itself when the delete animation ends.
     */
    private fun showSuccessfullyDeleteDialog() {
        val view = LayoutInflater.from(context).inflate(R.layout.successfully_dialog, null)
        //dialog box
        val builder = AlertDialog.Builder(context).apply {
            setView(view)
        }
        val dialog = builder.create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setWindowAnimations(R.style.popUpAnimation)
            setCancelable(false)
            show()
        }
        view.findViewById<TextView>(R.id.save_status).text = getString(R.string.delete_successfully)
        view.findViewById<LottieAnimationView>(R.id.lottie_save_complete).apply {
            setAnimation(R.raw.delete_anim)
            // close the dialog once the delete animation has played
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    dialog.dismiss()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            playAnimation()
        }
    }

    /**
     * The result code is ignored; only whether the grant is now held decides the toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The confirmation toast is shown only when the write-settings grant is now held.
        if (Settings.System.canWrite(context)) {
            when (requestCode) {
                123 -> Toast.makeText(
                    context,
                    "Now you can change Ringtone/Notification",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // The row is reset only if it was playing when the fragment paused. The player is always
        // released, and onResume builds a new one.
        try {
            if (mediaPlayer?.isPlaying == true) {
                oldPressedBackground?.apply {
                    background = null
                }
                oldPressedBtn?.apply {
                    isActivated = false
                    setImageResource(R.drawable.play_icon)
                }
                mediaPlayer?.stop()
            }
        } catch (e: Exception) {
            Log.i("replace_tag", "mediaPlayer: ${e.message}")
        }
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * After this the nullable binding yields null, so pending coroutine or delete callbacks skip
     * their view updates.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Reuses the exit dialog layout with its texts replaced. Confirming first loads and shows an
     * interstitial, and the file is deleted only inside that helper's completion callback.
     */
    internal fun sureToDelete(position: Int, path: String) {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.exit_dialog, null)

        val builder = AlertDialog.Builder(requireContext()).apply {
            setView(view)
        }
        val dialog = builder.create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setWindowAnimations(R.style.popUpAnimation)
        }

        view.findViewById<TextView>(R.id.textView5).text = getString(R.string.sure)
        view.findViewById<TextView>(R.id.btnYes).apply {
            text = getString(R.string.ok)
            setOnClickListener {
                dialog.dismiss()
                InterstitialHelper().loadAndShowInterstitial(
                    requireContext(),
                    Constants.INTERSTITIAL_AD_TYPE
                ) {
                    deleteFile(position, path)
                }
            }
        }

        view.findViewById<TextView>(R.id.btnCancel).apply {
            text = getString(R.string.cancel)
            setOnClickListener { dialog.dismiss() }
        }

        dialog.show()
    }


}
