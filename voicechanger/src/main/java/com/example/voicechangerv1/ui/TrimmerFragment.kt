/*
 * Lets the user pick a time range on a decoded audio file by dragging two markers over a
 * scrolling, zoomable waveform, play that range, and write it to a new WAV file. onViewCreated
 * wires the views, shows a non-cancelable loader dialog and starts the loading job on an IO
 * coroutine. loadSoundFile decodes the file, builds the AudioPlayer and then runs trimmerLoadTask
 * on the main thread. All marker, scroll and playback state is kept in pixel units of the current
 * zoom level in shared fields. Each touch, key, fling or zoom callback changes those fields and
 * then calls updateUi, which animates the scroll, moves the markers and refreshes the labels.
 */
package com.example.voicechangerv1.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.binding.TrimmerBinding
import app.ui.handlers.ClickActionListener2
import app.ui.handlers.ClickDispatcher
import app.ui.handlers.HiltInjectedFragment
import app.ui.handlers.LoadFromFileCoroutine
import app.ui.handlers.SaveAudioCoroutine
import app.ui.handlers.saveAudioErrorCoroutine
import app.ui.handlers.TrimmerAction
import app.ui.handlers.TrimmerApplyAction
import app.ui.handlers.TrimmerBackCallback
import app.ui.handlers.TrimmerDialogClickListener
import app.ui.handlers.TrimmerDoneAction
import app.ui.handlers.ThrottledCheck
import app.ui.handlers.trimmerInitCroppingJob
import app.ui.handlers.trimmerLoadTask
import app.ui.handlers.TrimmerSaveAction
import app.ui.handlers.TrimmerStartAction
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.audioeditor.MarkerView
import com.example.voicechangerv1.audioeditor.WaveformView
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import views.ViewInitializer
import playback.AudioPlayer
import state.AppState
import soundfile.SoundFile
import app.storage.StoragePaths
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale
import display.WindowUtils
import extensions.bind

