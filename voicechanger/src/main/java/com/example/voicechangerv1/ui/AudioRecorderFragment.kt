/*
 * Records voice audio to timestamped WAV files and plays back earlier recordings, all on one
 * screen. toggleRecording runs a three-state cycle held in isRecording and canStartRecording: idle
 * starts a new file and a new AudioRecorderController, recording pauses, and paused resumes the
 * same file. Elapsed time comes from RecorderTimerTask instances scheduled on one shared Timer.
 * Playback runs through onPlayPauseClick and setupMediaPlayer, which keep the list highlight in
 * currentPlayingPosition and feed the player panel. Click, menu, back and permission handlers are
 * separate classes that get this fragment, which is why most of its state is public.
 */
package com.example.voicechangerv1.ui

import app.adapter.RecordingsAdapter
import ads.interstitial.InterstitialHelper
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.system.ErrnoException
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.FileProvider
import app.callbacks.MultiCallback
import com.example.voicechangerv1.MainActivity
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions as ResultContract
import app.binding.RecorderBinding
import app.fragments.BaseFragment
import app.ui.handlers.AudioRecorderAction
import app.ui.handlers.AudioRecorderPauseAction
import app.ui.handlers.BaseHiltFragment
import app.ui.handlers.deleteFileToastJob
import app.ui.handlers.DialogDismissListener
import app.ui.handlers.DispatchRunnable
import app.ui.handlers.EditAudioAction
import app.ui.handlers.MultiClickListener
import app.ui.handlers.NextItemAction
import app.ui.handlers.PlayerPreparedListener2
import app.ui.handlers.PreviousItemAction
import app.ui.handlers.RecorderBackCallback
import app.ui.handlers.RecorderCompletionListener
import app.ui.handlers.RecorderMenuItemClickListener
import app.ui.handlers.RecorderPermissionCallback
import app.ui.handlers.RecorderTimerTask
import app.ui.handlers.RecordingAddEffectsAction
import app.ui.handlers.RecordingSaveAction
import app.ui.handlers.loadRecordings
import app.ui.handlers.ResetRecordingAction
import app.ui.handlers.StartRecordingAction
import helpers.PremiumHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.RecordingItem
import recorder.AudioRecorderController
import app.storage.StoragePaths
import state.AppState
import views.ViewInitializer
import java.io.File
import java.io.IOException
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class AudioRecorderFragment : BaseHiltFragment(), RecordingsAdapter.RecordingActionListener {

    /**
     * Row view passed by the most recent play or pause click.
     */
    @JvmField var selectedView: View? = null
    /**
     * Cleared when leaving through back or an item click, and set again in onResume and
     * onViewCreated.
     */
    @JvmField var isFragmentActive = true
    /**
     * Set when the arguments ask to start recording, and cleared in onItemClick. While true, back
     * press shows a confirmation dialog instead of navigating up.
     */
    @JvmField var startRecordingRequested = false
    /**
     * Works with isRecording to encode the toggle state: (true, false) is idle, (false, true) is
     * recording and (false, false) is paused.
     */
    @JvmField var canStartRecording = true
    /**
     * Seconds shown by the recording timer, formatted with formatElapsed. It is reset to 0 in
     * onViewCreated and restored from savedElapsedSeconds when a paused session resumes.
     */
    @JvmField var elapsedSeconds = 0.0
    /**
     * Snapshot of elapsedSeconds taken by stopRecordingTimer at pause time.
     */
    var savedElapsedSeconds = 0.0
    @JvmField var isRecording = false
    @JvmField var isPlaying = false
    /**
     * Index of the recording chosen for playback, or 0 when the click carried a negative position.
     */
    @JvmField var selectedIndex = -1
    /**
     * File path of the recording loaded into mediaPlayer. onPlayPauseClick compares it with the
     * clicked row to detect a switch to another row.
     */
    var currentPath: String? = null

    /**
     * Backing list of the adapter; deleteRecording removes entries by index and notifies the
     * adapter with that same index.
     */
    @JvmField val recordings = ArrayList<RecordingItem>()
    /**
     * Created in onViewCreated and released and nulled in onItemClick, onDestroyView and
     * onDestroy; every use goes through ?. so a released player is tolerated.
     */
    @JvmField var mediaPlayer: MediaPlayer? = null
    /**
     * Target file of the current recording session, set just before the file is created and
     * published to AppState.currentAudioPath once the recorder starts.
     */
    lateinit var path: String
    lateinit var recorder2: MediaRecorder
    /**
     * One Timer serves every session; only onDestroy cancels it, and after that java.util.Timer
     * refuses new schedules with IllegalStateException.
     */
    val timer = Timer()

    lateinit var binding: RecorderBinding
    lateinit var popup: PopupMenu
    @JvmField var recordingsAdapter: RecordingsAdapter? = null
    lateinit var startRecording: ImageView

    /**
     * Tick task of the running session; cancelling it stops the ticks and leaves the shared timer
     * usable.
     */
    @JvmField var timerTask: RecorderTimerTask? = null
    @JvmField var progressUpdater: DispatchRunnable? = null

    /**
     * Bound to the main looper, so runnables posted here, such as the playback progress updater,
     * run on the UI thread.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())

    lateinit var timerText: TextView
    lateinit var resetAudio: TextView
    lateinit var audioBack: TextView

    lateinit var backPressedCallback: RecorderBackCallback

    companion object {
        /**
         * Kept in the companion, so it outlives a fragment instance; toggleRecording replaces it
         * with a new controller for each new file.
         */
        @JvmField var sharedRecorder: AudioRecorderController? = null
        /**
         * Adapter position of the row shown as playing, or -1 for none; onResume resets it.
         */
        @JvmField var currentPlayingPosition = -1
    }

    // ---- Handle Back Press ----
    fun handleBackPress() {
        // Without a pending start request, it pauses the timer and stops the recorder, ignoring
        // any failure, and then always navigates up.
        if (!startRecordingRequested) {
            isFragmentActive = false
            try {
                stopRecordingTimer()
                stopAudioRecording()
            } catch (_: Exception) {
            }
            val premiumHelper = PremiumHelper.findNavController(this)
            premiumHelper.navigateUp()
        } else {
            // With a pending request, it asks for confirmation. Yes is passed to
            // MultiClickListener with code 1, and No only dismisses the dialog.
            val activity = activity ?: return
            val builder = AlertDialog.Builder(activity)
            val inflate = LayoutInflater.from(activity as MainActivity)
                .inflate(R.layout.layout_sure_dialog, null as ViewGroup?)
            builder.setView(inflate)
            val create = builder.create()
            // Colour 0 is fully transparent, so only the inflated dialog layout is visible.
            create.window?.setBackgroundDrawable(ColorDrawable(0))
            create.setCancelable(false)
            create.show()
            val sureYes = create.findViewById<TextView>(R.id.sure_yes)
            val sureNo = create.findViewById<TextView>(R.id.sure_no)
            sureYes.setOnClickListener(MultiClickListener(create, 1, this))
            sureNo.setOnClickListener(DialogDismissListener(create, 0))
        }
    }

    init {
        // Permission results arrive as a permission-to-granted map and go to MultiCallback with
        // code 2; the registration runs during construction because the Activity Result API
        // requires it before the fragment is created.
        val contract = ResultContract()
        registerForActivityResult(contract, MultiCallback(2, this) as ActivityResultCallback<Map<String, Boolean>>)
    }

    // ---- Utilities ----
    fun deleteRecording(path: String, index: Int) {
        // If the file exists, it is deleted and its row removed at the same index. If it is
        // missing, the list stays as it is and a toast job runs on the main dispatcher.
        val file = File(path)
        if (file.exists()) {
            file.delete()
            recordings.removeAt(index)
            recordingsAdapter?.notifyItemRemoved(index)
        } else {
            CoroutineScope(Dispatchers.Main).launch { deleteFileToastJob() }
        }
    }

    /**
     * Rounds to whole seconds and splits them, so 3725.4 gives "01 : 02 : 05". Hours wrap at 24,
     * so 90000 s shows "01" hours.
     */
    fun formatElapsed(seconds: Double): String {
        val totalSecs = seconds.roundToInt()
        val hours = "%02d".format((totalSecs / 3600) % 24)
        val minutes = "%02d".format((totalSecs % 3600) / 60)
        val secs = "%02d".format(totalSecs % 60)
        return "$hours : $minutes : $secs"
    }

    /**
     * Minutes wrap at 60 and seconds at 60, so 125000 ms gives "02:05" and 3700000 ms (61 min 40
     * s) gives "01:40".
     */
    fun formatTime(ms: Int): String {
        val min =
            TimeUnit.MILLISECONDS.toMinutes(ms.toLong()) % TimeUnit.HOURS.toMinutes(1)
        val sec = TimeUnit.MILLISECONDS.toSeconds(ms.toLong()) %
                TimeUnit.MINUTES.toSeconds(1)
        return String.format("%02d:%02d", min, sec)
    }

    /**
     * Reads the duration through a FileProvider content URI whose authority is the package name
     * plus ".provider". It returns milliseconds, or null when the key is absent, and the retriever
     * is released in finally even if extraction throws.
     */
    fun getAudioDuration(path: String): Int? {
        val context = requireContext()
        val authority = "${this.context?.applicationContext?.packageName}.provider"
        val uri = FileProvider.getUriForFile(context, authority, File(path))
        val retriever = android.media.MediaMetadataRetriever()
        try {
            retriever.setDataSource(this.context?.applicationContext, uri)
        } catch (_: Exception) {
        }
        val durationStr = try {
            retriever.extractMetadata(
                android.media.MediaMetadataRetriever.METADATA_KEY_DURATION
            )
        } finally {
            retriever.release()
        }
        return durationStr?.toInt()
    }

    /**
     * Starts the shared controller. On failure it resets the mic state, shows a toast and
     * schedules no timer. On success it ticks every 1000 ms after a 1000 ms delay, publishes the
     * path and installs a waveform listener.
     */
    fun checkMediaRecorder() {
        sharedRecorder?.shouldRecord = true
        try {
            sharedRecorder?.start()
        } catch (e: Exception) {
            Log.i("TAG", "checkMediaRecorder: ", e)
            isRecording = false
            binding.micIcon.setSelected(false)
            Toast.makeText(requireContext(), getString(R.string.an_error_occurred), Toast.LENGTH_SHORT).show()
            return
        }
        val task = RecorderTimerTask(this)
        timerTask = task
        timer.scheduleAtFixedRate(task, 1000, 1000)
        AppState.currentAudioPath = path
        CoroutineScope(Dispatchers.IO).launch {
            // The listener draws only while isRecording is true, so the waveform freezes during a
            // pause without the listener being removed.
            sharedRecorder?.amplitudeListener = { v ->
                if (isRecording) binding.waveformView.update(v)
            }
            delay(200)
        }
    }

    /**
     * Setting canStartRecording to true returns the toggle to idle, so the next tap creates a new
     * file. Only ErrnoException is caught here, and other failures reach the caller.
     */
    fun stopAudioRecording() {
        isRecording = false
        canStartRecording = true
        try {
            sharedRecorder?.stop()
        } catch (e: ErrnoException) {
            Log.i("TAG", "stopAudioRecording: ", e)
        }
    }

    @SuppressLint("DefaultLocale")
    fun setupMediaPlayer(position: Int, stopAll: Boolean) {
        val player = binding.musicPlayer
        player.mediaPlayerPlayPause.setSelected(!isPlaying)
        if (!stopAll) {
            try {
                player.filenameText.setText(recordings[position].fileName)
            } catch (e: Exception) {
                Log.i("TAG", "setMediaPlayer: ", e)
            }
            // The duration lookup runs synchronously on the calling thread, and a null result
            // leaves the duration text empty and the progress maximum unchanged.
            val rawDuration = getAudioDuration(recordings[position].filePath)
            val durationText = rawDuration?.let { formatTime(it) }
            try {
                player.durationText.setText(durationText)
            } catch (e: Exception) {
                Log.i("ContentValues", "setMediaPlayer: ${e.message}", e)
            }
            player.sizeText.setText(recordings[position].size)
            if (rawDuration != null) {
                // The progress maximum sits 50 ms below the real length, so a 10000 ms file gets a
                // maximum of 9950.
                player.progressIndicator.setMax(rawDuration - 50)
            }
            val updater = DispatchRunnable(player, 0, this)
            progressUpdater = updater
            handler.postDelayed(updater, 500)
        }
    }

    /**
     * stop true forces the stopped UI. Otherwise isPlaying is flipped, and the new value selects
     * between starting the row and pausing it.
     */
    override fun onPlayPauseClick(pos: Int, v: View, stop: Boolean) {
        if (!stop) {
            isPlaying = !isPlaying
            if (isPlaying) {
                binding.bottomLayout.setVisibility(View.VISIBLE)
                binding.musicPlayer.coverImage.setVisibility(View.GONE)
                binding.musicPlayer.animationView.setVisibility(View.VISIBLE)
                try {
                    setupMediaPlayer(pos, stop)
                } catch (e: java.lang.Exception) {
                    Log.i("TAG", "setMediaPlayer:", e)
                }
                selectedView = v
                // A negative position falls back to the first recording, which requires a
                // non-empty list.
                if (pos >= 0) {
                    currentPath = recordings[pos].filePath
                    selectedIndex = pos
                    currentPlayingPosition = pos
                    recordingsAdapter?.notifyItemChanged(pos)
                } else {
                    currentPath = recordings[0].filePath
                    selectedIndex = 0
                    currentPlayingPosition = 0
                    recordingsAdapter?.notifyItemChanged(0)
                }
                // Stop and reset return the player to its idle state, where setDataSource is
                // allowed. Preparation is asynchronous, and PlayerPreparedListener2 receives the
                // ready player.
                try {
                    runCatching { mediaPlayer?.stop() }
                    mediaPlayer?.reset()
                    mediaPlayer?.setDataSource(
                        File(currentPath ?: recordings[pos].filePath)
                            .absolutePath
                    )
                    mediaPlayer?.prepareAsync()
                    mediaPlayer?.setOnPreparedListener(
                        PlayerPreparedListener2(0)
                    )
                } catch (e: Exception) {
                    Log.i("TAG", "onNoteClick: ${e.message} ", e)
                }
            } else {
                // The highlight moves off the previously playing row and the clicked row is
                // refreshed, so neither row stays marked as playing.
                try {
                    val prev = currentPlayingPosition
                    currentPlayingPosition = -1
                    recordingsAdapter?.notifyItemChanged(prev)
                } catch (e: Exception) {
                    Log.i("ContentValues", "onPlayClick: ${e.message}", e)
                }
                currentPlayingPosition = -1
                recordingsAdapter?.notifyItemChanged(pos)
                try {
                    setupMediaPlayer(pos, stop)
                } catch (e: java.lang.Exception) {
                    Log.i("TAG", "setMediaPlayer: ", e)
                }
                binding.musicPlayer.coverImage.setVisibility(View.VISIBLE)
                binding.musicPlayer.animationView.setVisibility(View.GONE)
                try {
                    mediaPlayer?.pause()
                } catch (e: java.lang.Exception) {
                    Log.i("TAG", "onPlayClick: ", e)
                }
                // Tapping another row while one plays first lands here with isPlaying now false.
                // The recursive call flips it back to true and starts the tapped row, so A playing
                // plus a tap on B means pause A, then play B.
                val curPath = currentPath
                if (pos >= 0 && curPath != null && curPath != recordings[pos].filePath) {
                    onPlayPauseClick(pos, v, stop)
                } else if (pos < 0 && curPath != null && curPath != recordings[0].filePath) {
                    onPlayPauseClick(0, v, stop)
                }
            }
        } else {
            // isPlaying is forced false whatever its previous value, and the player panel only
            // updates its button because stopAll is true.
            isPlaying = false
            val prev = currentPlayingPosition
            recordingsAdapter?.notifyItemChanged(prev)
            currentPlayingPosition = -1
            recordingsAdapter?.notifyItemChanged(pos)
            try {
                setupMediaPlayer(pos, stop)
            } catch (e: java.lang.ArrayIndexOutOfBoundsException) {
                Log.i("TAG", "setMediaPlayer: ", e)
            }
            binding.musicPlayer.coverImage.setVisibility(View.VISIBLE)
            binding.musicPlayer.animationView.setVisibility(View.GONE)
        }
    }

    /**
     * The recorder is flagged paused rather than stopped, so resuming continues the same file.
     * canStartRecording false marks the paused state, and the timer and save controls appear.
     */
    fun stopRecordingTimer() {
        binding.micIcon.setSelected(false)
        binding.startRecordingId.setVisibility(View.GONE)
        isRecording = false
        try {
            sharedRecorder?.isPaused = true
        } catch (_: Exception) {
        }
        canStartRecording = false
        savedElapsedSeconds = elapsedSeconds
        timerTask?.cancel()
        binding.timerText.setVisibility(View.VISIBLE)
        binding.saveAudio.setVisibility(View.VISIBLE)
    }

    /**
     * Playback is stopped first, so recording never overlaps with a playing clip.
     */
    fun toggleRecording() {
        try {
            mediaPlayer?.stop()
        } catch (e: Exception) {
            Log.i("ContentValues", "initListeners: ${e.message}", e)
        }
        if (isRecording || !canStartRecording) {
            // Paused: resume the same session from the saved seconds. Recording: pause it.
            if (!isRecording && !canStartRecording) {
                binding.startRecordingId.setVisibility(View.VISIBLE)
                elapsedSeconds = savedElapsedSeconds
                // A new task is needed because java.util.Timer rejects a TimerTask that has
                // already been cancelled.
                val task = RecorderTimerTask(this)
                timerTask = task
                timer.scheduleAtFixedRate(task, 1000, 1000)
                binding.micIcon.setSelected(true)
                isRecording = true
                try {
                    sharedRecorder?.isPaused = false
                } catch (_: Exception) {
                }
                binding.timerText.setVisibility(View.INVISIBLE)
                binding.saveAudio.setVisibility(View.INVISIBLE)
            } else {
                stopRecordingTimer()
            }
        } else if (canStartRecording) {
            try {
                val activity = activity
                if (activity != null) {
                    // File names use whole seconds, so two starts within the same second hit an
                    // existing file. createNewFile then returns false and the error toast is
                    // shown.
                    val timestamp =
                        System.currentTimeMillis() / 1000
                    val wavPath = "${StoragePaths.getBaseDirectory()}/voice$timestamp.wav"
                    val dir = File(
                        "${
                            Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_MUSIC
                            ).absolutePath
                        }/VoiceChangerAud/SpeechRecordings"
                    )
                    if (!dir.exists()) dir.mkdirs()
                    "${dir.absolutePath}/speech${System.currentTimeMillis() / 1000}.mp3"
                    StoragePaths.ensureDirs()
                    StoragePaths.ensureDirs()
                    path = wavPath
                    val file = File(path)
                    try {
                        // createNewFile returns true only when it created the file, so an existing
                        // recording is never reused or overwritten.
                        if (file.createNewFile()) {
                            sharedRecorder =
                                AudioRecorderController(file.absolutePath).apply {
                                    shouldRecord = true
                                }
                            isRecording = true
                            binding.micIcon.setSelected(true)
                            binding.startRecordingId.setVisibility(View.VISIBLE)
                            binding.waveformView.setVisibility(View.VISIBLE)
                            binding.bottomLayout.setVisibility(View.INVISIBLE)
                            // isRecording is set before this call so that the amplitude listener
                            // draws. If the start fails, the call clears isRecording again.
                            checkMediaRecorder()
                        } else {
                            Toast.makeText(
                                activity, getString(
                                    R.string.an_error_occurred
                                ), Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: IOException) {
                        Toast.makeText(
                            activity, getString(
                                R.string.an_error_occurred
                            ), Toast.LENGTH_SHORT
                        ).show()
                        Log.i("ContentValues", "startAudioRecording: ", e)
                    }
                }
            } catch (e: ErrnoException) {
                Log.i("TAG", "startAudioRecording: ", e)
            }
            // Cleared only when a session actually started, so after a failed start the next
            // toggle starts a new file again.
            canStartRecording = !isRecording
        }
    }

    // ---- Lifecycle ----
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registering with viewLifecycleOwner ties the callback to the view's lifecycle, so the
        // dispatcher drops it when the view is destroyed.
        backPressedCallback = RecorderBackCallback(this)
        val callbackDispatcher = requireActivity().onBackPressedDispatcher
        val viewLifecycleOwner = viewLifecycleOwner
        callbackDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
        return binding.root
    }

    override fun onDestroy() {
        // Cancelling the shared timer here is final, because a cancelled java.util.Timer accepts
        // no further tasks.
        timer.cancel()
        try {
            mediaPlayer?.release()
            mediaPlayer = null
            recorder2.release()
        } catch (_: Exception) {
            Log.i("ContentValues", "onDestroy: Media Recorder release failed")
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        timerTask?.cancel()
        // The controller lives in the companion and outlives this view, so a no-op listener stops
        // it from drawing into a destroyed waveform view.
        sharedRecorder?.amplitudeListener = { _ -> }
        try {
            mediaPlayer?.release()
            mediaPlayer = null
            recorder2.release()
        } catch (_: Exception) {
            Log.i("TAG", "onDestroyView: Media Recorder Not Initialized")
            // The back callback is disabled and removed only on the path where the release block
            // throws.
            if (::backPressedCallback.isInitialized) {
                backPressedCallback.isEnabled = false
                backPressedCallback.remove()
            }
            Log.i("DESTROY", "onDestroyView: called")
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        isFragmentActive = true
        // No row is shown as playing after returning to the screen.
        currentPlayingPosition = -1
    }

    override fun onOptionsClick(v: ImageView, pos: Int) {
        val ctx = requireContext()
        // The menu actions are handed the row position through RecorderMenuItemClickListener.
        popup = PopupMenu(ctx, v, Gravity.CENTER)
        val menuInflater = popup.menuInflater
        menuInflater.inflate(R.menu.recorder_menu, popup.menu)
        popup.show()
        popup.setOnMenuItemClickListener(
            RecorderMenuItemClickListener(this, pos)
        )
    }

    override fun onItemClick(pos: Int) {
        // The current audio path is updated only for a valid position; the player is released and recording
        // stopped before navigating to effects.
        if (pos in recordings.indices) AppState.currentAudioPath = recordings[pos].filePath
        try {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (e: Exception) {
            Log.i("TAG", "onNoteClick: ${e.message}", e)
        }
        // stopAudioRecording leaves canStartRecording true, so coming back starts a new file
        // rather than resuming.
        stopAudioRecording()
        isFragmentActive = false
        startRecordingRequested = false
        BaseFragment.navigateTo(
            this,
            R.id.effectsFragment,
            R.id.action_audioRecorderFragment_to_effectsFragment
        )
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Every view creation resets the recorder UI to idle with a zero timer, loads recordings on
     * the IO dispatcher, creates a new player, wires the click handlers, and runs the interstitial
     * before the permission callback.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = activity
        if (activity is MainActivity) {
            activity.logScreenView("audio_record_fragment")
        }
        // requireArguments throws IllegalStateException when the fragment was opened without
        // arguments.
        val args = requireArguments()
        startRecording =
            view.findViewById(R.id.start_record_main)
        val startRecordingId =
            view.findViewById<TextView>(R.id.start_recording_id)
        val saveAudio = view.findViewById<TextView>(R.id.save_audio)
        resetAudio =
            view.findViewById(R.id.reset_audio)
        timerText =
            view.findViewById(R.id.timerText)
        audioBack =
            view.findViewById(R.id.audio_back)
        canStartRecording = true
        isRecording = false
        binding.controlsLayout.setVisibility(View.GONE)
        binding.bottomLayout.setVisibility(View.GONE)
        binding.waveformView.setVisibility(View.GONE)
        binding.startRecordingId.setVisibility(View.VISIBLE)
        binding.saveAudio.setVisibility(View.INVISIBLE)
        binding.timerText.setVisibility(View.INVISIBLE)
        binding.micIcon.setEnabled(true)
        binding.timerText.setEnabled(true)
        binding.saveAudio.setEnabled(true)
        binding.controlsLayout.setVisibility(View.GONE)
        binding.waveformView.recreate()
        if (sharedRecorder != null)
            binding.micIcon.setSelected(false)
        binding.timerText.setVisibility(View.INVISIBLE)
        binding.saveAudio.setVisibility(View.INVISIBLE)
        timerTask?.cancel()
        elapsedSeconds = 0.0
        timerText.setText("00 : 00 : 00")
        canStartRecording = true
        isRecording = false
        elapsedSeconds = 0.0
        Log.i("NEWTAG", "setUiFirstTime: Get Files Called")
        isFragmentActive = true
        // Loading runs off the main thread, and the list is filled by loadRecordings.
        CoroutineScope(Dispatchers.IO).launch { loadRecordings() }
        try {
            mediaPlayer = MediaPlayer()
        } catch (e: Exception) {
            Log.i("ContentValues", "initMediaPlayer: ${e.message}", e)
        }
        try {
            mediaPlayer?.setOnCompletionListener(RecorderCompletionListener(this))
        } catch (e: Exception) {
            Log.i("TAG", "", e)
        }
        // All handlers are wired in a single try, so an exception from one call leaves the views
        // after it without handlers.
        try {
            ViewInitializer.initView(
                startRecording, requireContext(),
                "Audio Recorder start recording", StartRecordingAction(this), 4
            )
            ViewInitializer.initView(
                resetAudio, requireContext(),
                "Audio recorder reset audio", ResetRecordingAction(this), 4
            )
            ViewInitializer.initView(
                audioBack, requireContext(),
                "Audio recorder back", AudioRecorderAction(this), 4
            )
            ViewInitializer.initView(
                binding.audioAddEffects, requireContext(),
                "Audio recorder add effects", RecordingAddEffectsAction(this), 4
            )
            ViewInitializer.initView(
                binding.audioEditAudio, requireContext(),
                "Audio recorder trim/edit audio", EditAudioAction(this, view), 4
            )
            ViewInitializer.initView(
                binding.musicPlayer.mediaPlayerPlayPause, requireContext(),
                "Audio recorder music player play pause",
                AudioRecorderPauseAction(this), 4
            )
            ViewInitializer.initView(
                binding.musicPlayer.mediaPlayerNextTrack, requireContext(),
                "Audio recorder music player next track", NextItemAction(this), 4
            )
            ViewInitializer.initView(
                binding.musicPlayer.mediaPlayerPrevTrack, requireContext(),
                "Audio recorder media player previous track", PreviousItemAction(this), 4
            )
            ViewInitializer.initView(
                binding.saveAudio, requireContext(),
                "Audio recorder save audio", RecordingSaveAction(this), 4
            )
        } catch (_: Exception) {
        }
        // The permission callback receives whatever result the interstitial flow passes once it
        // finishes.
        InterstitialHelper.showAndLoadInterstitialWithLoading(
            requireActivity(),
            { RecorderPermissionCallback(this).invoke(it) }
        )
        // Only the exact value "StartRecording" under the "HomeFragment" key sets the request,
        // which switches back press to the confirmation dialog.
        if (args.getString("HomeFragment") == "StartRecording") {
            Log.i("StartRecording", "onViewCreated:Recording is Started........ ")
            startRecordingRequested = true
        }
    }
}
