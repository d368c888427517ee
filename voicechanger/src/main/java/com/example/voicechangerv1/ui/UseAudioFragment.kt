/*
 * Drives a screen that records audio for a chosen voice effect. onCreateView assembles the view
 * binding by hand, and onViewCreated reads the effect's name, icon and colors from the arguments,
 * wires the click handlers and fills the effect-parameter list. startRecording creates a
 * timestamped WAV file, starts an AudioRecorderController on it and schedules a DelayedUiTask
 * every second on durationTimer. resetRecording returns the views and the adapter to their
 * starting state and asks MainActivity to stop its work. The handler objects are each built with
 * this fragment, and the state they can reach lives in public fields.
 */
package com.example.voicechangerv1.ui

import app.adapter.EffectAdapter3
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.fragments.BaseFragment
import com.example.voicechangerv1.MainActivity
import com.google.android.play.core.review.ReviewManagerFactory
import com.visualizer.amplitude.AudioRecordView
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import com.warkiz.widget.IndicatorSeekBar
import app.binding.PlayerFactory
import app.binding.UseAudioFragmentBinding
import display.WindowHelper
import events.HomeEventListener
import extensions.onClick
import app.review.ReviewFlowListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.handlers.DelayedUiTask
import app.ui.handlers.OpenSaveCoroutine
import app.ui.handlers.DialogClickListener
import app.ui.handlers.DialogClickListener2
import app.ui.handlers.ExitConfirmListener
import app.ui.handlers.FragmentClickListener
import app.ui.handlers.PlayPauseAction
import app.ui.handlers.ProgressUpdateAction
import app.ui.handlers.ResetAllEffectsContinuation
import listeners.DialogCloseListener
import app.ui.handlers.SaveConfirmListener
import app.ui.handlers.SaveDialogAction
import app.ui.handlers.UseAudioBackCallback
import app.ui.handlers.UseAudioClickListener
import app.ui.handlers.UseAudioNavigateAction
import app.ui.handlers.UseAudioResetAction
import app.ui.handlers.UseAudioToggleRecordingAction
import app.ui.handlers.VoiceEffectValueListener
import model.EffectItem
import recorder.AudioRecorderController
import java.io.File
import java.util.Timer

/**
 * Implements HomeEventListener so that MainActivity can push playback position and length into the
 * player seek bar once onViewCreated has registered the fragment. The seek and text callbacks are
 * empty.
 */
class UseAudioFragment: BaseFragment(), HomeEventListener {
    private var effectName:String? = null
    @JvmField var pendingEffectName:String = ""
    @JvmField var pendingCallback: Job? = null
    lateinit var binding: UseAudioFragmentBinding

    private var effectIcon:Int? = null
    private var foregroundColor:String? = null
    private var dominantColor:String? = null
    private var backgroundColor:String? = null

    @JvmField var isRecording = false
    @JvmField var isPaused = false

    @JvmField var elapsedSeconds = INITIAL_ZERO
    @JvmField var playbackPosition = 0.0

    private lateinit var backPressedCallback: UseAudioBackCallback
    lateinit var progressDialog: AlertDialog

    lateinit var waveRecorder: AudioRecorderController
    var outputFilePath: String? =  null
    @JvmField var isCustomizing = false
   /**
    * Created lazily on first use in onViewCreated. resetRecording then reuses the same instance,
    * so a reset replaces the values shown in the RecyclerView without swapping adapters.
    */
   private  val effectAdapter by lazy { EffectAdapter3() }

    // Custom effect values; -9999 marks a value that has not been set
    @JvmField var effectSlot1 = -9999f
    @JvmField var effectSlot2 = -9999f
    @JvmField var effectSlot3 = -9999f
    @JvmField var effectSlot4 = -9999f
    @JvmField var effectSlot5 = -9999f
    @JvmField var effectSlot6 = -9999f
    @JvmField var effectSlot7 = -9999f
    @JvmField var effectSlot8 = -9999f
    @JvmField var effectSlot9 = -9999f
    @JvmField var effectSlot10 = -9999f
    @JvmField var effectSlot11 = -9999f
    @JvmField var effectSlot12 = -9999f
    @JvmField var effectSlot13 = -9999f
    @JvmField var effectSlot14 = -9999f
    @JvmField var effectSlot15 = -9999f
    @JvmField var effectSlot16 = -9999f
    @JvmField var effectSlot17 = -9999f
    @JvmField var effectSlot18 = -9999f
    @JvmField var effectSlot19 = -9999f
    @JvmField var effectSlot20 = -9999f
    @JvmField var effectSlot21 = -9999f
    @JvmField var effectSlot22 = -9999f
    @JvmField var effectSlot23 = -9999f