class TrimmerFragment : HiltInjectedFragment(), MarkerView.MarkerListener,
    WaveformView.WaveformListener {

    /**
     * Draws the waveform and converts between pixels and time; most methods use it with !!, so
     * they need onViewCreated to have run.
     */
    @JvmField var waveformView: WaveformView? = null

    // These fields hold the high-level state
    @JvmField var maxPos = 0
    /**
     * Marker positions in waveform pixels at the current zoom level; the drag and scroll paths
     * keep them within 0..maxPos through clampPos.
     */
    @JvmField var startPos = 0
    @JvmField var endPos = 0
    private var startMarker: MarkerView? = null
    private var endMarker: MarkerView? = null
    /**
     * Set by arrow-key moves and cleared on focus or key release; while it is set, onSizeChanged
     * does not refresh for an unfinished scroll.
     */
    private var markerMoved   = false
    /**
     * Mirror the markers' alpha, so updateUi changes visibility only when a marker crosses the
     * left edge.
     */
    private var startVisible = false
    private var endVisible = false

    /**
     * offset is the waveform pixel shown at the left edge; updateUi eases it toward offsetGoal, or
     * moves it by flingVelocity while a fling runs.
     */
    var offset = 0
    var offsetGoal = 0
    var flingVelocity:Int = 0
    /**
     * Millisecond bounds of the current playback; onScrollEnd seeks only inside them, and updateUi
     * pauses once playback passes playEndMsec.
     */
    private var playStartOffset = 0
    private var playEndMsec = 0
    private var uiHandler: Handler? = null
    /**
     * True while a finger is down; setScrollTarget ignores new targets and updateUi skips scroll
     * animation until it is cleared.
     */
    var keyDown = false
    private var width = 0
    private var player: AudioPlayer? = null
    @JvmField var mIsPlaying = false
    lateinit var dialog: AlertDialog
    private var dragStartX = 0f
    private var dragStartOffset = 0
    private var dragStartStartPos = 0
    private var dragStartEndPos = 0
    /**
     * Millisecond timestamp of the scroll start, used by onScrollEnd to tell a tap from a scroll.
     */
    private var lastTimeS = 0L
    /**
     * Chosen from the "isFragment" argument in onViewCreated; it selects the factor updateUi uses
     * to turn pixels into label times.
     */
    private var fromAudioRecorder = false
    lateinit var binding: TrimmerBinding
    /**
     * Makes the first updateUi call store initialDuration, then stays false.
     */
    private var myLayoutChange = true
    var initialDuration = 0
    /**
     * Replaced on every onResume, so only one back callback is registered at a time.
     */
    lateinit var backPressedCallback: TrimmerBackCallback

    override fun onEnterPressed() {
    }

    /**
     * Record the drag origin and both marker positions; onDrag measures every step from these.
     */
    override fun onDown(x: Float) {
        keyDown = true
        dragStartX = x
        dragStartStartPos = startPos
        dragStartEndPos = endPos
    }

    /**
     * Each step is measured from the drag origin, not from the previous event. Example: origin
     * positions 100 and 300 with delta 50.4 give startPos 150 and endPos 350. Dragging the start
     * marker shifts the whole range, while dragging the end marker changes only endPos. If an
     * exception is thrown, the positions keep whatever was assigned so far and the refresh is
     * skipped.
     */
    override fun onDrag(cursor: MarkerView, x: Float) {
        try {
            val delta = x - dragStartX
            if (cursor === startMarker) {
                startPos = clampPos((dragStartStartPos + delta).toInt())
                endPos = clampPos((dragStartEndPos + delta).toInt())
                // Keep a minimum gap between the two markers
                if (startPos >= endPos - 20) {
                    startPos = endPos - 80
                }
                if (endPos <= startPos + 20) {
                    endPos = startPos + 80
                }
            } else {
                endPos = clampPos((dragStartEndPos + delta).toInt())
                if (endPos <= startPos + 20) {
                    endPos = startPos + 80
                }
            }
            updateUi()
        } catch (e: Exception) {
        }
    }

    /**
     * keyDown is cleared first, because setScrollTarget ignores targets while it is set. The
     * released marker is then centred: with width 1000 and endPos 1500 the target is 1000, before
     * clamping.
     */
    override fun onUp(cursor: MarkerView) {
        keyDown = false;
        if (cursor === startMarker) {
            setScrollTarget(startPos - width / 2);
            updateUi();
        } else {
            setScrollTarget(endPos - width / 2);
            updateUi();
        }
    }

    /**
     * Centres the focused marker. The refresh is posted 100 ms later on the main-thread handler,
     * so uiHandler must already be set up by onViewCreated.
     */
    override fun onFocus(cursor: MarkerView) {
        markerMoved = false;
        if (cursor === startMarker) {
            setScrollTarget(startPos - width / 2);
        } else {
            setScrollTarget(endPos - width / 2);
        }

        uiHandler!!.postDelayed({ updateUi() }, 100);
    }

    override fun onKeyReleased() {
        markerMoved = false;
        updateUi();
    }

    /**
     * For the start marker, delta keeps the old start, so endPos moves by the distance the start
     * actually moved after clamping. Example: startPos 5 with arrows 10 becomes 0, and endPos
     * moves back by 5. An end marker sitting on the start marker takes the start marker with it.
     */
    override fun onKeyLeft(cursor: MarkerView, arrows: Int) {
        markerMoved = true;
        var delta: Int;
        if (cursor === startMarker) {
            delta = startPos;
            startPos = clampPos(startPos - arrows);
            endPos = clampPos(endPos - (delta - startPos));
            setScrollTarget(startPos - width / 2);
            updateUi();
        }
        if (cursor === endMarker) {
            if (endPos == startPos) {
                endPos = startPos - arrows;
                endPos = clampPos(endPos);
                startPos = endPos;
            } else {
                endPos = clampPos(endPos - arrows);
            }
            setScrollTarget(endPos - width / 2);
            updateUi();
        }
        updateUi();
    }

    /**
     * The start marker is capped at maxPos - 10 only once it passes maxPos. endPos follows by the
     * start's actual change and is capped at maxPos - 10. The end marker alone is capped at
     * maxPos.
     */
    override fun onKeyRight(cursor: MarkerView, arrows: Int) {
        markerMoved = true
        if (cursor === startMarker) {
            val oldStart = startPos
            startPos += arrows
            if (startPos > maxPos)
                startPos = maxPos - 10
            endPos = endPos + (startPos - oldStart)
            if (endPos > maxPos) endPos = maxPos-10
            setScrollTarget(startPos - width / 2)
            updateUi()

        }
        if (cursor === endMarker) {
            endPos += arrows
            if (endPos > maxPos) endPos = maxPos
            setScrollTarget(endPos - width / 2)
            updateUi()

        }
        updateUi()
    }

    override fun refresh() {

    }

    /**
     * Zeroing flingVelocity stops any fling that is still running, so the finger takes over from
     * the current offset.
     */
    override fun onScrollStart(x: Float) {
        keyDown = true
        dragStartX = x
        dragStartOffset = offset
        flingVelocity = 0
        lastTimeS = System.nanoTime() / 1000000
    }

    /**
     * Moving the finger left increases offset. Example: dragStartX 400, x 300 and dragStartOffset
     * 50 give offset 150, bounded to 0..maxPos.
     */
    override fun onScroll(x: Float) {
        offset = clampPos((dragStartX - x + dragStartOffset).toInt())
        updateUi()
    }

    /**
     * The velocity sign is flipped so a leftward fling scrolls forward; updateUi applies it and
     * slows it down on each call.
     */
    override fun onFling(x: Float) {
        keyDown = false
        offsetGoal = offset
        flingVelocity = (-x).toInt()
        updateUi()
    }

    /**
     * dragStartX + offset turns the touch point into a waveform pixel. A tap during playback seeks
     * there if it falls inside the range being played, and pauses otherwise. When nothing is
     * playing, a tap starts playback from that pixel.
     */
    override fun onScrollEnd() {
        keyDown = false
        offsetGoal = offset
        val now = System.nanoTime() / 1000000
        // A short touch counts as a tap: seek or start playback there
        if (now - lastTimeS < 300) {
            if (mIsPlaying) {
                val seekMsec = waveformView!!.pixelsToTime((dragStartX + offset).toInt())
                if ((seekMsec >= playStartOffset) && (seekMsec < playEndMsec)) {
                    player!!.seekTo(seekMsec)
                } else {
                    handlePause()
                }
            } else {
                onPlay((dragStartX + offset).toInt())
            }
        }
    }


    /**
     * The width is cached for centring. A refresh happens only when something is moving: an
     * unfinished scroll with no key move, playback, or a fling.
     */
    override fun onSizeChanged() {
        width = waveformView!!.measuredWidth
        if (offsetGoal != offset && !markerMoved)
            updateUi()
        else if (mIsPlaying) {
            updateUi()
        } else if (flingVelocity != 0) {
            updateUi()
        }
    }

    /**
     * Pixel units change with the zoom level, so the selection, length and offset are read back
     * from the view rather than rescaled here.
     */
    override fun onZoomIn() {
        waveformView!!.zoomIn()
        startPos = waveformView!!.start
        endPos = waveformView!!.end
        maxPos = waveformView!!.lenByZoomLevel[waveformView!!.zoomIndex]
        offset = waveformView!!.offset
        offsetGoal = offset
        updateUi()
    }

    override fun onZoomOut() {
        waveformView!!.zoomOut()
        startPos = waveformView!!.start
        endPos = waveformView!!.end
        maxPos = waveformView!!.lenByZoomLevel[waveformView!!.zoomIndex]
        offset = waveformView!!.offset
        offsetGoal = offset
        updateUi()
    }

    /**
     * binding is lateinit and is never assigned here, so it must be set before the view is
     * created.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        (activity as? MainActivity?)?.logScreenView("trimmer_fragment")

        // Clears playback and load state so each view creation starts with nothing loaded.
        player = null
        mIsPlaying = false
        soundFile = null
        markerMoved = false
        waveformView = binding.waveform
        startMarker = binding.startMarker
        endMarker = binding.endMarker
        uiHandler = Handler(Looper.getMainLooper())
        waveformView?.setListener(this)

        maxPos = 0


        try {
            if (soundFile != null && waveformView!!.soundFile == null) {
                waveformView!!.setSoundFile(soundFile)
                val waveview = waveformView!!
                waveview.zoomedHeights = null
                waveview.density = 0f
                waveview.timecodePaint.textSize = 0f
                waveview.invalidate()
                maxPos = waveformView!!.lenByZoomLevel[waveformView!!.zoomIndex]

            }
        } catch (e: Exception) {

        }

        // Both markers start fully visible and focusable, so they can receive the key events
        // handled by onKeyLeft and onKeyRight.
        startMarker?.setListener(this)
        startMarker?.alpha = 1f
        startMarker?.isFocusable = true
        startMarker?.isFocusableInTouchMode = true
        startVisible = true
        endMarker?.setListener(this)
        endMarker?.alpha = 1f
        endMarker?.isFocusable = true
        endMarker?.isFocusableInTouchMode = true
        endVisible = true
        updateUi()
        // The loader is not cancelable, so it stays on screen until other code dismisses it;
        // dialog is assigned only when the fragment is attached to an activity.
        activity?.let {
            val loaderView = LayoutInflater.from(it as MainActivity).inflate(R.layout.trimmerloader, null)
            val builder = AlertDialog.Builder(it)
            builder.setView(loaderView)
            dialog = builder.create()
            dialog.window?.apply {
                WindowUtils.applyFlags(0, this)
            }
            dialog.setCancelable(false)
            dialog.show()
        }

        // The source path and loading flags are set before the IO job starts, so the loading code
        // sees them.
        audioFile = File(AppState.currentAudioPath.toString())
        loadingKeepGoing = true
        loadingStartTime = System.nanoTime() / 1000000
        if (!dialog.isShowing) {
            dialog.show()
        }

        // The job runs in a new scope on the IO dispatcher and is not tied to the fragment's
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            trimmerInitCroppingJob()
        }
        try {
            // If there are no arguments, requireArguments throws; the error is logged and
            // fromAudioRecorder stays false.
            val isFragment = requireArguments().getString("isFragment")
            if (isFragment == "Audio") {
                fromAudioRecorder = true
                Log.i("BUNDLE", "From Audio Recorder")
            } else {
                fromAudioRecorder = false
                Log.i("BUNDLE", "From Saved Files")
            }
        }catch (e:Exception){
            Log.i("TAG", "onViewCreated: ",e)
        }



// Each button is bound with a label and its own action object that holds this fragment.
binding.trimmerPlay.bind(requireContext(), "Trimmer Play", TrimmerAction(this))
binding.trimmerPause.bind(requireContext(), "Trimmer pause", TrimmerStartAction(this))
binding.trimmerDone.bind(requireContext(), "Trimmer Done", TrimmerDoneAction(this))
binding.trimmerReset.bind(requireContext(), "Trimmer reset", TrimmerApplyAction(this))
binding.trimmerBack.bind(requireContext(), "Trimmer back", TrimmerSaveAction(this))


    }


    var soundFile: SoundFile? = null
    private var audioFile: File? = null
    @JvmField var loadingStartTime: Long = 0
    @JvmField var loadingKeepGoing = false
    private var trimmedSeconds = 0.0



    /**
     * A ThrottledCheck is built on the main thread and passed to SoundFile.create. Decoding runs
     * on the caller's dispatcher. When the create call or the player setup throws,
     * LoadFromFileCoroutine(null) runs on the main thread and loading stops.
     */
    suspend fun loadSoundFile() {
        val soundFile = withContext(Dispatchers.Main) {
            ThrottledCheck(this@TrimmerFragment)
        }

        try {
            this@TrimmerFragment.soundFile =
                SoundFile.create(audioFile?.absolutePath, soundFile)

            // When decoding yields nothing, no player is created and trimmerLoadTask is not run.
            if (this@TrimmerFragment.soundFile == null) {
                val components = audioFile?.name?.lowercase(Locale.ROOT)?.split("\\.")?.toTypedArray()
                components?.size!!
                return
            }

            player = AudioPlayer(this@TrimmerFragment.soundFile!!)
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {

                LoadFromFileCoroutine(null)
            }
            e.printStackTrace()
            return
        }
        // trimmerLoadTask runs on the main thread only after a successful load.
        withContext(Dispatchers.Main) {
            trimmerLoadTask()
            }

    }

    /**
     * Positions are turned into seconds, then frames are computed as seconds * scaleNum / scaleDen
     * + 0.5, truncated. Example: 1.5 s with scaleNum 44100 and scaleDen 1024 gives 64.6 + 0.5, so
     * frame 65. The segment length is endFrame - startFrame.
     */
    suspend fun saveTrimmedAudio(): String? {
        val waveformView = waveformView!!
        val startTime = waveformView.secondsAt(startPos)
        val endTime = waveformView.secondsAt(endPos)
        val startFrame = (startTime * 1.0 * waveformView.scaleNum / waveformView.scaleDen + 0.5).toInt()
        val endFrame = (endTime * 1.0 * waveformView.scaleNum / waveformView.scaleDen + 0.5).toInt()
        val duration = endFrame - startFrame
        requireContext()
        val parentDir = StoragePaths.getBaseDirectory()

        // The name is voice plus the epoch time in seconds, so two saves in the same second get
        // the same path.
        val namingSuffix = System.currentTimeMillis() / 1000
        val newFile = "$parentDir/voice$namingSuffix.wav"
        StringBuilder().apply {
            val directory = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_MUSIC
                ).absolutePath
                        + "/VoiceChangerAud/SpeechRecordings"
            )
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val folder = directory.absolutePath.toString()
            append(folder).append("/speech").append(System.currentTimeMillis() / 1000).append(".mp3")
            StoragePaths.ensureDirs()
        }
        StoragePaths.ensureDirs()
        // currentAudioPath points to the new file before the write is attempted.
        AppState.currentAudioPath = newFile

        File(newFile)
        val outFile = File(newFile)

        // On failure, any partial file is deleted and both error handlers run on the main thread;
        // the path is returned whether or not the write succeeded.
        try {
            soundFile!!.WriteSegment(outFile, startFrame, duration)
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {

                SaveAudioCoroutine(null)
            }
            if (outFile.exists()) {
                outFile.delete()
            }

            e.toString()
            withContext(Dispatchers.Main) {
                saveAudioErrorCoroutine(e, this@TrimmerFragment)
            }

        }
        return newFile
    }





    /**
     * The yes and no views are looked up only after show(), once the dialog has installed its
     * content. Both handlers get the same code, 5, and the dialog.
     */
    fun showConfirmDialog() {
        activity?.let {
            val sureView = LayoutInflater.from(it as MainActivity).inflate(R.layout.layout_sure_dialog, null)
            val builder = AlertDialog.Builder(it)
            builder.setView(sureView)
            val dialog = builder.create()
            dialog.window?.apply {
                WindowUtils.applyFlags(0, this)
            }
            dialog.setCancelable(false);
            dialog.show()

            val yes = dialog.findViewById<TextView>(R.id.sure_yes)
            val no = dialog.findViewById<TextView>(R.id.sure_no)
            yes.setOnClickListener(ClickActionListener2(dialog, this, 5))
            no.setOnClickListener(ClickDispatcher (5,  dialog))
        }
    }

    /**
     * Both branches give startPos 0, because the product with 0.0 plus 0.5 truncates to 0. endPos
     * goes to the last pixel at the current zoom level.
     */
    fun resetRange(){
        val waveview = waveformView!!
        val samples = waveview.samples
        if (samples != null && samples.isNotEmpty()) {
            startPos = (samples[waveview.zoomIndex] * 0.0 * waveview.scaleNum / waveview.scaleDen + 0.5).toInt()
        } else {
            startPos = (0.0 * waveview.scaleNum / waveview.scaleDen + 0.5).toInt()
        }
        endPos = maxPos

        Log.i("ENDPOSITION", initialDuration.toString())
    }




    /**
     * This runs on every interaction and playback step, and is synchronized with onPlay and
     * handlePause. Order matters: the playhead first, then scroll motion, then the waveform's
     * selection, then the markers and labels. Example: sampleRate 44100 with playback head plus
     * playbackStart at 22050 gives now = 500 ms.
     */
    @SuppressLint("SetTextI18n")
    @Synchronized
    fun updateUi() {
        if (mIsPlaying) {
            val now = player?.let {
                (1000.0 / it.sampleRate * (it.audioTrack.playbackHeadPosition + it.playbackStart)).toInt()
            }
            if (now != null) {
                // Turns milliseconds into waveform pixels at the current zoom level and centres
                // the playhead. Playback pauses once it reaches playEndMsec.
                val frames = waveformView?.let {
                    (now * 1.0 * it.scaleNum * it.samples[it.zoomIndex] / (it.scaleDen * 1000.0) + 0.5).toInt()
                }
                if(frames!=null){
                    waveformView?.setPlayback(frames )
                    setScrollTarget(frames - width / 2)
                    if (now >= playEndMsec) {
                            handlePause()
                    }
                }
            }
        }
        if (!keyDown) {
            // Each call moves offset by velocity / 30 and brings the velocity 80 closer to zero,
            // or to zero when it is within 80. Example: 200 moves 6 px and leaves 120, then 4 px
            // and 40, then 1 px and 0. Reaching either end stops the fling.
            if (flingVelocity != 0) {
                val deltaPixels = flingVelocity / 30
                flingVelocity -= if (flingVelocity > 80) {
                    80
                } else if (flingVelocity < -80) {
                    -80
                } else
                    flingVelocity
                offset += deltaPixels

                if (offset + width / 2 > maxPos) {
                    offset = maxPos - width / 2
                    flingVelocity = 0
                }
                if (offset < 0) {
                    offset = 0
                    flingVelocity = 0
                }
                offsetGoal = offset
            } else {
                // Covers a tenth of the remaining distance, rounded toward zero, and at least 1
                // px. Example: a gap of 100 moves 10, a gap of 15 moves 1, and a gap of 5 moves 1.
                val delta = offsetGoal - offset
                val pixelDelta = when {
                    delta > 10 -> delta / 10
                    delta > 0 -> 1
                    delta < -10 -> delta / 10
                    delta < 0 -> -1
                    else -> 0
                }
                offset += pixelDelta
            }
        }

        val view = waveformView
        if (view != null) {
            view.selStart = startPos
            view.selEnd = endPos
            view.viewOffset = offset
        }
        view?.invalidate()

        // A marker whose right edge is off the left side is made transparent and pinned at 0.
        // Making it visible again is posted to the handler, and the visibility flags keep the
        // alpha from being set on every call.
        val startX = startPos - offset
        val startX2 = if (startX + startMarker!!.width >= 0) {
            if (!startVisible) {

                uiHandler?.postDelayed({
                    startVisible = true
                    startMarker?.alpha = 1f
                }, 0)
            }
            startX
        } else {
            if (startVisible) {
                startMarker?.alpha = 0f
                startVisible = false
            }
            0
        }
        var endX = (endPos - offset) - endMarker!!.width + 10 - 10
        endX = if (endX + endMarker!!.width >= 0) {
            if (!endVisible) {
                uiHandler!!.postDelayed({
                    endVisible = true
                    endMarker?.alpha = 1f
                }, 0)
            }
            endX
        } else {
            if (endVisible) {
                endMarker?.alpha = 0F
                endVisible = false
            }
            0
        }

        // New layout params are set on each call so the left margin follows the position; the end
        // marker's top margin places it at the bottom of the waveform.
        startMarker?.layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            setMargins(startX2, 0, 0, 0)
        }
        startMarker?.invalidate()

        endMarker!!.layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            setMargins(endX + 10, waveformView!!.measuredHeight - endMarker!!.height, 0, 0)
        }
        endMarker?.invalidate()
        var startTime: String
        var endTime: String
        // The factor chosen by fromAudioRecorder scales pixels into the seconds passed to
        // formatTime. Example: endPos 100 with the recorder factor gives 193.0, shown as 00 : 03 :
        // 13.
        if (fromAudioRecorder){
             startTime = formatTime(startPos * 1.93)
             endTime = formatTime(endPos * 1.93)
            trimmedSeconds = (endPos - startPos) * 1.93
        }
        else{
             startTime = formatTime(startPos * 1.30)
             endTime = formatTime(endPos * 1.30)
            trimmedSeconds = (endPos - startPos) * 1.30
        }

        // initialDuration stores the selection length from the first refresh only.
        if (myLayoutChange) {
            initialDuration = trimmedSeconds.toInt()
            myLayoutChange = false
        }

        val trim = getString(R.string.trim_label)
        val seconds = getString(R.string.seconds_label)
        val mins = getString(R.string.minutes_label)
        val ms = getString(R.string.ms_label)

        // Under a minute, the number shown is whole seconds; otherwise it is whole minutes.
        if (trimmedSeconds < 60) {
            val seconds = getString(R.string.seconds_label)
            binding.trimLabel.text = "$trim (${trimmedSeconds.toInt()} " + seconds + ")"
        } else if (trimmedSeconds in 2.0..59.0) {
            val ms = getString(R.string.ms_label)
            binding.trimLabel.text = "$trim (${trimmedSeconds.toInt()} " + ms + ")"
        } else {
            binding.trimLabel.text = "$trim (${(trimmedSeconds / 60).toInt()} " + mins + ")"
        }
        binding.startTime.text = startTime
        binding.endTime.text = endTime


    }

    /**
     * Example: 3725.9 is truncated to 3725, which gives 01 : 02 : 05.
     */
    private fun formatTime(seconds: Double): String {
        val secondsInt = seconds.toInt() // Truncate the decimal part
        val hours = secondsInt / 3600
        val minutes = (secondsInt % 3600) / 60
        val remainingSeconds = secondsInt % 60
        val s =
            String.format("%02d : %02d : %02d", hours, minutes, remainingSeconds)
        return s
    }

    /**
     * Calling it during playback pauses instead, so it acts as a toggle, and it does nothing until
     * a player exists. The stop point depends on the start: before the selection, play up to
     * startPos; past it, up to maxPos; inside it, up to endPos.
     */
    @Synchronized
    fun onPlay(startPosition: Int) {
        if (mIsPlaying) {
            handlePause()
            return
        }
        if (player == null) {
            return
        }
        try {
            playStartOffset = waveformView!!.pixelsToTime(startPosition)
            val endTime: Int = when {
                startPosition < startPos -> {
                    waveformView!!.pixelsToTime(startPos)
                }

                startPosition > endPos -> {
                    waveformView!!.pixelsToTime(maxPos)
                }

                else -> {
                    waveformView!!.pixelsToTime(endPos)
                }
            }
            playEndMsec = endTime
            player!!.onCompletionListener = Runnable { handlePause() }
            // mIsPlaying is set before play() so that updateUi at the end of this call already
            // follows the playhead; failures in play() are only logged.
            mIsPlaying = true
            player!!.seekTo(playStartOffset)
            binding.trimmerPause.visibility = View.VISIBLE
            binding.trimmerPlay.visibility = View.GONE
            try {
                player!!.play()
            }catch (e:Exception){
                Log.i("TAG", "onPlay: ",e)
            }
            updateUi()
        } catch (e: Exception) {
            val message = getString(R.string.playingerror)
            val builder = AlertDialog.Builder(requireContext(),)
            builder.setTitle("Failed")
            builder.setMessage(message)
            builder.setPositiveButton("OK", TrimmerDialogClickListener())
            builder.setCancelable(false)
            builder.show()
        }
    }

    /**
     * The buttons are swapped and the track paused only when the player reports playing, but
     * mIsPlaying is always cleared.
     */
    @Synchronized
    fun handlePause() {
        if (player != null) {
            if (player!!.isPlaying()) {
                binding.trimmerPlay.visibility = View.VISIBLE
                binding.trimmerPause.visibility = View.INVISIBLE
                if (player!!.isPlaying()) {
                    player!!.audioTrack.pause()
                }
            }
        }
        mIsPlaying = false
    }

    /**
     * Targets are ignored while a finger is down, then clamped to 0..maxPos - width/2. Example:
     * maxPos 1200 and width 1000 turn a target of 900 into 700. If maxPos is smaller than half the
     * width, the upper bound is negative and the lower clamp gives 0.
     */
    fun setScrollTarget(target: Int) {
        if (keyDown) {
            return
        }
        offsetGoal = target
        if (offsetGoal + width / 2 > maxPos) offsetGoal = maxPos - width / 2
        if (offsetGoal < 0) offsetGoal = 0
    }

    private fun clampPos(pos: Int): Int {
        if (pos < 0) {
            return 0
        }
        if (pos > maxPos) {
            return maxPos
        }
        return pos
    }

    /**
     * Pauses playback whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        handlePause()
    }

    /**
     * The old back callback is removed and a new one is added with viewLifecycleOwner, so it is
     * also removed when the view is destroyed.
     */
    override fun onResume() {
        activity?.window?.statusBarColor = resources.getColor(R.color.blue)

        if (::backPressedCallback.isInitialized) {
            backPressedCallback.remove()
        }
        backPressedCallback = TrimmerBackCallback(this)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        super.onResume()

    }

    companion object {
        const val defaultValue =0
    }
}
