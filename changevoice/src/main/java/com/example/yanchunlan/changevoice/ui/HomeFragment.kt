/*
 * Records microphone audio into a WAV file, shows an elapsed-time counter while recording, and
 * then lets the user replay, discard or go on to effects. onCreateView prepares the output file
 * and recorder and wires one-shot click listeners. The mic button starts the recorder and a
 * main-thread timer that ticks every second; stop halts both and reveals the play, cross and
 * proceed buttons. seconds and isRecording live in the companion object, so every instance of this
 * fragment shares them. onDestroyView stops the timer and any recording, releases the player and
 * drops the binding.
 */
package com.example.yanchunlan.changevoice.ui

import android.app.Activity
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.example.yanchunlan.changevoice.R
import com.example.yanchunlan.changevoice.ads.InterstitialHelper
import com.example.yanchunlan.changevoice.databinding.FragmentHomeBinding
import com.example.yanchunlan.changevoice.utils.Constants
import com.example.yanchunlan.changevoice.utils.OnOneClickListener
import com.example.yanchunlan.changevoice.utils.Paths
import com.example.yanchunlan.changevoice.utils.WavRecorder

import java.io.File
import java.util.Locale

class HomeFragment : Fragment() {

    private var activity: Activity? = null

    private lateinit var recorder: WavRecorder

    private var handler: Handler? = null
    private var runnable: Runnable? = null

    private lateinit var mPlayer: MediaPlayer
    private var isRecordedReady = false

    private var micAnim: Animation? = null

    private var _binding: FragmentHomeBinding? = null
    /**
     * Returns null once onDestroyView clears _binding, which is why every view access uses ?. and
     * quietly does nothing after the view is gone.
     */
    private val binding: FragmentHomeBinding? get() = _binding


    /**
     * These values belong to the class rather than an instance, so they outlive a recreated
     * fragment; the timer runnable reads and increments seconds.
     */
    companion object {
        var seconds = 0
        var isRecording:Boolean = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        // _binding was assigned on the line above, so root is non-null here.
        val root: View = binding?.root!!

        activity = getActivity()

        mPlayer = MediaPlayer()
        // The recorder is built only when the output file exists; isRecordedReady then guards each
        // recorder call, because reading the lateinit field unassigned would throw.
        if (dirOrFileCreated()) {
            recorder = WavRecorder(Paths(requireContext()).inputPath, requireContext())
            isRecordedReady = true
        } else
            Toast.makeText(context, "Fail to make output file for recording", Toast.LENGTH_SHORT)
                .show()



        setupMicAnimation()

        binding?.mic?.setOnClickListener(object : OnOneClickListener() {
            override fun onOneClick(v: View) = startRecording()
        })

        binding?.stop?.setOnClickListener(object : OnOneClickListener() {
            override fun onOneClick(v: View) {
                stopRecording()
                // The mic stays disabled after a stop until the cross button re-enables it.
                binding?.mic?.isEnabled = false
            }
        })

        binding?.cross?.setOnClickListener(object : OnOneClickListener() {
            override fun onOneClick(v: View) {
                crossClicked()
                binding?.mic?.isEnabled =true
            }
        })

        binding?.proceed?.setOnClickListener(object : OnOneClickListener() {
            override fun onOneClick(v: View) {
                // The counter is reset before the ad flow, and proceedClicked runs only from the
                // callback passed to the interstitial helper.
                seconds=0
                InterstitialHelper().loadAndShowInterstitial(requireContext(), Constants.INTERSTITIAL_AD_TYPE) {
                    proceedClicked()
                }
            }
        })

        binding?.play?.setOnClickListener(object : OnOneClickListener() {
            override fun onOneClick(v: View) = playRecordedSound()
        })

        return root
    }


    /**
     * Returns true when the base directory and input file both exist or were just created. mkdir
     * creates only the last path component, so a missing parent directory yields false.
     */
    private fun dirOrFileCreated(): Boolean {
        var exists = true
        val directory = File(Paths(requireContext()).getBasePath())
        if (!directory.exists()) {
            exists = if (directory.mkdir()) {
                val file = File(Paths(requireContext()).inputPath)
                if (!file.exists()) file.createNewFile()
                else true
            } else false
        } else {
            val file = File(Paths(requireContext()).inputPath)
            if (!file.exists()) exists = file.createNewFile()
        }
        return exists
    }

