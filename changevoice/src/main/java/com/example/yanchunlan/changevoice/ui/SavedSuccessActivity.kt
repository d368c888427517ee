/*
 * Shows the audio file at the last saved path and lets the user play it, seek in it, share it or
 * delete it. onCreate reads the file's name, path and length into the layout, builds a MediaPlayer
 * for it and wires the buttons. The updateProgress flag is shared by the play button, the
 * completion listener and progressUpdater's loop, and it decides when the loop stops moving the
 * seek bar. onDestroy releases the player and cancels the loop's job, because that job's scope is
 * not tied to the activity.
 */
package com.example.yanchunlan.changevoice.ui

import android.animation.Animator
import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import com.airbnb.lottie.LottieAnimationView
import com.example.yanchunlan.changevoice.BaseActivity
import com.example.yanchunlan.changevoice.R
import com.example.yanchunlan.changevoice.ads.InterstitialHelper
import com.example.yanchunlan.changevoice.databinding.ActivitySavedSuccessBinding
import com.example.yanchunlan.changevoice.utils.Constants
import com.example.yanchunlan.changevoice.utils.OnOneClickListener
import com.example.yanchunlan.changevoice.utils.Paths
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import java.io.File
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SavedSuccessActivity : BaseActivity() {
    private lateinit var binding: ActivitySavedSuccessBinding
    var mediaPlayer: MediaPlayer? = null
    lateinit var file: File
    /**
     * Set to true once playback starts and to false on stop or completion; the update loop reads
     * it after each pass to decide whether to run again.
     */
    private var updateProgress = false
    /**
     * Holds only the most recently launched update loop, so onDestroy can cancel it.
     */
    private var routine: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySavedSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        file = File(Paths.lastSavedPath)
        showNativeAD(85)

        // The player only gets its data source here; preparing happens later, on each play tap.
        try {
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setDataSource(Paths.lastSavedPath)
            mediaPlayer!!.setOnCompletionListener {
                binding.btnPlay.setImageResource(R.drawable.play_icon)
                updateProgress = false
                // Stopping on completion leaves the player in the stopped state, so the next play
                // tap can call prepareAsync again.
                mediaPlayer!!.stop()
            }
        } catch (exception: Exception) {
            Log.e("Error_TAG", "mediaPlayer: " + exception.message)
        }

        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(Paths.lastSavedPath)
            val durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            binding.fileName.text = file.nameWithoutExtension
            binding.fileDescription.text = file.absolutePath
            if (durationStr != null) {
                // Converts the millisecond metadata value to whole seconds, which formatLength
                // expects.
                val duration: Int = durationStr.toInt() / 1000
                binding.audioLength.text = formatLength(duration)
            } else {
                binding.audioLength.text = ""
                binding.audioLengthStart.text = ""
            }
        } catch (e: IllegalArgumentException) {
            Toast.makeText(this, "Fail to get required file.", Toast.LENGTH_SHORT).show()
            finish()
        } finally {
            mmr.release()
        }

        binding.btnPlay.setOnClickListener(object : OnOneClickListener() {
            override fun onOneClick(view: View) {
                try {
                    mediaPlayer?.let {
                        // Stop is used instead of pause, so each new play tap prepares again and
                        // the player starts from its beginning position.
                        if (it.isPlaying) {
                            it.stop()
                            binding.btnPlay.setImageResource(R.drawable.play_icon)
                            updateProgress = false
                        } else {
                            it.setOnPreparedListener { mp ->
                                mp.start()
                                // The seek bar's maximum is the duration in milliseconds, so its
                                // progress values line up with seekTo and currentPosition.
                                binding.mediaProgress.max = mp.duration.toFloat()
                                binding.btnPlay.setImageResource(R.drawable.stop)
                                updateProgress = true
                                // A new loop is launched on every start; only the newest one is
                                // kept in routine.
                                progressUpdater()
                            }
                            it.prepareAsync()
                        }
                    }
                } catch (exception: Exception) {
                    Log.e("Error_TAG", "mediaPlayer: " + exception.message)
                }
            }
        })

        binding.mediaProgress.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {}
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                try {
                    // Progress is in milliseconds because max was set from mp.duration.
                    mediaPlayer?.seekTo(seekBar.progress)
                } catch (exception: Exception) {
                    Log.e("Error_TAG", "mediaPlayer: " + exception.message)
                }
            }
        })

        binding.btnDelete.setOnClickListener(object : OnOneClickListener() {
            override fun onOneClick(v: View) {
                deleteFile()
            }
        })

        binding.btnShare.setOnClickListener(object : OnOneClickListener() {
            override fun onOneClick(v: View) {
                shareAudio()
            }
        })

        binding.btnBack.setOnClickListener {
            val interstitialHelper = InterstitialHelper()
            interstitialHelper.loadAndShowInterstitial(
                this,
                Constants.INTERSTITIAL_AD_TYPE,
            ) {
                // Closing waits for the interstitial helper's callback, so the screen stays open
                // while the ad flow runs.
                finish()
            }
        }
    }

    /**
     * The argument is a count of seconds. Example: 3725 gives hours 1, minutes 2, seconds 5, and
     * the result is "1:02:05"; 125 gives "02:05" because hours is 0.
     */
    private fun formatLength(milliseconds: Int): String {
        val hours = milliseconds / 3600
        val minutes = (milliseconds % 3600) / 60
        val seconds = milliseconds % 60
        return if (hours > 0) String.format(
            Locale.getDefault(),
            "%d:%02d:%02d",
            hours,
            minutes,
            seconds
        ) else String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }

    // Moves the seek bar to the player position every 100 ms while playback runs
    private fun progressUpdater() {
        routine = CoroutineScope(Dispatchers.IO).launch {
            // A do-while makes at least one pass. The flag is checked only after the 100 ms delay,
            // so up to one extra update can run after a stop.
            do {
                // Views may only be touched on the main thread, so each read of the position and
                // seek bar update switches there from the IO dispatcher.
                withContext(Dispatchers.Main) {
                    try {
                        binding.mediaProgress.setProgress(mediaPlayer!!.currentPosition.toFloat())
                    } catch (exception: Exception) {
                        // Also catches reads made after onDestroy has released the player.
                        Log.e("Error_TAG", "mediaPlayer: " + exception.message)
                    }
                }
                delay(100)
            } while (updateProgress)
        }
    }

    private fun shareAudio() {
        // The authority must match a FileProvider declared for this package; a content URI is used
        // instead of a file path.
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        val share = Intent(Intent.ACTION_SEND)
        share.type = "audio/*"
        // Lets the app the user picks read the content URI without holding storage permission.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        share.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(Intent.createChooser(share, "Share Sound File"))
    }

    private fun deleteFile() {
        // If the file is already gone, nothing happens and no message is shown.
        if (file.exists()) {
            if (file.delete()) {
                showSuccessfullyDeleteDialog()
                // Clears the shared path after a successful delete.
                Paths.lastSavedPath = ""
            } else {
                Toast.makeText(this, "File delete failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showSuccessfullyDeleteDialog() {
        val dialog = LayoutInflater.from(this)
            .inflate(R.layout.successfully_dialog, null)
        val alertDialog = AlertDialog.Builder(this).setView(dialog)
        val alertDialog1 = alertDialog.create()
        // A transparent background lets the inflated layout supply the dialog's visible shape.
        alertDialog1.window?.setBackgroundDrawable(ColorDrawable(0))
        alertDialog1.window?.setWindowAnimations(R.style.popUpAnimation)
        // Not cancelable, so the dialog closes only when the animation ends.
        alertDialog1.setCancelable(false)
        alertDialog1.show()
        val saveStatus = dialog.findViewById<TextView>(R.id.save_status)
        saveStatus.text = getString(R.string.delete_successfully)
        val animationView = dialog.findViewById<LottieAnimationView>(R.id.lottie_save_complete)
        animationView.setAnimation(R.raw.delete_anim)
        animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                alertDialog1.dismiss()
                // Finishing after deletion keeps the screen from showing a file that no longer
                // exists.
                finish()
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animationView.playAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Releasing first means a still-running update loop may hit an error on its next
            // position read, which its own try/catch logs.
            mediaPlayer?.release()
        } catch (exception: Exception) {
            Log.e("Error_TAG", "mediaPlayer: " + exception.message)
        }
        routine?.let {
            if (it.isActive) it.cancel()
        }
    }
}