    @JvmField var recordingName:String = ""


    /**
     * durationTimer is swapped for a new instance in onDestroyView, so startRecording always
     * schedules on whichever instance is current.
     */
    private var durationTimer:Timer=Timer()
    @JvmField var durationTask:DelayedUiTask? = null

    /**
     * Returns a new list on every call, so onViewCreated and resetRecording both give the adapter
     * fresh items rather than ones a user may have edited. Each of the 22 entries pairs a
     * localized label with three float values whose meaning is set by EffectItem.
     */
    private fun createEffectParameters(): ArrayList<EffectItem> {
        return arrayListOf(
            EffectItem(getString(R.string.pitch_value), 1f, 2f, 0.5f),
            EffectItem(getString(R.string.pitch_window), 1024f, 4096f, 256f),
            EffectItem(getString(R.string.echo_delay), 0f, 150f, 0f),
            EffectItem(getString(R.string.echo_feedback), 50f, 90f, 0f),
            EffectItem(getString(R.string.distortion), 0.5f, 1f, 0f),
            EffectItem(getString(R.string.normalize_fade), 5000f, 20000f, 0f),
            EffectItem(getString(R.string.normalize_threshold), 0.1f, 1f, 0f),
            EffectItem(getString(R.string.normalize_amplification), 20f, 100000f, 1f),
            EffectItem(getString(R.string.tremolo_skew), 0f, 1f, -1f),
            EffectItem(getString(R.string.tremolo_frequency), 5.2f, 20f, 0.1f),
            EffectItem(getString(R.string.tremolo_spread), 0f, 1f, -1f),
            EffectItem(getString(R.string.flange_mix), 50f, 100f, 0f),
            EffectItem(getString(R.string.flange_depth), 1f, 1f, 0.01f),
            EffectItem(getString(R.string.flange_rate), 0.2f, 20f, 0f),
            EffectItem(getString(R.string.chorus_mix), 50f, 100f, 0f),
            EffectItem(getString(R.string.chorus_depth), 3f, 100f, 0f),
            EffectItem(getString(R.string.chorus_rate), 0.8f, 20f, 0f),
            EffectItem(getString(R.string.lowpass_cutoff), 5000f, 18000f, 10f),
            EffectItem(getString(R.string.highpass_cutoff), 5000f, 22000f, 10f),
            EffectItem(getString(R.string.reverb_decay), 1500f, 20000f, 100f),
            EffectItem(getString(R.string.reverb_early_delay), 20f, 300f, 0f),
            EffectItem(getString(R.string.reverb_late_delay), 20f, 100f, 0f)
        )
    }

