/*
 * Runs the voice effect screen. It builds a list of 24 effect rows and passes
 * TextState.pendingText with the chosen list position to MainActivity.playClicked, and it shows
 * progress on both the seek bar and the selected row's indicator. The activity reports track
 * length, current position and end of data through the HomeEventListener callbacks, and the length
 * and position callbacks do their view work in a Main-dispatcher coroutine. onResume starts the
 * engine after a 300 ms wait in job and job2, and onPause stops playback and cancels job, job2 and
 * job3. Saving runs through a rewards check, a name dialog whose steps live in handler classes,
 * and a saved dialog keyed on currentEffect.
 */
package com.example.voicechangerv1.ui

import ads.interstitial.BillingManager
import ads.interstitial.CoroutineUtils
import ads.interstitial.InterstitialHelper
import ads.interstitial.PremiumState
import ads.interstitial.RewardedAdManager
import app.adapter.EffectAdapter
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fragments.BaseFragment
import app.settings.ThrottledClickListener
import com.example.voicechangerv1.MainActivity
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import app.config.RemoteConfigLoader
import app.binding.SeekBarBinding
import extensions.throttledClick
import app.ui.handlers.EffectsBackCallback
import app.ui.handlers.EffectsFragmentBase
import app.ui.handlers.ForwardingObserver
import app.ui.handlers.PurchaseResultHandler
import app.ui.handlers.SeekPlaybackListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.ui.handlers.effectsSaveDialogSaver
import app.ui.handlers.effectsVoiceLoopStopper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.HomeEventListener
import model.EffectItem
import app.ads.NativeAdLoader
import state.TextState
import utils.DialogUtils
import app.ui.handlers.OptionClickListener
import app.ui.handlers.RewardsDialogAction
import app.ui.handlers.ReviewAndShareAction
import app.ui.handlers.SaveEffectsAction
import java.text.DateFormat
import java.util.Date

/**
 * Screen for effect selection and playback. It also listens for engine callbacks and row taps, and
 * the companion's static forms let handler classes reach its private dialogs.
 */