    /**
     * Toggles playback. When idle it sets the recorded file as source, prepares asynchronously and
     * starts once prepared. When playing it stops and resets, which returns the player to the idle
     * state so setDataSource can be called again. Any exception is logged without its message.
     */
    private fun playRecordedSound() {
        try {
            if (::mPlayer.isInitialized) {
                if (!mPlayer.isPlaying) {
                    binding?.play?.setImageResource(R.drawable.stop)
                    mPlayer.setDataSource(Paths(requireContext()).inputPath)
                    mPlayer.setOnCompletionListener { mp ->
                        if (isAdded) {
                            binding?.play?.setImageResource(R.drawable.play_icon)
                            mp?.reset()
                        }
                    }
                    mPlayer.setOnPreparedListener { mp -> mp.start() }
                    mPlayer.prepareAsync()
                } else {
                    binding?.play?.setImageResource(R.drawable.play_icon)
                    mPlayer.stop()
                    mPlayer.reset()
                }
            }
        } catch (e: Exception) {
            Log.e("Crash_TAG", "playRecordedSound: ")
        }
    }

    internal fun proceedClicked() {
        (activity as HomeActivity?)?.selectEffectsFragment(1)
        Toast.makeText(requireContext(), "Recording saved, Apply Effects", Toast.LENGTH_SHORT)
            .show()
    }


    private fun crossClicked() {
        seconds = 0
        binding?.timerText?.text = getString(R.string.tap_to_start)
        binding?.play?.visibility = View.GONE
        binding?.cross?.visibility = View.GONE
        binding?.proceed?.visibility = View.GONE
    }


    private fun setupMicAnimation() {
        micAnim = AnimationUtils.loadAnimation(context, R.anim.scale_up)
    }

    private fun startRecording() {
        try {
            // Short-circuit evaluation means recorder is read only after isRecordedReady is true;
            // a false result from startRecording shows the busy-mic toast instead.
            if (isRecordedReady && recorder.startRecording()) {
                isRecording = true
                binding?.mic?.isEnabled = false
                binding?.micBg?.startAnimation(micAnim)
                binding?.stop?.visibility = View.VISIBLE
                seconds = 0
                runTimer()
            } else {
                Toast.makeText(
                    context,
                    "Can't Record at the moment, Mic might be busy",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            Log.i("TAG", "startRecording: ")
        }
    }

    /**
     * Does nothing unless the recorder reports that it is recording, so the buttons keep their
     * current state otherwise.
     */
    private fun stopRecording() {
        if (isRecordedReady && recorder.isRecording()) {
            recorder.stopRecording()
            isRecording = false
            binding?.mic?.isEnabled = true
            stopTimer()
            binding?.micBg?.clearAnimation()
            binding?.stop?.visibility = View.VISIBLE
            binding?.stop?.visibility = View.GONE
            binding?.play?.visibility = View.VISIBLE
            binding?.cross?.visibility = View.VISIBLE
            binding?.proceed?.visibility = View.VISIBLE
        }
    }

    /**
     * The first post has no delay, so 0:00:00 shows at once; each tick displays seconds and then
     * increments it. Example: seconds = 3725 gives 3725/3600 = 1 hour, 125/60 = 2 minutes and 5
     * seconds, shown as 1:02:05.
     */
    private fun runTimer() {
        // Each call creates a new handler and runnable, and stopTimer removes only the most recent
        // pair.
        handler = Handler(Looper.getMainLooper())
        runnable = object : Runnable {
            override fun run() {
                val hours = seconds / 3600
                val minutes = seconds % 3600 / 60
                val secs = seconds % 60

                val time = String.format(
                    Locale.getDefault(),
                    "%d:%02d:%02d", hours, minutes, secs
                )
                binding?.timerText?.text = time
                seconds++
                handler?.postDelayed(this, 1000)
            }
        }
        handler?.post(runnable!!)
    }

    private fun stopTimer() {
        handler?.removeCallbacks(runnable!!)
    }

    /**
     * Only warns the user; the recording keeps running until the view is destroyed.
     */
    override fun onStop() {
        if (::recorder.isInitialized && recorder.isRecording()) {
            Toast.makeText(requireContext(), "Recording in background", Toast.LENGTH_SHORT)
                .show()
        }
        super.onStop()
    }

    /**
     * The timer and recording are stopped while the binding still exists, so stopRecording can
     * still update the views. The binding is cleared only after that.
     */
    override fun onDestroyView() {
        stopTimer()
        if (::recorder.isInitialized && recorder.isRecording()) {
            stopRecording()
            Toast.makeText(requireContext(), "Recording Stopped", Toast.LENGTH_SHORT)
                .show()
        }
        try {
            if (::mPlayer.isInitialized) {
                if (mPlayer.isPlaying) {
                    mPlayer.stop()
                }
                mPlayer.release()
            }
        } catch (e: Exception) {
            Log.e("Crash_TAG", "onDestroyView: ${e.message}")
        }
        // From here on binding is null, so a late completion callback cannot reach the views.
        _binding = null
        super.onDestroyView()
    }

}