    /**
     * Holds -1 until onViewCreated stores the effect_id argument plus one.
     */
    var effectId:Int = -1
    companion object{
        const val INITIAL_ZERO = 0
        const val DEFAULT_ZERO = INITIAL_ZERO
        /**
         * Shows the non-cancelable "saved" dialog only when the host activity is a MainActivity.
         * Its two buttons and its close icon get listeners that each receive the dialog and this
         * fragment.
         */
        fun showSavedDialog(fragment: UseAudioFragment) {
            val context = fragment.activity
            if (context != null && context is MainActivity) {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_dialog_saved_successfully, null)
                val alert: AlertDialog = AlertDialog.Builder(context)
                    .setView(view).create()
                val window = alert.window
                if (window != null) {
                    WindowHelper.setFlags(INITIAL_ZERO, window)
                }
                alert.setCancelable(false)
                alert.show()
                // These lookups come after show(), because an AlertDialog installs its content
                // views when it is shown; before that, findViewById finds nothing.
                val view1 = alert.findViewById<Button>(R.id.saved_view)
                val view2 = alert.findViewById<Button>(R.id.save_share)
                val close = alert.findViewById<ImageView>(R.id.saved_close)
                val effectText1 = alert.findViewById<TextView>(R.id.effectname1)
                val effectImage1 = alert.findViewById<ImageView>(R.id.effectimage1)
                // Builds the label from the text currently shown in parentEffectName. For example,
                // "Robot" becomes "Robot Voice Effect".
                effectText1.text="${fragment.binding.parentEffectName.text} Voice Effect"
                effectImage1.setImageResource(fragment.effectIcon ?: -1)
                view1.setOnClickListener(SaveConfirmListener(alert, context, fragment))
                view2.setOnClickListener(DialogClickListener2(alert, context, fragment))
                close.setOnClickListener(DialogCloseListener(alert, fragment, 2))
            }
        }
        @JvmStatic
        fun startRecording(fragment: UseAudioFragment) {
            // While recording is paused, nothing starts; the confirmation dialog opens with false
            // instead.
            if (!fragment.isPaused) {
                fragment.activity?.let {
                    val dir = getAudioDirectory(it)
                    // Each recording gets its own file, audio_<current epoch millis>.wav, in the
                    // app's private audios directory. Its absolute path is kept in outputFilePath.
                    val outputFile = File(dir, "audio_${System.currentTimeMillis()}.wav")
                    fragment.outputFilePath = outputFile.absolutePath

                    // createNewFile returns false if the file already exists. In that case no
                    // recorder is created or started, and waveRecorder keeps its previous value or
                    // stays uninitialized.
                    if (outputFile.createNewFile()) {
                        fragment.waveRecorder = AudioRecorderController(outputFile.absolutePath)
                        fragment.waveRecorder.setShouldContinue(true)
                        fragment.waveRecorder.start()
                        fragment.waveRecorder.setListener(ProgressUpdateAction(fragment))
                    }
                }
                // Switches the views into recording mode: save is disabled, the record button is
                // selected, the waveform and timer are shown, and the tap hint, the player and the
                // edit button are hidden.
                fragment.isRecording = true
                fragment.binding.saveAudio.isEnabled=false
                fragment.binding.startRecordMain.isSelected = true
                fragment.binding.wave.visibility = View.VISIBLE
                fragment.binding.timerText.visibility = View.VISIBLE
                fragment.binding.tvTapToStart.visibility = View.GONE
                fragment.binding.layoutAudioPlayer.root.visibility = View.GONE
                fragment.binding.btEditAudio.visibility = View.GONE
                val task = DelayedUiTask(fragment)
                fragment.durationTask=task

                // At a fixed rate, the first run comes one second after scheduling and later runs
                // follow every second, for example at 1 s, 2 s and 3 s.
                fragment.durationTimer.scheduleAtFixedRate(task,1000L,1000L)
            } else fragment.showSureDialog(false)
        }