class EffectsFragment : EffectsFragmentBase(), HomeEventListener,
    EffectAdapter.OnItemClickListener {
    /**
     * The binding is read in onCreateView but never assigned in this class, so it must already be
     * set before onCreateView runs.
     */
    lateinit var binding: SeekBarBinding
    /**
     * The builder is created lazily from context, so it must not be touched before the fragment is
     * attached. onResume gives it the progress layout before progressDialog is first read.
     */
    private val alertDialogBuilder by lazy { AlertDialog.Builder(context) }
    /**
     * Built from alertDialogBuilder on first access, so it takes whatever view the builder holds
     * at that moment. onPause dismisses it if it is showing.
     */
    val progressDialog: Dialog by lazy { alertDialogBuilder.create() }
    /**
     * Stays null until the engine reports a length. The position callback treats null as 0, which
     * blocks every progress update.
     */
    var trackLength: Int? = null
    var alertDialog: AlertDialog? = null
    var nativeAdHelper: NativeAdLoader? = null
    lateinit var job: Job
    lateinit var job2: Job
    lateinit var job3: Job
    lateinit var dialogNoConnection: Dialog
    lateinit var save: Button
    lateinit var play: ImageButton
    lateinit var pause: ImageButton
    lateinit var effectsRecycler: RecyclerView
    lateinit var backPressedCallback: EffectsBackCallback
    @JvmField
    var effectsAdapter: EffectAdapter? = null
    /**
     * The index in this list is what currentEffect and selectedEffect hold. It is cleared and
     * refilled on every setupViews, so positions stay fixed across rebuilds.
     */
    var effectItems = ArrayList<EffectItem>()
    @JvmField
    var lastPath = ""
    @JvmField
    var shouldStopOnPause = true

    /**
     * These are static fields, so the selection survives fragment recreation and every instance
     * shares it. setupViews resets both fields each time the view is built.
     */
    companion object {
        @JvmField
        var selectedEffect = 1
        @JvmField
        var currentEffect = 1
        const val DEFAULT_INDEX = 0

        // The forms the handlers call.
        @JvmStatic fun showSureDialog(fragment: EffectsFragment) = fragment.showSureDialog()
        /**
         * Static wrappers like this one take the fragment explicitly, so handler classes can open
         * its private dialogs without holding a subclass.
         */
        @JvmStatic fun showSaveDialog(fragment: EffectsFragment) = fragment.showSaveDialog()
        @JvmStatic fun showSavedDialog(fragment: EffectsFragment) = fragment.showSavedDialog()
        /**
         * Both the network-available path and the ready path lead to the same showRewardedAd
         * checks, which then end in showSaveDialog.
         */
        @JvmStatic fun onNetworkAvailable(fragment: EffectsFragment) = fragment.showRewardedAd()
        @JvmStatic fun showRewardedAdIfReady(fragment: EffectsFragment) = fragment.showRewardedAd()
    }

    /**
     * Takes the total length from the engine and sets it as the maximum of both the seek bar and
     * the adapter's indicator. A length of 0 or less is stored but changes no view.
     */
    override fun onRecieveTrackLengthFromC(length: Int) {
        try {
            trackLength = length
            if (length > 0) {
                Log.i("CURRENT", "Total time: " + (trackLength))
                // The views are changed inside a Main-dispatcher coroutine, so this callback does
                // not have to arrive on the main thread. trackLength is read again inside the
                // coroutine rather than using the argument.
                CoroutineScope(Dispatchers.Main).launch {
                    effectsAdapter?.apply {
                        maxProgress = trackLength as Int
                        // The adapter keeps maxProgress itself, so rows bound later get the same
                        // maximum as the indicator already on screen.
                        currentIndicator?.max = maxProgress as Int
                    }
                    binding.seekBar.max = trackLength as Int
                }
            }
        } catch (e: Exception) {
            Log.i("TAG", "onRecieveTrackLengthFromC: ", e)
        }

    }

    /**
     * The engine has finished sending data. The controls go back to the play state, all rows are
     * rebound and the seek bar returns to 0. These views are changed without a dispatcher switch,
     * so callers must deliver this on the main thread.
     */
    override fun onReceiveDataFromC(text: String) {
        play.visibility = View.VISIBLE
        pause.visibility = View.GONE
        effectsAdapter?.notifyDataSetChanged()
        shouldStopOnPause = true
        Log.i("TEST_TAG", "onReceiveDataFromC: ")
        binding.seekBar.progress = 0
    }

    /**
     * Moves the seek bar and the row indicator to the reported position. The position is used only
     * when it is above 0 and below trackLength. Example: with a length of 5000, a time of 1200
     * sets the bar to 1200 and animates the indicator toward 1450. A time of 5000 or more, or a
     * missing length, changes nothing.
     */
    override fun onRecieveCurrentPlaybackFromC(time: Int) {
        if (time > 0) {
            try {
                if (time < (trackLength ?: 0)) {
                    val seekBar = binding.seekBar
                    CoroutineScope(Dispatchers.Main).launch {
                        seekBar.progress = time
                        effectsAdapter?.apply {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // On API 24 and up the indicator animates toward a point 250 ahead
                                // of the reported time. Older versions jump straight to the time
                                // with no offset.
                                currentIndicator?.setProgress(time + 250, true)
                            } else {
                                currentIndicator?.setProgress(time)
                            }
                        }
                    }
                    Log.i(
                        "CURRENT",
                        seekBar.progress.toString()
                    )
                }
            } catch (e: Exception) {
                Log.i("TAG", "onRecieveCurrentPlaybackFromC: ", e)
            }

        }
    }

    override fun onPlaybackFinished(length: Int) {

    }

    /**
     * Returns the binding that already exists; nothing is inflated here. View setup happens in
     * setupViews, which the base class calls.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onPlaybackStopped(length: Int) {

    }

    /**
     * Dispatches the tapped position first, then splits three ways. Position 0 opens custom
     * effects after an interstitial. A new non-zero position moves the highlight and plays the
     * pending text. The current position replays it. Playback only starts when
     * TextState.pendingText is non-null and the fragment is attached.
     */
    override fun onItemClick(position: Int, v: View, isFavorite: Boolean) {
        Log.i("POSTAG", "onNoteClick: " + (position))
        dispatchEffect(position, true)
        if (position != 0) {
            if (selectedEffect != position) {
                currentEffect = position
                pause.visibility = View.VISIBLE
                play.visibility = View.INVISIBLE
                Log.i(
                    "TAG",
                    "onNoteClick: " + (currentEffect)
                )
                // The old row is refreshed before selectedEffect changes so that it redraws as
                // unselected. The full refresh that follows then redraws the whole list.
                effectsAdapter?.notifyItemChanged(selectedEffect)
                selectedEffect = position
                effectsAdapter?.notifyDataSetChanged()
                // If TTS is not ready, any position plays with its own effect. If TTS is ready,
                // positions 2 and 3 (Male and Female in the list) are played with effect 0
                // instead. Example: tapping row 3 with ttsReady true calls playClicked("play", 0,
                // text).
                TextState.pendingText?.let { textFromTextToSpeech ->
                    activity?.let { act ->
                        if (!TextToSpeechFragment.ttsReady) {
                            Log.i("TTStoEffect", "onNoteClick: 0")
                            (act as MainActivity).playClicked(
                                "play",
                                currentEffect,
                                textFromTextToSpeech
                            )
                        } else if (position != 2 && position != 3) {
                            Log.i("TTStoEffect", "onNoteClick: 2")
                            (act as MainActivity).playClicked(
                                "play",
                                currentEffect,
                                textFromTextToSpeech
                            )
                        } else {
                            Log.i("TTStoEffect", "onNoteClick: 1")
                            (act as MainActivity).playClicked(
                                "play",
                                0,
                                textFromTextToSpeech
                            )
                        }
                    }
                }
            } else {
                // A second tap on the selected row repeats the same three-way TTS check.
                // currentEffect is left as it is, so the same effect is played again.
                pause.visibility = View.VISIBLE
                play.visibility = View.INVISIBLE
                TextState.pendingText?.let { textFromTextToSpeech ->
                    activity?.let { act ->
                        if (!TextToSpeechFragment.ttsReady) {
                            (act as MainActivity).playClicked(
                                "play",
                                currentEffect,
                                textFromTextToSpeech
                            )
                        } else if (position != 2 && position != 3) {
                            (act as MainActivity).playClicked(
                                "play",
                                currentEffect,
                                textFromTextToSpeech
                            )
                        } else {
                            (act as MainActivity).playClicked(
                                "play",
                                0,
                                textFromTextToSpeech
                            )
                        }
                    }
                }
            }
        } else {
            // The custom row never becomes selectedEffect. Navigation waits for the interstitial
            // callback, so it happens only once that helper calls back.
            selectEffect("effect_fragment_custom_effect")
            InterstitialHelper.showInterstitialAd(requireActivity()) {
                BaseFragment.navigateTo(
                    this,
                    R.id.customEffectsFragment,
                    R.id.action_effectsFragment_to_customEffectsFragment
                )
            }
        }
    }


    /**
     * The back callback exists only after onResume has run. The isInitialized check keeps a view
     * destroyed before any resume from throwing here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::backPressedCallback.isInitialized) {
            backPressedCallback.isEnabled = false
            backPressedCallback.remove()
        }
    }

    /**
     * The controls are reset and the activity is told to stop with pauseClicked("stop", 0, "").
     * The flag is then cleared until the next resume or end of data.
     */
    override fun onPause() {
        super.onPause()
        shouldStopOnPause = true
        play.visibility = View.VISIBLE
        pause.visibility = View.INVISIBLE
        binding.seekBar.progress = 0
        if (shouldStopOnPause) {
            (activity as MainActivity?)?.pauseClicked(
                "stop",
                0,
                ""
            )
            shouldStopOnPause = false
        } else
            (activity as MainActivity?)?.pause2()
        if (progressDialog.isShowing) progressDialog.dismiss()
        // The activity's engine loops are stopped off the main thread, and the job cancels then
        // run on Main. job3 is assigned only once a save has started through saveLoopJob. Before
        // that, reading it throws, and the catch logs the error after job and job2 have already
        // been handled.
        CoroutineScope(Dispatchers.IO).launch {
            (activity as MainActivity?)?.apply {
                exitVoiceEffectLoop()
                stopGettingDuration()
                stopSaveLoop()
            }
            withContext(Dispatchers.Main) {
                try {
                    if (job.isActive && !job.isCompleted) job.cancel()
                    if (job2.isActive && !job2.isCompleted) job2.cancel()
                    if (job3.isActive && !job3.isCompleted) job3.cancel()
                } catch (e: Exception) {
                    Log.i("TAG", "onPause: ", e)
                }
            }
        }
    }

    /**
     * Runs before super.onResume. It prepares the progress dialog, sets the status bar color,
     * registers a back callback and starts the engine in two delayed coroutines that onPause can
     * cancel.
     */
    override fun onResume() {
        shouldStopOnPause = true
        activity?.let {
            // The inflated progress layout goes onto the shared builder. Only the first read of
            // progressDialog actually builds the dialog from it.
            val layout = LayoutInflater.from(it as MainActivity).inflate(R.layout.progress_dialog, null)
            alertDialogBuilder.setView(layout)
            progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.setCancelable(false)
            progressDialog.setCanceledOnTouchOutside(false)
        }
        activity?.window?.statusBarColor = resources.getColor(R.color.blue)
        // A new callback is created on every resume and bound to viewLifecycleOwner, so the
        // dispatcher drops it when the view is destroyed. onDestroyView also removes it
        // explicitly.
        backPressedCallback = EffectsBackCallback(this)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        // Waits 300 ms before starting the engine on IO. If onPause cancels the job within that
        // window, the delay throws and initiateVoiceEffectMain never runs.
        job = CoroutineScope(Dispatchers.IO).launch {
            ensureActive()
            delay(300)
            activity?.let(
                {
                    // Errors from starting the effect engine are logged, and a failure here
                    // leaves the screen up without playback.
                    try {
                        (it as MainActivity).initiateVoiceEffectMain()
                    } catch (e: Exception) {
                        Log.e("TAG", "onResume: initiateVoiceEffectMain failed", e)
                    }
                })
        }
        // Runs alongside job with the same 300 ms wait, so the engine start and the playback query
        // have no fixed order. After the delay, ensureActive drops the call if the job was
        // cancelled in the meantime.
        job2 = CoroutineScope(Dispatchers.IO).launch {
            delay(300)
            ensureActive()
            val act = activity
            if (act is MainActivity) {
                act.getAudioPlayback()
            }
        }
        super.onResume()
    }

    @SuppressLint("SuspiciousIndentation")
    override fun setupViews(view: View) {
        // Builds the whole screen. It sets up the native ad, creates the effect list in a fixed
        // order, wires the adapter and controls, registers for engine callbacks and observes
        // purchases.
        selectEffect("effects_fragment_on_create_view")
        (activity as? MainActivity)?.apply {
            logScreenView("effects_fragment")
            nativeAdHelper = NativeAdLoader(
                this,
            )
            nativeAdHelper?.setStyle(
                RemoteConfigLoader.effectsNativeCtaRound,
                RemoteConfigLoader.effectsNativeCtaColor,
                RemoteConfigLoader.effectsNativeCtaTextColor,
                RemoteConfigLoader.effectsNativeBackgroundColor,
                RemoteConfigLoader.effectsNativeHeadingColor,
                RemoteConfigLoader.effectsNativeBodyColor,
                RemoteConfigLoader.effectsNativeCtaOnTop,
            )
        }
        binding.apply {
            activity?.let {
                // Premium users get no native ad and the container is hidden. Everyone else gets
                // the ad loaded into both containers with the native1 unit.
                if (!PremiumState.isPremium) {
                    nativeAdHelper?.showNativeAdInContainers(
                        parentNativeContainer,
                        admobNativeContainer,
                        getString(R.string.native1),
                    ) {}
                } else {
                    parentNativeContainer.visibility = View.GONE
                }
            }
        }
        // Clears the import flag that HomeFragment reads, so later screens treat this session as
        // not coming from an import.
        HomeFragment.isFromImport = false
        play = view.findViewById(R.id.effects_play)
        pause = view.findViewById(R.id.effects_pause)
        save = view.findViewById(R.id.effects_save)
        val custom = context?.getString(R.string.custom)
        val original = context?.getString(R.string.original)
        val male = context?.getString(R.string.male)
        val female = context?.getString(R.string.female)
        val baby = context?.getString(R.string.baby)
        val minion = context?.getString(R.string.uncle)
        val chipmunk = context?.getString(R.string.ghost)
        val bass = context?.getString(R.string.funny)
        val echo = context?.getString(R.string.echo)
        val hall = context?.getString(R.string.hall)
        val flash = context?.getString(R.string.flash)
        val golem = context?.getString(R.string.golem)
        val vibrate = context?.getString(R.string.vibrate)
        val slowMotion = context?.getString(R.string.slow_motion)
        val robot = context?.getString(R.string.robot)
        val doubler = context?.getString(R.string.doubler)
        val sciFi = context?.getString(R.string.sci_fi)
        val chaos = context?.getString(R.string.chaos)
        val alien = context?.getString(R.string.alien)
        val interrupt = context?.getString(R.string.interrupt)
        val telephone = context?.getString(R.string.telephone)
        val afraid = context?.getString(R.string.afraid)
        val distortion = context?.getString(R.string.distortion)
        val radio = context?.getString(R.string.radio)

        // Cleared before refilling, because setupViews can run again on the same fragment and
        // appending would duplicate every row.
        effectItems.clear()

        // Each EffectItem takes a number, an icon, a label and three color strings, with one value
        // for light mode and one for dark. The first number differs from the list position (this
        // row is 24 at position 0), and the rest of this class goes by position.
        val customObject = EffectItem(
            24,
            R.drawable.custom,
            custom,
            if (!MainActivity.isDarkMode) "#DFE6FF" else "#3E4650",
            if (!MainActivity.isDarkMode) "#DFE6FF" else "#3E4650",
            if (!MainActivity.isDarkMode) "#DFE6FF" else "#3E4650"
        )
        // Custom must stay at index 0. onItemClick treats position 0 as the way into the custom
        // editor rather than as a playable effect.
        effectItems.add(customObject)

        val originalObject = EffectItem(
            1,
            R.drawable.effect0,
            original,
            if (!MainActivity.isDarkMode) "#C8BCFF" else "#3F415F",
            if (!MainActivity.isDarkMode) "#ECE8FF" else "#2B2D4B",
            if (!MainActivity.isDarkMode) "#482BB7" else "#2B2D4B"
        )
        // Original at index 1 matches the starting value of currentEffect and case 1 in
        // showSavedDialog. Each later row's position likewise matches its case in that when.
        effectItems.add(originalObject)
        val maleObject = EffectItem(
            22,
            R.drawable.effect_male,
            male,
            if (!MainActivity.isDarkMode) "#E5B9B9" else "#575948",
            if (!MainActivity.isDarkMode) "#F4E1E1" else "#434534",
            if (!MainActivity.isDarkMode) "#F15252" else "#434534"
        )
        // Male sits at position 2 and Female at position 3. These are the two positions
        // onItemClick plays with effect 0 when TTS is ready.
        effectItems.add(maleObject)
        val femaleObject = EffectItem(
            23,
            R.drawable.effect_female,
            female,
            if (!MainActivity.isDarkMode) "#FFE3B0" else "#555861",
            if (!MainActivity.isDarkMode) "#FFF3DD" else "#41444D",
            if (!MainActivity.isDarkMode) "#FFDF40" else "#41444D"
        )
        effectItems.add(femaleObject)
        val babyObject = EffectItem(
            2,
            R.drawable.effect1,
            baby,
            if (!MainActivity.isDarkMode) "#AFE1F0" else "#2A383D",
            if (!MainActivity.isDarkMode) "#D4EAF1" else "#2D434E",
            if (!MainActivity.isDarkMode) "#08C0F6" else "#2D434E"
        )
        effectItems.add(babyObject)
        val minionObject = EffectItem(
            3,
            R.drawable.effect2,
            minion,
            if (!MainActivity.isDarkMode) "#F4B6F4" else "#484B64",
            if (!MainActivity.isDarkMode) "#E6D7E6" else "#343750",
            if (!MainActivity.isDarkMode) "#E566E5" else "#343750"
        )
        effectItems.add(minionObject)
        val chipmunkObject = EffectItem(
            4,
            R.drawable.effect3,
            chipmunk,
            if (!MainActivity.isDarkMode) "#FFBDD2" else "#56444E",
            if (!MainActivity.isDarkMode) "#FBDFE8" else "#42303A",
            if (!MainActivity.isDarkMode) "#FF79A4" else "#42303A"
        )
        effectItems.add(chipmunkObject)

        val bassObject = EffectItem(
            5,
            R.drawable.effect4,
            bass,
            if (!MainActivity.isDarkMode) "#E5B9B9" else "#534347",
            if (!MainActivity.isDarkMode) "#F4E1E1" else "#3F2F35",
            if (!MainActivity.isDarkMode) "#F15252" else "#3F2F35"
        )
        effectItems.add(bassObject)

        val echoObject = EffectItem(
            6,
            R.drawable.effect5,
            echo,
            if (!MainActivity.isDarkMode) "#DBD1FF" else "#404B61",
            if (!MainActivity.isDarkMode) "#F0ECFF" else "#2C374D",
            if (!MainActivity.isDarkMode) "#967AFF" else "#2C374D"
        )
        effectItems.add(echoObject)

        val hallObject = EffectItem(
            7,
            R.drawable.effect6,
            hall,
            if (!MainActivity.isDarkMode) "#DAD3FF" else "#393E4B",
            if (!MainActivity.isDarkMode) "#EEECFA" else "#252A37",
            if (!MainActivity.isDarkMode) "#9382FB" else "#252A37"
        )
        effectItems.add(hallObject)

        val flashObject = EffectItem(
            8,
            R.drawable.effect7,
            flash,
            if (!MainActivity.isDarkMode) "#FFE3B0" else "#575948",
            if (!MainActivity.isDarkMode) "#FFF3DD" else "#434534",
            if (!MainActivity.isDarkMode) "#FFDF40" else "#434534"
        )
        effectItems.add(flashObject)

        val golemObject = EffectItem(
            9,
            R.drawable.effect8,
            golem,
            if (!MainActivity.isDarkMode) "#EDD5BD" else "#574F46",
            if (!MainActivity.isDarkMode) "#F5ECE3" else "#433B32",
            if (!MainActivity.isDarkMode) "#FE9738" else "#433B32"
        )
        effectItems.add(golemObject)


        val vibrateObject = EffectItem(
            10,
            R.drawable.effect9,
            vibrate,
            if (!MainActivity.isDarkMode) "#91DBE4" else "#31545E",
            if (!MainActivity.isDarkMode) "#C7E8EC" else "#1D404A",
            if (!MainActivity.isDarkMode) "#00BCD4" else "#1D404A"
        )
        effectItems.add(vibrateObject)

        val slowMotionObject = EffectItem(
            11,
            R.drawable.effect10,
            slowMotion,
            if (!MainActivity.isDarkMode) "#E1D9FF" else "#474468",
            if (!MainActivity.isDarkMode) "#F0ECFF" else "#33304E",
            if (!MainActivity.isDarkMode) "#954DF0" else "#33304E"
        )
        effectItems.add(slowMotionObject)

        val robotObject = EffectItem(
            12,
            R.drawable.effect11,
            robot,
            if (!MainActivity.isDarkMode) "#BFC0C1" else "#415961",
            if (!MainActivity.isDarkMode) "#E3E6F0" else "#2D454F",
            if (!MainActivity.isDarkMode) "#989DA0" else "#2D454F"
        )
        effectItems.add(robotObject)
        val doublerObject = EffectItem(
            13,
            R.drawable.effect_12,
            doubler,
            if (!MainActivity.isDarkMode) "#FAE5AB" else "#57584E",
            if (!MainActivity.isDarkMode) "#FFF6DC" else "#43443A",
            if (!MainActivity.isDarkMode) "#F26051" else "#43443A"
        )
        effectItems.add(doublerObject)

        val sciFiObject = EffectItem(
            14,
            R.drawable.effect13,
            sciFi,
            if (!MainActivity.isDarkMode) "#EDACD7" else "#555861",
            if (!MainActivity.isDarkMode) "#F1D6E8" else "#41444D",
            if (!MainActivity.isDarkMode) "#0073AA" else "#41444D"
        )
        effectItems.add(sciFiObject)

        val chaosObject = EffectItem(
            15,
            R.drawable.effect14,
            chaos,
            if (!MainActivity.isDarkMode) "#D8CEFF" else "#3C3E59",
            if (!MainActivity.isDarkMode) "#F0ECFF" else "#282A45",
            if (!MainActivity.isDarkMode) "#5E3CDE" else "#282A45"
        )
        effectItems.add(chaosObject)

        val alienObject = EffectItem(
            16,
            R.drawable.effect15,
            alien,
            if (!MainActivity.isDarkMode) "#91DBE4" else "#404B61",
            if (!MainActivity.isDarkMode) "#C7E8EC" else "#2C374D",
            if (!MainActivity.isDarkMode) "#C7E8EC" else "#2C374D"
        )
        effectItems.add(alienObject)

        val interruptObject = EffectItem(
            17,
            R.drawable.effect16,
            interrupt,
            if (!MainActivity.isDarkMode) "#D8CEFF" else "#3B3B60",
            if (!MainActivity.isDarkMode) "#F0ECFF" else "#27274C",
            if (!MainActivity.isDarkMode) "#5E3CDE" else "#27274C"
        )
        effectItems.add(interruptObject)
        val distortionObject = EffectItem(
            18,
            R.drawable.effect17,
            distortion,
            if (!MainActivity.isDarkMode) "#C7DCF6" else "#474750",
            if (!MainActivity.isDarkMode) "#E6EDF6" else "#37333E",
            if (!MainActivity.isDarkMode) "#5490F9" else "#37333E"
        )
        effectItems.add(distortionObject)

        val radioObject = EffectItem(
            19,
            R.drawable.effect18,
            radio,
            if (!MainActivity.isDarkMode) "#FFE3C6" else "#55473E",
            if (!MainActivity.isDarkMode) "#FCEEDF" else "#41332A",
            if (!MainActivity.isDarkMode) "#8F818F" else "#41332A"
        )
        effectItems.add(radioObject)

        val afraidObject = EffectItem(
            20,
            R.drawable.effect19,
            afraid,
            if (!MainActivity.isDarkMode) "#EEE7BD" else "#565948",
            if (!MainActivity.isDarkMode) "#F4F0DA" else "#424534",
            if (!MainActivity.isDarkMode) "#EAAC9D" else "#424534"
        )
        effectItems.add(afraidObject)

        val telephoneObject = EffectItem(
            21,
            R.drawable.effect20,
            telephone,
            if (!MainActivity.isDarkMode) "#F6D2CC" else "#554547",
            if (!MainActivity.isDarkMode) "#F4F0DA" else "#413133",
            if (!MainActivity.isDarkMode) "#F1543F" else "#413133"
        )
        effectItems.add(telephoneObject)


        // The adapter receives this fragment as its listener, so row taps reach onItemClick. The
        // adapter is created only if the fragment is attached to an activity.
        effectsRecycler = view.findViewById(R.id.effects_recycler)
        effectsRecycler.layoutManager = LinearLayoutManager(activity)
        activity?.apply {
            effectsAdapter = EffectAdapter(this, effectItems, betterListener = this@EffectsFragment)
            effectsRecycler.adapter = effectsAdapter
        }
        TextState.pendingText?.let { Log.i("PATH", it) }
        // The Custom row is highlighted at first, but currentEffect starts at 1, so Play uses
        // Original until another row is tapped.
        selectedEffect = 0
        effectsAdapter?.notifyItemChanged(0)
        currentEffect = 1
        (activity as MainActivity?)?.assignHomeEventListener(this@EffectsFragment)


        // Both back and cancel open the confirmation dialog rather than leaving at once.
        binding.effectsBack.throttledClick(requireContext(), "Effects back") {
            showSureDialog()
        }
        // Play switches the buttons first and then plays the pending text with currentEffect. With
        // no pending text the buttons still switch but nothing plays.
        play.throttledClick(requireContext(), "Effects play") {
            pause.visibility = View.VISIBLE
            play.visibility = View.INVISIBLE
            TextState.pendingText?.let { textFromTextToSpeech ->
                (activity as MainActivity?)?.playClicked("play", currentEffect, textFromTextToSpeech)
            }
        }
        // Pause goes through pause2, unlike onPause, which sends a full stop.
        pause.throttledClick(requireContext(), "Effects Pause") {
            play.visibility = View.VISIBLE
            pause.visibility = View.INVISIBLE
            (activity as MainActivity?)?.pause2()
        }
        // Locked effects go through the rewards dialog; the others open showSaveDialog at once.
        save.throttledClick(requireContext(), "Effects Save") {
            // The rewards action runs outside this class. For locked effects it ends in the
            // rewarded-ad path, and for the others in showSaveDialog.
            RewardsDialogAction(this).invoke()
        }
        binding.effectsCancel.throttledClick(requireContext(), "Effects cancel") {
            showSureDialog()
        }
        // Dragging the bar is handled by SeekPlaybackListener, which gets the fragment so it can
        // reach the player and trackLength.
        binding.seekBar.setOnSeekBarChangeListener(
            SeekPlaybackListener(this@EffectsFragment)
        )

        // Observe purchase status
        BillingManager.purchasedSkusLiveData
            .observe(
                viewLifecycleOwner,
                ForwardingObserver(PurchaseResultHandler(this))
            )
    }


    /**
     * Asks before leaving. Yes pops this screen off the navigation back stack and No only closes
     * the dialog. Tapping outside does nothing because the dialog is not cancelable.
     */
    private fun showSureDialog() {
        activity?.let {
            val layout = LayoutInflater.from(it as MainActivity).inflate(R.layout.layout_sure_dialog, null)
            val builder = AlertDialog.Builder(it)
            builder.setView(layout)
            val dialog: AlertDialog = builder.create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            dialog.show()
            // The buttons are looked up only after show(), once the dialog has installed its
            // content view.
            val yes = dialog.findViewById<TextView>(R.id.sure_yes)
            val no = dialog.findViewById<TextView>(R.id.sure_no)

            yes.setOnClickListener {
                dialog.dismiss()
                findNavController().popBackStack()
            }
            no.setOnClickListener {
                dialog.dismiss()
            }
        }
    }


    // The save dialog's steps (OptionClickListener): the loop stop and the render are the
    // handlers' bodies, and the render's job is job3, the one onPause cancels.
    suspend fun stopVoiceLoop() = effectsVoiceLoopStopper(this)
    /**
     * coroutineScope makes the caller suspend until every coroutine the saver launches in this
     * scope has finished.
     */
    suspend fun saveAudio() = coroutineScope { effectsSaveDialogSaver(this@EffectsFragment) }
    /**
     * The handlers store the render job here, which lands in job3 so that onPause can cancel an
     * unfinished save.
     */
    var saveLoopJob: Job
        get() = job3
        set(value) {
            job3 = value
        }

    /**
     * Runs once a save name has passed its checks: playback stops and the controls go back to
     * idle before the file is rendered.
     */
    fun prepareSave() {
        play.visibility = View.VISIBLE
        pause.visibility = View.INVISIBLE
        binding.seekBar.progress = 0
        (activity as MainActivity?)?.pauseClicked("stop", 0, "")
    }

    /**
     * Opens only while this fragment is the current destination, which ignores late ad callbacks
     * after the user has navigated away. Playback is paused before the name dialog appears.
     */
    private fun showSaveDialog() {
        if (findNavController().currentDestination?.id != R.id.effectsFragment) return
        play.visibility = View.VISIBLE
        pause.visibility = View.INVISIBLE
        (activity as MainActivity?)?.pause2()
        activity?.let {
            val view = LayoutInflater.from(it as MainActivity).inflate(R.layout.layout_save_dialog, null)
            val builder = AlertDialog.Builder(it)
            builder.setView(view)
            val dialog: AlertDialog = builder.create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            val editText: EditText = view.findViewById(R.id.file_name_save_dialog)
            val saveButton: Button = view.findViewById(R.id.save_button)
            val cancelButton: Button = view.findViewById(R.id.cancel_button)
            var fileName = ""
            try {
                // The default name is the locale's date-time text, a dash and the label of the row
                // at currentEffect. If building it throws, the name stays empty and the field
                // opens blank.
                fileName = DateFormat.getDateTimeInstance().format(Date()) + "-" + effectItems[currentEffect].name
            } catch (e: Exception) {
            }
            // Colons are replaced with dashes, so a time part such as 3:04:05 becomes 3-04-05 in
            // the suggested file name.
            editText.setText(fileName.replace(":", "-"))
            editText.requestFocus()
            // All of the text is selected, so typing replaces the suggested name in one go.
            editText.selectAll()
            dialog.show()
            cancelButton.setOnClickListener(
                ThrottledClickListener(requireContext(), 600L, "effects_fragment_save_dialog_cancel") {
                    dialog.dismiss()
                }
            )
            // Save checks the name, creates <saved dir>/<name>.wav as lastPath and renders into it.
            saveButton.setOnClickListener(OptionClickListener(editText, this, dialog))
        }
    }

    /**
     * Confirms a finished save and shows the effect that was used. The view and share buttons hand
     * the dialog and fragment to actions that work on lastPath.
     */
    private fun showSavedDialog() {
        activity?.let {
            val layout =
                LayoutInflater.from(it as MainActivity).inflate(R.layout.layout_dialog_saved_successfully, null)
            val builder = AlertDialog.Builder(it)
            builder.setView(layout)
            val dialog: AlertDialog = builder.create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            dialog.show()
            val saveView: Button = dialog.findViewById(R.id.saved_view)
            val saveShare: Button = dialog.findViewById(R.id.save_share)
            val callBack: ImageView = dialog.findViewById(R.id.saved_close)
            val localEffectnameView: TextView = dialog.findViewById(R.id.effectname1)
            val localEffectImageView: ImageView = dialog.findViewById(R.id.effectimage1)
            // The cases match list positions 1 to 23, not the EffectItem numbers. Example:
            // currentEffect 2 is the Male row. For 0 (Custom) or any other value, the layout's own
            // text and image stay.
            when (currentEffect) {
                1 -> {
                    localEffectnameView.text = getString(R.string.original_voice_effect)
                    localEffectImageView.setImageResource(R.drawable.effect0)
                }

                2 -> {
                    localEffectnameView.text = getString(R.string.male_voice_effect)
                    localEffectImageView.setImageResource(R.drawable.effect_male)
                }

                3 -> {
                    localEffectnameView.text = getString(R.string.female_voice_effect)
                    localEffectImageView.setImageResource(R.drawable.effect_female)
                }

                4 -> {
                    localEffectnameView.text = getString(R.string.baby_voice_effect)
                    localEffectImageView.setImageResource(R.drawable.effect1)
                }

                5 -> {
                    localEffectnameView.text = getString(R.string.uncle_voice_effect)
                    localEffectImageView.setImageResource(R.drawable.effect2)
                }

                6 -> {
                    localEffectnameView.text = getString(R.string.ghost_voice_effect)
                    localEffectImageView.setImageResource(R.drawable.effect3)
                }

                7 -> {
                    localEffectnameView.text = getString(R.string.funny_voice_effect)
                    localEffectImageView.setImageResource(R.drawable.effect4)
                }

                8 -> {
                    localEffectnameView.text = getString(R.string.echo_voice_effect)
                    localEffectImageView.setImageResource(R.drawable.effect5)
                }

                9 -> {
                    localEffectnameView.text = getString(R.string.hall_voice_effect)
                    localEffectImageView.setImageResource(R.drawable.effect6)
                }

                10 -> {
                    localEffectnameView.text = getString(R.string.flash_voice_effect)
                    localEffectImageView.setImageResource(R.drawable.effect7)
                }

                11 -> {
                    localEffectnameView.text = getString(R.string.golem_voice_effect)
                    localEffectImageView.setImageResource(R.drawable.effect8)
                }

                12 -> {
                    localEffectnameView.text = getString(R.string.vibrate_voice_effect)
                    localEffectImageView.setImageResource(R.drawable.effect9)
                }

                13 -> {
                    localEffectnameView.text = getString(R.string.slow_motion_voice_effect)
                    localEffectImageView.setImageResource(R.drawable.effect10)
                }

                14 -> {
                    localEffectnameView.text = getString(R.string.robot_voice_effect)
                    localEffectImageView.setImageResource(R.drawable.effect11)
                }

                15 -> {
                    localEffectnameView.text = getString(R.string.doubler_voice_effect)
                    localEffectImageView.setImageResource(R.drawable.effect_12)
                }

                16 -> {
                    localEffectnameView.text = getString(R.string.sci_fi_voice_effect)
                    localEffectImageView.setImageResource(R.drawable.effect13)
                }

                17 -> {
                    localEffectnameView.text = getString(R.string.chaos_voice_effect)
                    localEffectImageView.setImageResource(R.drawable.effect14)
                }

                18 -> {
                    localEffectnameView.text = getString(R.string.alien_voice_effect)
                    localEffectImageView.setImageResource(R.drawable.effect15)
                }

                19 -> {
                    localEffectnameView.text = getString(R.string.interrupt_voice_effect)
                    localEffectImageView.setImageResource(R.drawable.effect16)
                }

                20 -> {
                    localEffectnameView.text = getString(R.string.distortion_voice_effect)
                    localEffectImageView.setImageResource(R.drawable.effect17)
                }

                21 -> {
                    localEffectnameView.text = getString(R.string.radio_voice_effect)
                    localEffectImageView.setImageResource(R.drawable.effect18)
                }

                22 -> {
                    localEffectnameView.text = getString(R.string.afraid_voice_effect)
                    localEffectImageView.setImageResource(R.drawable.effect19)
                }

                23 -> {
                    localEffectnameView.text = getString(R.string.telephone_voice_effect)
                    localEffectImageView.setImageResource(R.drawable.effect20)
                }
            }

            saveView.throttledClick(requireContext(), "Effects save view button") {
                SaveEffectsAction(dialog, this).invoke()
            }

            saveShare.throttledClick(requireContext(), "Effects save share button") {
                ReviewAndShareAction(dialog, this).invoke()
            }
            // The close icon only dismisses the dialog and leaves lastPath and the selection
            // unchanged.
            callBack.throttledClick {
                dialog.dismiss()
            }
        }
    }

    /**
     * Shows a rewarded ad and then opens the save dialog. It returns early when the fragment is
     * detached, has no view, is not the current destination, or the activity is not MainActivity.
     */
    private fun showRewardedAd() {
        if (!isAdded || view == null) return
        if (findNavController().currentDestination?.id != R.id.effectsFragment) return

        // loadingMsg only decides whether the loading dialog is shown. Its text is never passed
        // on.
        val loadingMsg = context?.getString(R.string.loading)

        val activity = activity as? MainActivity ?: return

        // If rewardedAd is not ready yet
        if (RewardedAdManager.rewardedAd == null) {
            // Clears showWhenReady, so only the callback below shows the ad once it has loaded.
            RewardedAdManager.showWhenReady = false

            // While a load is already running, a tap does nothing, not even the loading dialog. No second
            // load is started.
            if (!RewardedAdManager.isLoading) {
                // Show loading message
                loadingMsg?.let {
                    // The loading dialog appears only when a new load actually starts here.
                    DialogUtils.showLoadingDialog(activity)
                }

                // After the load completes, the callback shows the ad, and when the ad finishes
                // the save dialog opens. showSaveDialog's destination check still applies at that
                // point.
                RewardedAdManager.loadRewardedInterstitial(
                    this@EffectsFragment.activity as MainActivity
                ) {
                    RewardedAdManager.showRewardedInterstitial(activity) {
                        showSaveDialog()
                    }
                }
            }
        } else {
            // Ad already loaded, show immediately
            Log.i("_TAG", "showRewardedAd: Ad Already Loaded")
            // When an ad is already cached it is shown right away with no loading dialog, followed
            // by the same save dialog.
            RewardedAdManager.showRewardedInterstitial(activity) {
                showSaveDialog()
            }
        }
    }

}