        /**
         * Returns the audios folder under the app's data directory. mkdirs creates it and any
         * missing parents on first use, and later calls return it unchanged.
         */
        fun getAudioDirectory(context: FragmentActivity): File {
            val dir = File("${context.applicationInfo?.dataDir ?: ""}/audios")
            if (!dir.exists()) dir.mkdirs()
            return dir
        }
    }

    /** Renders the recording with the slider values into recordingName (the body is OpenSaveCoroutine). */
    suspend fun saveAudio(activity: FragmentActivity) = OpenSaveCoroutine(activity, this).invokeSuspend()

    /**
     * Starts the Play in-app review flow only for a MainActivity host. ReviewFlowListener handles
     * completion of the request, and any exception raised while setting it up is logged and
     * swallowed so the screen keeps working.
     */
    fun requestInAppReview() {
        try {
            val context: Context? = this.activity
            if (context != null && context is MainActivity) {
                val manager = ReviewManagerFactory.create(context.applicationContext ?: context)
                val task = manager.requestReviewFlow()
                task.addOnCompleteListener(ReviewFlowListener(this, manager))
            }
        } catch (e: Exception) {
            Log.e("TAG", "inAppReview: ${e.message}")
        }
    }

    /**
     * Resets the screen for a new recording. The UI changes below happen at once, while the
     * activity calls run on background coroutines, so they reach MainActivity only after the views
     * have already been reset.
     */
    fun resetRecording() {
        binding.layoutAudioPlayer.playerSeekBar.setProgress(INITIAL_ZERO.toFloat())
        // Each of these two coroutines waits at least 300 ms before calling into MainActivity. The
        // activity is read only after that delay and is checked for type, so nothing is called if
        // the fragment has lost its host by then.
        CoroutineScope(Dispatchers.IO)
            .launch {
                delay(300L)
                val main = activity
                if (main is MainActivity){
                    main.stopGettingCustomDuration()
                }
            }

        CoroutineScope(Dispatchers.IO)
            .launch {
                delay(300L)
                val main = activity
                if (main is MainActivity){
                    main.stopMain()
                }
            }
        val context = activity
        if (context is MainActivity) {
            // Launches the ResetAllEffectsContinuation object as a suspend block on the IO
            // dispatcher, with the activity and this fragment.
            CoroutineScope(Dispatchers.IO)
                .launch(block = ResetAllEffectsContinuation(context, this@UseAudioFragment, null) as suspend CoroutineScope.() -> Unit)
        }
        // Reloads the default parameter list into the same adapter, restoring the values from
        // createEffectParameters.
        effectAdapter.setEffects(createEffectParameters(),
            foregroundColor.toString(),dominantColor)
        isPaused = false
        isRecording = false
        binding.timerText.text = "00 : 00 : 00"
        binding.resetAudio.visibility = View.GONE
        binding.saveAudio.visibility = View.GONE
        binding.wave.visibility = View.GONE
        binding.layoutAudioPlayer.root.visibility = View.GONE
        binding.btEditAudio.visibility = View.GONE
        binding.saveAudio.isEnabled=false
    }

    /**
     * Shows a non-cancelable yes/no dialog. The host must be a MainActivity, because the cast
     * throws ClassCastException otherwise.
     */
    fun showSureDialog(b: Boolean) {
        val context=activity
        if (context!=null){
            val view=LayoutInflater.from(context as MainActivity).inflate(R.layout.layout_sure_dialog1, null)
            val alert: AlertDialog = AlertDialog.Builder(context).setView(view).create()
            val window = alert.window
            if (window != null) {
                WindowHelper.setFlags(INITIAL_ZERO, window)
            }
            alert.setCancelable(false)
            alert.show()
            val yes = alert.findViewById<TextView>(R.id.sure_yes)
            val no = alert.findViewById<TextView>(R.id.sure_no)
            // The flag b reaches ExitConfirmListener unchanged. startRecording passes false when
            // recording is paused.
            yes.setOnClickListener(ExitConfirmListener(b,alert,this))
            no.setOnClickListener(FragmentClickListener(alert, 4))
        }

    }

    /**
     * Returns Nothing, so it can sit on the right of ?: and turn a missing view into a
     * NullPointerException that names the resource ID.
     */
    private fun missingView(parent: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        backPressedCallback = UseAudioBackCallback(this)
        // The callback is tied to viewLifecycleOwner, so the dispatcher drops it when the view is
        // destroyed. onDestroyView also disables and removes it explicitly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback!!)
        // The layout is inflated with no parent and no attachment. The fragment manager attaches
        // the returned root itself.
        val root: View = layoutInflater.inflate(R.layout.fragment_use_audio, null, false)
        val resId_barrier: Int = R.id.barrier
        val barrier: Barrier = ViewBindings.findChildViewById<Barrier>(root, resId_barrier) ?: missingView(root, resId_barrier)
        val resId_btEditAudio: Int = R.id.bt_edit_audio
        val btEditAudio: Button = ViewBindings.findChildViewById<Button>(root, resId_btEditAudio) ?: missingView(root, resId_btEditAudio)
        val resId_cardChild: Int = R.id.card_child
        val cardChild: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, resId_cardChild) ?: missingView(root, resId_cardChild)
        val resId_card: Int = R.id.card_use_effects
        val cardUseEffects: CardView = ViewBindings.findChildViewById<CardView>(root, resId_card) ?: missingView(root, resId_card)
        val resId_layout_audio_player: Int = R.id.layout_audio_player
        // The player is an included layout. Its own children are looked up inside this view, not
        // inside root.
        val getViewById: View = ViewBindings.findChildViewById<View>(root, resId_layout_audio_player) ?: missingView(root, resId_layout_audio_player)
        val resId_playerPlayPause: Int = R.id.player_play_pause
        val playerPlayPause: ImageView = ViewBindings.findChildViewById<ImageView>(getViewById, resId_playerPlayPause) ?: missingView(getViewById, resId_playerPlayPause)
        val resId_player_seek_background: Int = R.id.player_seek_background
        val playerSeekBackground: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(getViewById, resId_player_seek_background) ?: missingView(getViewById, resId_player_seek_background)
        val resId_player_seekbar: Int = R.id.player_seek_bar
        val playerSeekBar: IndicatorSeekBar = ViewBindings.findChildViewById<IndicatorSeekBar>(getViewById, resId_player_seekbar) ?: missingView(getViewById, resId_player_seekbar)
        val resId_tvPlayerDuration: Int = R.id.tv_player_duration
        val tvPlayerDuration: TextView = ViewBindings.findChildViewById<TextView>(getViewById, resId_tvPlayerDuration) ?: missingView(getViewById, resId_tvPlayerDuration)
        // Bundles the player's views into one PlayerFactory, which the binding exposes as
        // layoutAudioPlayer. The included root must be a ConstraintLayout, or the cast throws.
        val playerFactory = PlayerFactory(
           getViewById as ConstraintLayout, playerPlayPause, playerSeekBackground, playerSeekBar,
           tvPlayerDuration
        )
        val resId_layout_loading: Int = R.id.layout_loading
        val layoutLoading: FrameLayout = ViewBindings.findChildViewById<FrameLayout>(root, resId_layout_loading) ?: missingView(root, resId_layout_loading)
        val resId_parentEffectName: Int = R.id.parent_effect_name
        val parentEffectName: TextView = ViewBindings.findChildViewById<TextView>(root, resId_parentEffectName) ?: missingView(root, resId_parentEffectName)
        val resId_resetAudio: Int = R.id.reset_audio
        val resetAudio: TextView = ViewBindings.findChildViewById<TextView>(root, resId_resetAudio) ?: missingView(root, resId_resetAudio)
        val resId_rvCustomEffects: Int = R.id.rv_custom_effects
        val rvCustomEffects: RecyclerView = ViewBindings.findChildViewById<RecyclerView>(root, resId_rvCustomEffects) ?: missingView(root, resId_rvCustomEffects)
        val resId_saveAudio: Int = R.id.save_audio
        val saveAudio: Button = ViewBindings.findChildViewById<Button>(root, resId_saveAudio) ?: missingView(root, resId_saveAudio)
        val resId_startRecordMain: Int = R.id.start_record_main
        val startRecordMain: ImageView = ViewBindings.findChildViewById<ImageView>(root, resId_startRecordMain) ?: missingView(root, resId_startRecordMain)
        val resId_timerText: Int = R.id.timerText
        val timerText: TextView = ViewBindings.findChildViewById<TextView>(root, resId_timerText) ?: missingView(root, resId_timerText)
        val resId_tvAudioName: Int = R.id.tv_audio_name
        val tvAudioName: TextView = ViewBindings.findChildViewById<TextView>(root, resId_tvAudioName) ?: missingView(root, resId_tvAudioName)
        val resId_tvCustomizeEffect: Int = R.id.tv_customize_effect
        val tvCustomizeEffect: TextView = ViewBindings.findChildViewById<TextView>(root, resId_tvCustomizeEffect) ?: missingView(root, resId_tvCustomizeEffect)
        val resId_tvTapToStart: Int = R.id.tv_tap_to_start
        val tvTapToStart: TextView = ViewBindings.findChildViewById<TextView>(root, resId_tvTapToStart) ?: missingView(root, resId_tvTapToStart)
        val resId_useBack: Int = R.id.use_back
        val useBack: ImageFilterView = ViewBindings.findChildViewById<ImageFilterView>(root, resId_useBack) ?: missingView(root, resId_useBack)
        val resId_useCustomEffectImage: Int = R.id.use_custom_effect_image
        val useCustomEffectImage: ImageView = ViewBindings.findChildViewById<ImageView>(root, resId_useCustomEffectImage) ?: missingView(root, resId_useCustomEffectImage)
        val resId_use_toolbar: Int = R.id.use_toolbar
        val useToolbar: Toolbar = ViewBindings.findChildViewById<Toolbar>(root, resId_use_toolbar) ?: missingView(root, resId_use_toolbar)
        val resId_wave: Int = R.id.wave
        val wave: AudioRecordView = ViewBindings.findChildViewById<AudioRecordView>(root, resId_wave) ?: missingView(root, resId_wave)
        // Every view the binding needs has been found at this point, so any missing ID has already
        // failed above with a named resource.
        binding=UseAudioFragmentBinding(root as ConstraintLayout,btEditAudio, cardChild,
            playerFactory, layoutLoading, parentEffectName, resetAudio,rvCustomEffects,
            saveAudio,startRecordMain, timerText,tvTapToStart,
             useBack, useCustomEffectImage, wave)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disabling and then removing the callback makes sure back presses no longer reach this
        // fragment once its view is gone.
        backPressedCallback.isEnabled = false
        backPressedCallback.remove()
        // A cancelled java.util.Timer throws IllegalStateException on any later schedule call. A
        // new Timer is therefore created so that startRecording still works if the view is created
        // again.
        durationTimer.cancel()
        durationTimer = Timer()
    }

    override fun onPause() {
        super.onPause()
        // Depends on onResume having built progressDialog. That lateinit field is set only when an
        // activity was present.
        progressDialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        activity?.apply {
            // Builds a new non-cancelable progress dialog on every resume, replacing the one that
            // onPause dismissed.
            progressDialog = AlertDialog.Builder(this).setView(
                LayoutInflater.from(this as MainActivity).inflate(R.layout.progress_dialog, null)
            ).create()
            progressDialog.window?.let { window ->
                WindowHelper.setFlags(INITIAL_ZERO, window)
            }
            progressDialog.setCancelable(false)
            progressDialog.setCanceledOnTouchOutside(false)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments = this.arguments
        // Without arguments the screen has no effect to show, so it navigates back up instead of
        // setting up.
        if (arguments != null){
            // Registers the fragment with MainActivity so the receiveCustom callbacks below get
            // playback updates.
            val context = this.activity
            if (context != null) {
                (context as MainActivity).assignHomeEventListener(this)
            }
            backgroundColor = arguments.getString("background_color")
            foregroundColor = arguments.getString("foreground_color")
            effectIcon = arguments.getInt("effect_icon")
            effectName = arguments.getString("effect_name")
            dominantColor = arguments.getString("dominant_color")
            // getInt returns 0 when the key is missing, so a missing ID gives 1 and an ID of 3
            // gives 4.
            effectId = arguments.getInt("effect_id")+1

            binding.useBack.onClick(action = UseAudioNavigateAction(this))
            binding.startRecordMain.onClick(action = UseAudioToggleRecordingAction(this))
            binding.resetAudio.onClick(action = UseAudioResetAction(this))
            binding.layoutLoading.setOnClickListener(UseAudioClickListener())
            binding.saveAudio.onClick(action = SaveDialogAction(this))
            binding.layoutAudioPlayer.playerPlayPause.onClick(action = PlayPauseAction(this))
            // Edits to any parameter row go to VoiceEffectValueListener, which holds this
            // fragment.
            effectAdapter.setOnValueChangeListener(VoiceEffectValueListener(this))

            binding.useCustomEffectImage.setImageResource(effectIcon ?: -1)
            binding.parentEffectName.setText(effectName)
            // Color.parseColor expects a string such as "#RRGGBB" or "#AARRGGBB". It throws
            // IllegalArgumentException for anything it cannot parse.
            binding.cardChild.setBackgroundColor(Color.parseColor(backgroundColor))
            effectAdapter.setEffects(createEffectParameters(),foregroundColor.toString(),dominantColor)
            binding.rvCustomEffects.adapter = effectAdapter
        }else{
            findNavController().navigateUp()
        }
    }

    /**
     * Moves to the main dispatcher before setting progress, since views may only be changed on the
     * main thread. The value is converted to Float for IndicatorSeekBar.
     */
    override fun receiveCustomPlaybackFromC(value: Int) {
        Log.i("use_audio","receiveCustomPlaybackFromC: $value")
        CoroutineScope(Dispatchers.Main)
            .launch {
                binding.layoutAudioPlayer.playerSeekBar.setProgress(value.toFloat())
            }
    }

    /**
     * Sets the seek bar's maximum on the main thread from the value MainActivity reports. Later
     * progress values from receiveCustomPlaybackFromC are measured against it.
     */
    override fun receiveCustomLengthFromC(minutes: Int) {
        Log.i("use_audio","receiveCustomLengthFromC: $minutes")
        CoroutineScope(Dispatchers.Main)
            .launch {
                binding.layoutAudioPlayer.playerSeekBar.setMax(minutes.toFloat())
            }
    }

    /**
     * These HomeEventListener callbacks are accepted and ignored on this screen.
     */
    override fun onSeekProgress(value: Int) {}
    override fun onSeekStop(value: Int) {}
    override fun onTextInput(text: String) {}
}
