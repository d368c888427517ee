/*
 * Runs a custom voice-effect screen with ten panels, each made of an enable switch, one or more
 * sliders and a reset button. Each effect parameter lives in a float field that holds -9999f while
 * its panel is off. Switch and slider listeners only write these fields. The engine gets the whole
 * set through MainActivity.addEffect when Play is pressed, or when any reset sends it from an IO
 * coroutine. Lifecycle hooks load the audio, rebuild the progress dialog and back callback on each
 * resume, and pause on pause. Saving runs through a rewarded ad, a file-name dialog and a
 * saved-successfully dialog.
 */
package com.example.voicechangerv1.ui

import ads.interstitial.BillingManager
import ads.interstitial.PremiumState
import ads.interstitial.RewardedAdManager
import ads.showToast
import android.Manifest
import android.app.AlertDialog
import android.content.ContentValues.TAG
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import app.adapter.ClickDispatcher
import audio.AudioState
import c.b_2
import com.example.voicechangerv1.MainActivity
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import app.config.RemoteConfigLoader
import app.binding.MainBinding
import dialogs.dismissProgress
import app.ui.handlers.DialogShareClickListener
import app.ui.handlers.OpenSavedFilesClickListener
import app.ui.handlers.SaveEffectsAction2
import app.ui.handlers.CustomEffectsBackCallback
import app.ui.handlers.HiltBaseFragment
import kotlinx.coroutines.CoroutineScope
import androidx.fragment.app.FragmentActivity
import app.ui.handlers.saveCustomEffectsContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ads.NativeAdLoader
import utils.setSafeOnClickListener

/**
 * Each call into the audio engine first checks that the host activity is a MainActivity. With any
 * other host, the controls still update the parameter fields but nothing is sent, played or
 * paused.
 */
class CustomEffectsFragment : HiltBaseFragment() {

    // Activity Result Launcher for Missing Permissions
    private val requestAudioPermission = registerForActivityResult(
        b_2()
    ) { results ->
        val audioPermissionGranted =
            results[Manifest.permission.RECORD_AUDIO] == true || results[Manifest.permission.READ_MEDIA_AUDIO] == true

        // A permission missing from the results map reads as null, which is not true. So either
        // grant is enough: for example {RECORD_AUDIO=false, READ_MEDIA_AUDIO=true} counts as
        // granted.
        if (audioPermissionGranted) {
            Toast.makeText(requireContext(), "Audio permission has been granted", Toast.LENGTH_SHORT).show()
            val t_ = activity
            // The is-check smart-casts the activity so MainActivity members can be called. A
            // detached fragment or a different host skips the call and only the toast appears.
            if (t_ != null && t_ is MainActivity) {
                t_?.startRecord()
            }

        } else {
            // A denial only shows this toast; nothing here asks again or retries.
            Toast.makeText(requireContext(), "Need to allow audio permission...", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * onCreateView returns this binding's root, and every listener and reset method reaches the
     * panels through it. Being lateinit, it must hold a value before the view is created, or the
     * first read throws.
     */
    lateinit var binding: MainBinding
    /**
     * Passed unchanged to addEffect, and set back to DEFAULT_INDEX in onPause.
     */
    @JvmField var effectType: Int = 0
    /**
     * A new one is built on every onResume that has an activity. onPause and the rewarded-ad load
     * callback dismiss it when showing. onPause reads it without an initialization check, so it
     * relies on onResume having run first.
     */
    lateinit var progressDialog: AlertDialog
    /**
     * Becomes true only on the path that loads AudioState.currentAudioPath. The bundled-asset path
     * leaves it false, so every resume reloads the default until a real path is set.
     */
    var audioLoaded = false
    /**
     * saveEffect dismisses whatever dialog this holds before it opens a new save dialog from the
     * ad's completion callback.
     */
    @JvmField var saveDialog: AlertDialog? =null

    // -9999f marks an effect parameter as disabled
    @JvmField var pitchSemitones = -9999f
    /**
     * Set by the save dialog's Save button to the path of <saved dir>/<name>.wav, the name taken
     * trimmed from the text field, once that file has been created.
     */
    @JvmField var customName=""
    /**
     * Like every parameter field here, it stays at -9999f until its panel's switch copies the
     * slider value in. That panel's reset method puts it back to -9999f.
     */
    @JvmField var pitchFrameSize = -9999f
    @JvmField var echoMix = -9999f
    @JvmField var echoDelay = -9999f
    @JvmField var echoDecay = -9999f
    @JvmField var flangeDelay = -9999f
    @JvmField var flangeRate = -9999f
    @JvmField var flangeFeedback = -9999f
    @JvmField var distortionAmount = -9999f
    @JvmField var chorusDepth = -9999f
    @JvmField var chorusRate = -9999f
    @JvmField var chorusFeedback = -9999f
    /**
     * The three highCut fields are driven by the seekPanelTwo switch and sliders, and
     * resetNormalize clears them.
     */
    @JvmField var highCutFrequency = -9999f
    @JvmField var highCutResonance = -9999f
    @JvmField var highCutGain = -9999f
    /**
     * The tremolo fields come from toolbarControlsTwo and are cleared by resetTremolo.
     */
    @JvmField var tremoloDepth = -9999f
    @JvmField var tremoloRate = -9999f
    @JvmField var tremoloPhase = -9999f
    /**
     * lowCutResonance is driven by switchPanel and cleared by resetHighCut. lowCutFrequency is
     * driven by styleHolder and cleared by resetLowCut.
     */
    @JvmField var lowCutResonance = -9999f
    @JvmField var lowCutFrequency = -9999f
    /**
     * The reverb fields come from drawerBinding and are cleared by resetReverb.
     */
    @JvmField var reverbRoomSize = -9999f
    @JvmField var reverbDamping = -9999f
    @JvmField var reverbWetLevel = -9999f

    /**
     * Replaced on every resume. onDestroy disables and unregisters whichever instance is current
     * at that moment.
     */
    private lateinit var backPressedCallback: CustomEffectsBackCallback
    /**
     * Created in onViewCreated only when the host is a MainActivity, before the ad styling and ad
     * request that use it.
     */
    private lateinit var nativeHelper: NativeAdLoader

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Nothing is inflated here. The method hands back the root of the binding, which must
        // already be assigned.
        return binding.root


    }

    override fun onDestroy() {
        val t_ = activity
        if (t_ != null && t_ is MainActivity) {
            // The engine is stopped through the activity before super.onDestroy. The back callback
            // is switched off and unregistered after it.
            t_?.stopMain()
        }
        super.onDestroy()
        // The check keeps a fragment destroyed before its first onResume from reading an unset
        // lateinit, which would throw UninitializedPropertyAccessException.
        if (::backPressedCallback.isInitialized) {
            backPressedCallback.isEnabled = false
            backPressedCallback.remove()
        }

    }

    override fun onPause() {
        // onResume builds a fresh dialog and drops the reference to this one. An instance left
        // showing here could then no longer be dismissed by this screen, and it is not cancelable.
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
        val t_ = activity
        if (t_ != null && t_ is MainActivity) {
            // effectType returns to DEFAULT_INDEX (0), so the next Play sends type 0 to addEffect.
            // Playback is paused and the Play button is shown again.
            effectType = DEFAULT_INDEX
            pausePlayback()        }

        super.onPause()
    }

    override fun onResume() {
        // Set on every resume, so the blue status bar comes back whenever this screen returns to
        // the front.
        activity?.window?.statusBarColor=resources.getColor(R.color.blue)

        activity?.let {
            val progressView = LayoutInflater.from(it as MainActivity).inflate(R.layout.progress_dialog, null)

            val builder = AlertDialog.Builder(it)
            builder.setView(progressView)
            // One dialog per resume. Any earlier instance is replaced here, which is why onPause
            // closes it first.
            progressDialog = builder.create()

            progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // With both flags off, back presses and outside touches leave it open. Only code
            // closes it: onPause or the rewarded-ad load callback.
            progressDialog.setCancelable(false)
            progressDialog.setCanceledOnTouchOutside(false)

        }

        // The old callback is removed before a new one is added, so repeated resumes leave just
        // one callback from this fragment on the dispatcher. Registering with viewLifecycleOwner
        // also drops it when the view is destroyed.
        if (::backPressedCallback.isInitialized) backPressedCallback.remove()
        backPressedCallback = CustomEffectsBackCallback(this)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        // ADJUST_NOTHING keeps the screen's window from resizing or panning when the soft keyboard
        // opens.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        if (!audioLoaded) {
            val t_ = activity
            if (t_ != null && t_ is MainActivity) {
                // This is a fresh CoroutineScope on Dispatchers.IO, not bound to the fragment's
                // lifecycle. The load and the later pause keep running after the fragment pauses
                // or is destroyed.
                CoroutineScope(Dispatchers.IO).launch {
                    if (AudioState.currentAudioPath == null) {
                        // With no chosen file, the bundled asset is loaded and audioLoaded stays
                        // false.
                        t_?.initSystem("file:///android_asset/default.mp3")
                    } else {
                        delay(100)
                        // This is set after the 100 ms delay and before initSystem. Resumes from
                        // then on skip loading, even if initSystem does not succeed.
                        audioLoaded=true
                        t_?.initSystem(AudioState.currentAudioPath!!)
                        // Waits one second after initSystem returns, then pauses the engine and
                        // shows the Play button, so the screen opens with Play ready.
                        delay(1_000)
                        try {
                            pausePlayback()
                        } catch (e: Exception) {
                            // An exception from pausePlayback on this IO thread is logged with its
                            // message and otherwise dropped, so the coroutine ends quietly.
                            Log.e(TAG, "onResume: ${e.message}")
                        }

                    }
                }
            }
        }
        super.onResume()
    }

    /**
     * Shows Play, hides Pause, then asks the activity to pause. With no MainActivity host, both
     * the buttons and the audio are left as they are.
     */
    fun pausePlayback() {
        val t_ = activity
        if (t_ != null && t_ is MainActivity) {
            Log.i("CustomEffects", "play: Audio is paused.........")
            binding.customEffectsPlay.setVisibility(View.VISIBLE);
            binding.customEffectsPause.setVisibility(View.GONE);
            t_?.pauseAudio()        }

    }

    /**
     * Wires every control once per view: ad setup, the Play, Pause, Save and Back buttons, the ten
     * enable switches, their sliders and their reset buttons. The listeners only change fields,
     * except Play and the resets, which reach the engine.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logEvent("custom_effects_on_create")

        val t_ = activity
        if (t_ != null && t_ is MainActivity) {
            t_?.logScreenView("custom_effects_fragment")
            nativeHelper = NativeAdLoader(t_)
        }

        // Ad Configuration in Fragment
        nativeHelper.setStyle(
            RemoteConfigLoader.customNativeCtaRound,
            RemoteConfigLoader.customNativeCtaColor,
            RemoteConfigLoader.customNativeCtaTextColor,
            RemoteConfigLoader.customNativeBackgroundColor,
            RemoteConfigLoader.customNativeHeadingColor,
            RemoteConfigLoader.customNativeBodyColor,
            false,
        )

        // Returns true only when there is an active network whose capabilities report Wi-Fi,
        // cellular or Ethernet transport. For example, no active network, or one with only a
        // Bluetooth transport, gives false.
        fun hasInternet(): Boolean {
            val connectivityManager =
                requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val capabilities =
                activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

            return activeNetwork != null &&
                    capabilities != null &&
                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        }

        // The container is hidden before the premium check. The non-premium branch below still
        // requests an ad after this.
        if (!hasInternet()) {
            // No internet → hide the ad container
            binding.parentNativeContainer.visibility = View.GONE
        }
        if (activity != null) {
            if (!PremiumState.isPremium) {
                // The onResult callback ignores both of its arguments, so the screen does nothing
                // with the outcome of the ad load.
                nativeHelper.showNativeAdInContainers(
                    parentNativeContainer = binding.parentNativeContainer,
                    admobNativeContainer = binding.admobNativeContainer,
                    adNativeId = getString(R.string.native1),
                    onResult = { _, _ -> }
                )

            } else {

                // Premium users never get an ad request; the container is simply hidden.
                binding.parentNativeContainer.visibility = View.GONE

            }
        }

        // Hide the native ad once a purchase is observed
        BillingManager.purchasedSkusLiveData.observe(viewLifecycleOwner) { skus ->
            if (!skus.isNullOrEmpty()) {
                // Any non-empty SKU list hides the container, even after an ad was shown; a null
                // or empty list changes nothing. Observation ends with the view's lifecycle.
                binding.parentNativeContainer.visibility = View.GONE
            }
        }

        // Play sends the whole current parameter set and then starts playback. Field changes made
        // since the last send reach the engine only here or through one of the reset methods.
        binding.customEffectsPlay.setSafeOnClickListener(requireContext(), "custom effects play") {
            val t_ = activity
            if (t_ != null && t_ is MainActivity) {
                binding.customEffectsPlay.setVisibility(View.GONE);
                binding.customEffectsPause.setVisibility(View.VISIBLE);
                // The argument order is effectType, then echo delay/decay/mix, pitch
                // semitones/frame size, distortion, highCut frequency/resonance/gain, tremolo
                // depth/rate/phase, flange delay/rate/feedback, chorus depth/rate/feedback, lowCut
                // frequency/resonance, and reverb room size/damping/wet level. Every reset method
                // repeats this order, so any change must be made in all eleven calls.
                t_.addEffect(
                    effectType,
                    echoDelay,
                    echoDecay,
                    echoMix,
                    pitchSemitones,
                    pitchFrameSize,
                    distortionAmount,
                    highCutFrequency,
                    highCutResonance,
                    highCutGain,
                    tremoloDepth,
                    tremoloRate,
                    tremoloPhase,
                    flangeDelay,
                    flangeRate,
                    flangeFeedback,
                    chorusDepth,
                    chorusRate,
                    chorusFeedback,
                    lowCutFrequency,
                    lowCutResonance,
                    reverbRoomSize,
                    reverbDamping,
                    reverbWetLevel,
                )
                // playAudio runs after addEffect returns on the same main-thread call, so the new
                // settings are handed over before playback starts.
                t_.playAudio()
            }
        }
        binding.customEffectsPause.setSafeOnClickListener(requireContext(), "custom_effects_pause") {
            pausePlayback()
        }
        binding.customEffectsSave.setSafeOnClickListener(requireContext(), "custom_effects_save") {
            // Saving is delegated to SaveEffectsAction2, which is given this fragment.
            SaveEffectsAction2(this).invoke()
        }
        // Turning a switch on copies its sliders' current values into the fields, so a slider
        // moved while the switch was off still counts. Turning it off runs the matching reset,
        // which clears the fields, moves the sliders back and sends the set. Turning on sends
        // nothing to the engine by itself.
        binding.footerBinding.enableSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                pitchSemitones = binding.footerBinding.semitonesSeek.progressFloat
                pitchFrameSize = binding.footerBinding.frameSizeSeek.progressFloat
            } else {
                resetPitch()
            }
        }
        binding.customEffectsBack.setSafeOnClickListener(requireContext(), "custom_effects_back") {
            // Routed through the dispatcher, so the CustomEffectsBackCallback added in onResume
            // handles it while it is enabled.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // The echo panel sets delay and decay only; echoMix is passed to addEffect as it stands.
        binding.panelTwo.enableSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                echoDelay = binding.panelTwo.delaySeek.progressFloat
                echoDecay = binding.panelTwo.decaySeek.progressFloat
            } else {
                resetEcho()
            }
        }
        binding.seekPanel.enableSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                flangeDelay = binding.seekPanel.delaySeek.progressFloat
                flangeRate = binding.seekPanel.rateSeek.progressFloat
                flangeFeedback = binding.seekPanel.feedbackSeek.progressFloat
            } else {
                resetFlange()
            }
        }
        binding.panelOne.enableSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                distortionAmount = binding.panelOne.amountSeek.progressFloat
            } else {
                resetDistortion()
            }
        }
        binding.toolbarControls.enableSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                chorusDepth = binding.toolbarControls.depthSeek.progressFloat
                chorusRate = binding.toolbarControls.rateSeek.progressFloat
                chorusFeedback = binding.toolbarControls.feedbackSeek.progressFloat
            } else {
                resetChorus()
            }
        }
        // This panel fills the highCut fields, and its off path is resetNormalize.
        binding.seekPanelTwo.enableSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                highCutFrequency = binding.seekPanelTwo.frequencySeek.progressFloat
                highCutResonance = binding.seekPanelTwo.resonanceSeek.progressFloat
                highCutGain = binding.seekPanelTwo.gainSeek.progressFloat
            } else {
                resetNormalize()
            }
        }
        binding.toolbarControlsTwo.enableSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                tremoloDepth = binding.toolbarControlsTwo.depthSeek.progressFloat
                tremoloRate = binding.toolbarControlsTwo.rateSeek.progressFloat
                tremoloPhase = binding.toolbarControlsTwo.phaseSeek.progressFloat
            } else {
                resetTremolo()
            }
        }
        (binding.styleHolder.enableSwitch as SwitchCompat).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The styleHolder views are cast to their concrete types before use. This panel
                // drives lowCutFrequency only.
                lowCutFrequency = (binding.styleHolder.frequencySeek as IndicatorSeekBar).progressFloat
            } else {
                resetLowCut()
            }
        }
        // switchPanel fills lowCutResonance, and its off path is resetHighCut.
        binding.switchPanel.enableSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                lowCutResonance = binding.switchPanel.resonanceSeek.progressFloat
            } else {
                resetHighCut()
            }
        }
        // The reverb switch copies all three drawerBinding sliders at once, or clears all three
        // through resetReverb.
        binding.drawerBinding.enableSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                reverbRoomSize = binding.drawerBinding.roomSizeSeek.progressFloat
                reverbDamping = binding.drawerBinding.dampingSeek.progressFloat
                reverbWetLevel = binding.drawerBinding.wetLevelSeek.progressFloat
            } else {
                resetReverb()
            }
        }
        // Each slider listener writes its field only while its panel's switch is on. For example,
        // dragging semitones to 4 with pitch off leaves pitchSemitones at -9999f, and turning the
        // switch on then copies 4.
        binding.footerBinding.semitonesSeek.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (binding.footerBinding.enableSwitch.isChecked) pitchSemitones = seekParams.progressFloat
            }
            // Touch start and stop are ignored; values are taken continuously from onSeeking.
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        binding.footerBinding.frameSizeSeek.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (binding.footerBinding.enableSwitch.isChecked) pitchFrameSize = seekParams.progressFloat
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        binding.panelTwo.delaySeek.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (binding.panelTwo.enableSwitch.isChecked) echoDelay = seekParams.progressFloat
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        binding.panelTwo.decaySeek.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (binding.panelTwo.enableSwitch.isChecked) echoDecay = seekParams.progressFloat
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        binding.seekPanel.delaySeek.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (binding.seekPanel.enableSwitch.isChecked) flangeDelay = seekParams.progressFloat
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        binding.seekPanel.rateSeek.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (binding.seekPanel.enableSwitch.isChecked) flangeRate = seekParams.progressFloat
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        binding.seekPanel.feedbackSeek.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (binding.seekPanel.enableSwitch.isChecked) flangeFeedback = seekParams.progressFloat
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        binding.panelOne.amountSeek.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (binding.panelOne.enableSwitch.isChecked) distortionAmount = seekParams.progressFloat
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        binding.toolbarControls.depthSeek.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (binding.toolbarControls.enableSwitch.isChecked) chorusDepth = seekParams.progressFloat
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        binding.toolbarControls.rateSeek.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (binding.toolbarControls.enableSwitch.isChecked) chorusRate = seekParams.progressFloat
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        binding.toolbarControls.feedbackSeek.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (binding.toolbarControls.enableSwitch.isChecked) chorusFeedback = seekParams.progressFloat
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        binding.seekPanelTwo.frequencySeek.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (binding.seekPanelTwo.enableSwitch.isChecked) highCutFrequency = seekParams.progressFloat
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        binding.seekPanelTwo.resonanceSeek.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (binding.seekPanelTwo.enableSwitch.isChecked) highCutResonance = seekParams.progressFloat
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        binding.seekPanelTwo.gainSeek.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (binding.seekPanelTwo.enableSwitch.isChecked) highCutGain = seekParams.progressFloat
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        binding.toolbarControlsTwo.depthSeek.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (binding.toolbarControlsTwo.enableSwitch.isChecked) tremoloDepth = seekParams.progressFloat
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        binding.toolbarControlsTwo.rateSeek.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (binding.toolbarControlsTwo.enableSwitch.isChecked) tremoloRate = seekParams.progressFloat
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        binding.toolbarControlsTwo.phaseSeek.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (binding.toolbarControlsTwo.enableSwitch.isChecked) tremoloPhase = seekParams.progressFloat
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        binding.switchPanel.resonanceSeek.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (binding.switchPanel.enableSwitch.isChecked) lowCutResonance = seekParams.progressFloat
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        (binding.styleHolder.frequencySeek as IndicatorSeekBar).setOnSeekChangeListener(object : OnSeekChangeListener {
            // The switch is cast the same way as in the styleHolder switch listener above, so the
            // guard reads the same checked state.
            override fun onSeeking(seekParams: SeekParams) {
                if ((binding.styleHolder.enableSwitch as SwitchCompat).isChecked) lowCutFrequency = seekParams.progressFloat
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        binding.drawerBinding.roomSizeSeek.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (binding.drawerBinding.enableSwitch.isChecked) reverbRoomSize = seekParams.progressFloat
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        binding.drawerBinding.dampingSeek.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (binding.drawerBinding.enableSwitch.isChecked) reverbDamping = seekParams.progressFloat
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        binding.drawerBinding.wetLevelSeek.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (binding.drawerBinding.enableSwitch.isChecked) reverbWetLevel = seekParams.progressFloat
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        // Reset buttons call the same methods as switching off, but they leave the switch as it
        // is. With the switch still on, the next slider move writes a real value into the field
        // again.
        binding.footerBinding.resetButton.setOnClickListener { resetPitch() }
        binding.panelTwo.resetButton.setOnClickListener { resetEcho() }
        binding.seekPanel.resetButton.setOnClickListener { resetFlange() }
        binding.panelOne.resetButton.setOnClickListener { resetDistortion() }
        binding.toolbarControls.resetButton.setOnClickListener { resetChorus() }
        binding.seekPanelTwo.resetButton.setOnClickListener { resetNormalize() }
        binding.toolbarControlsTwo.resetButton.setOnClickListener { resetTremolo() }
        (binding.styleHolder.resetButton as ImageButton).setOnClickListener { resetLowCut() }
        binding.switchPanel.resetButton.setOnClickListener { resetHighCut() }
        binding.drawerBinding.resetButton.setOnClickListener { resetReverb() }
    }

        /**
         * Opens the non-cancelable saved-successfully dialog, labelled Custom Voice Effect with
         * the custom image. It keeps the dialog in savedDialog so the View and Share extensions
         * can pass it to their handlers.
         */
        fun showSavedDialog() {
            val t_ = activity
            if (t_ != null && t_ is MainActivity) {
                val dialogView = LayoutInflater.from(t_).inflate(R.layout.layout_dialog_saved_successfully, null)
                val builder = AlertDialog.Builder(t_)
                builder.setView(dialogView)
                val dialog = builder.create()
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setCancelable(false)

                dialog.show()

                // The views are looked up through the dialog after show(), once AlertDialog has
                // installed the custom view. The non-null declared types throw if an id is missing
                // from the layout.
                val viewButton: Button = dialog.findViewById(R.id.saved_view)
                val shareButton: Button = dialog.findViewById(R.id.save_share)
                val closeButton: ImageView = dialog.findViewById(R.id.saved_close)
                val saveNameDialog: TextView = dialog.findViewById(R.id.effectname1)
                val saveImageDialog: ImageView = dialog.findViewById(R.id.effectimage1)

                saveNameDialog.text="Custom Voice Effect"
                saveImageDialog.setImageResource(R.drawable.custom)

                // Stored before the listeners are attached. activityLoadSavings and activityShare
                // return without acting while it is null.
                savedDialog = dialog
                viewButton.setOnClickListener {
                    // View closes the dialog, opens the saved files through the activity
                    // extension, and then calls showHideBottomView(false).
                    dialog.dismiss()
                    t_.activityLoadSavings()
                    t_.showHideBottomView(false)
                }

                shareButton.setOnClickListener {
                    dialog.dismiss()
                    // dismiss does not clear savedDialog, so the share extension can still pass
                    // this dialog to DialogShareClickListener.
                    t_.activityShare()
                }

                closeButton.setOnClickListener {
                    // Close clears all ten panels. Each reset sets its fields to -9999f, restores
                    // its slider defaults and launches its own addEffect coroutine, so this one
                    // tap makes ten engine calls.
                    dialog.dismiss()
                    resetPitch()
                    resetEcho()
                    resetDistortion()
                    resetHighCut()
                    resetTremolo()
                    resetLowCut()
                    resetReverb()
                    resetFlange()
                    resetChorus()
                    resetNormalize()
                }
            }
        }

        // With no rewarded ad ready, this only shows a loading toast and starts a load, unless one
        // is already running. A null isLoading counts as not loading, and showWhenReady is set to
        // false first. Nothing is saved on that tap. With an ad ready, the save dialog opens from
        // the ad's completion callback.
        fun saveEffect() {
            // Null when the fragment has no context; in that case no loading toast is shown.
            val loadingText = context?.getString(R.string.loading)
            val t_ = activity
            if (t_ != null && t_ is MainActivity) {

                if (RewardedAdManager.rewardedAd == null) {
                    RewardedAdManager.showWhenReady = false
                    if (RewardedAdManager.isLoading != true) {
                        loadingText?.let { showToast(t_, it) {} }
                        // The load callback closes the activity's progress and this screen's
                        // progress dialog if it is showing. It does not open the save dialog, so
                        // the user taps Save again to use the ad.
                        RewardedAdManager.loadRewardedInterstitial(activity as MainActivity) {
                            t_.dismissProgress()
                            if (progressDialog.isShowing) progressDialog.dismiss()
                        }
                    }
                } else {
                    // Any progress the activity shows is dismissed before the ad is displayed.
                    activity?.dismissProgress()
                    // The save dialog opens only from this callback, once the ad has run.
                    RewardedAdManager.showRewardedInterstitial(t_) {
                        saveDialog?.dismiss()
                        showSaveDialog()
                    }
                }
            }
        }

        // Asks for a file name. Cancel closes without saving. Save checks the name, creates
        // <saved dir>/<name>.wav as customName and renders into it (ClickDispatcher branch 1).
        fun showSaveDialog() {
            val t_ = activity
            if (t_ != null && t_ is MainActivity) {
                val dialogView = LayoutInflater.from(t_).inflate(R.layout.layout_save_dialog, null)
                val builder = AlertDialog.Builder(t_)
                builder.setView(dialogView)
                val dialog = builder.create()
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // Back presses and outside touches leave the dialog open. Cancel dismisses it, and
                // the Save handler is given the dialog as an argument.
                dialog.setCancelable(false)
                dialog.show()

                // Looked up on dialogView, the content already set on the dialog, so these lookups
                // do not depend on the dialog's own view tree.
                val fileNameEditText: EditText = dialogView.findViewById(R.id.file_name_save_dialog)
                val saveButton: Button = dialogView.findViewById(R.id.save_button)
                val cancelButton: Button = dialogView.findViewById(R.id.cancel_button)

                cancelButton.setOnClickListener {
                    dialog.dismiss()
                }
                saveButton.setOnClickListener(ClickDispatcher(this, t_, fileNameEditText, dialog, 1))
            }
        }

    /**
     * Clears lowCutFrequency, moves its slider back to 5000, and sends the full set with
     * lowCutFrequency now at -9999f.
     */
    fun resetLowCut() {


        lowCutFrequency=-9999f
        (binding.styleHolder.frequencySeek as IndicatorSeekBar).setProgress(5_000f)
        val t_ = activity
        if (t_ != null && t_ is MainActivity) {
            // addEffect runs on an IO thread and reads each field when the coroutine runs, not
            // when it is launched. A field changed in between is sent with its newer value.
            CoroutineScope(Dispatchers.IO).launch {
                t_?.addEffect(
                    effectType,
                    echoDelay,
                    echoDecay,
                    echoMix,
                    pitchSemitones,
                    pitchFrameSize,
                    distortionAmount,
                    highCutFrequency,
                    highCutResonance,
                    highCutGain,
                    tremoloDepth,
                    tremoloRate,
                    tremoloPhase,
                    flangeDelay,
                    flangeRate,
                    flangeFeedback,
                    chorusDepth,
                    chorusRate,
                    chorusFeedback,
                    lowCutFrequency,
                    lowCutResonance,
                    reverbRoomSize,
                    reverbDamping,
                    reverbWetLevel,
                )

            }

        }
    }

    /**
     * The sliders return to depth 50, rate 3 and feedback 0.8, while the fields become -9999f. The
     * slider shows a value the engine does not get until the switch copies it in.
     */
    fun resetChorus() {

        chorusDepth=-9999f
        chorusRate = -9999f
        chorusFeedback = -9999f

        binding.toolbarControls.depthSeek.setProgress(50f)
        binding.toolbarControls.rateSeek.setProgress(3f)
        binding.toolbarControls.feedbackSeek.setProgress(0.8f)
        val t_ = activity
        if (t_ != null && t_ is MainActivity) {
            CoroutineScope(Dispatchers.IO).launch {

                t_?.addEffect(
                    effectType,
                    echoDelay,
                    echoDecay,
                    echoMix,
                    pitchSemitones,
                    pitchFrameSize,
                    distortionAmount,
                    highCutFrequency,
                    highCutResonance,
                    highCutGain,
                    tremoloDepth,
                    tremoloRate,
                    tremoloPhase,
                    flangeDelay,
                    flangeRate,
                    flangeFeedback,
                    chorusDepth,
                    chorusRate,
                    chorusFeedback,
                    lowCutFrequency,
                    lowCutResonance,
                    reverbRoomSize,
                    reverbDamping,
                    reverbWetLevel,
                )

            }

        }

    }

    /**
     * The sliders return to room size 1500, damping 20 and wet level 20. The engine receives the
     * reverb as -9999f for all three.
     */
    fun resetReverb() {
        reverbRoomSize = -9999f
        reverbDamping = -9999f
        reverbWetLevel = -9999f
        binding.drawerBinding.roomSizeSeek.setProgress(1_500f)
        binding.drawerBinding.dampingSeek.setProgress(20f)
        binding.drawerBinding.wetLevelSeek.setProgress(20f)

        val t_ = activity
        if (t_ != null && t_ is MainActivity) {
            CoroutineScope(Dispatchers.IO).launch {

                t_?.addEffect(
                    effectType,
                    echoDelay,
                    echoDecay,
                    echoMix,
                    pitchSemitones,
                    pitchFrameSize,
                    distortionAmount,
                    highCutFrequency,
                    highCutResonance,
                    highCutGain,
                    tremoloDepth,
                    tremoloRate,
                    tremoloPhase,
                    flangeDelay,
                    flangeRate,
                    flangeFeedback,
                    chorusDepth,
                    chorusRate,
                    chorusFeedback,
                    lowCutFrequency,
                    lowCutResonance,
                    reverbRoomSize,
                    reverbDamping,
                    reverbWetLevel,
                )

            }

        }

    }

    /**
     * Clears the three highCut fields driven by seekPanelTwo. The sliders return to frequency
     * 5000, resonance 0.1 and gain 20.
     */
    fun resetNormalize() {

        highCutFrequency = -9999f
        highCutResonance = -9999f
        highCutGain = -9999f
        binding.seekPanelTwo.frequencySeek.setProgress(5_000f)
        binding.seekPanelTwo.resonanceSeek.setProgress(0.1f)
        binding.seekPanelTwo.gainSeek.setProgress(20f)

        val t_ = activity
        if (t_ != null && t_ is MainActivity) {
            CoroutineScope(Dispatchers.IO).launch {

                t_?.addEffect(
                    effectType,
                    echoDelay,
                    echoDecay,
                    echoMix,
                    pitchSemitones,
                    pitchFrameSize,
                    distortionAmount,
                    highCutFrequency,
                    highCutResonance,
                    highCutGain,
                    tremoloDepth,
                    tremoloRate,
                    tremoloPhase,
                    flangeDelay,
                    flangeRate,
                    flangeFeedback,
                    chorusDepth,
                    chorusRate,
                    chorusFeedback,
                    lowCutFrequency,
                    lowCutResonance,
                    reverbRoomSize,
                    reverbDamping,
                    reverbWetLevel,
                )

            }

        }
    }

    /**
     * The sliders return to depth 0, rate 5.2 and phase 0. All three tremolo fields are sent as
     * -9999f.
     */
    fun resetTremolo() {

        tremoloDepth = -9999f
        tremoloRate = -9999f
        tremoloPhase = -9999f
        binding.toolbarControlsTwo.depthSeek.setProgress(0f)
        binding.toolbarControlsTwo.rateSeek.setProgress(5.2f)
        binding.toolbarControlsTwo.phaseSeek.setProgress(0f)

        val t_ = activity
        if (t_ != null && t_ is MainActivity) {
            CoroutineScope(Dispatchers.IO).launch {

                t_?.addEffect(
                    effectType,
                    echoDelay,
                    echoDecay,
                    echoMix,
                    pitchSemitones,
                    pitchFrameSize,
                    distortionAmount,
                    highCutFrequency,
                    highCutResonance,
                    highCutGain,
                    tremoloDepth,
                    tremoloRate,
                    tremoloPhase,
                    flangeDelay,
                    flangeRate,
                    flangeFeedback,
                    chorusDepth,
                    chorusRate,
                    chorusFeedback,
                    lowCutFrequency,
                    lowCutResonance,
                    reverbRoomSize,
                    reverbDamping,
                    reverbWetLevel,
                )

            }

        }


    }

    /**
     * Clears lowCutResonance only; its slider returns to 5000. The highCut fields are cleared by
     * resetNormalize.
     */
    fun resetHighCut() {
        lowCutResonance = -9999f

        binding.switchPanel.resonanceSeek.setProgress(5_000f)
        val t_ = activity
        if (t_ != null && t_ is MainActivity) {
            CoroutineScope(Dispatchers.IO).launch {

                t_?.addEffect(
                    effectType,
                    echoDelay,
                    echoDecay,
                    echoMix,
                    pitchSemitones,
                    pitchFrameSize,
                    distortionAmount,
                    highCutFrequency,
                    highCutResonance,
                    highCutGain,
                    tremoloDepth,
                    tremoloRate,
                    tremoloPhase,
                    flangeDelay,
                    flangeRate,
                    flangeFeedback,
                    chorusDepth,
                    chorusRate,
                    chorusFeedback,
                    lowCutFrequency,
                    lowCutResonance,
                    reverbRoomSize,
                    reverbDamping,
                    reverbWetLevel,
                )

            }

        }
    }

    /**
     * The single amount slider returns to 0.5, and distortionAmount is sent as -9999f.
     */
    fun resetDistortion() {
        distortionAmount = -9999f
        binding.panelOne.amountSeek.setProgress(0.5f)
        val t_ = activity
        if (t_ != null && t_ is MainActivity) {
            CoroutineScope(Dispatchers.IO).launch {

                t_?.addEffect(
                    effectType,
                    echoDelay,
                    echoDecay,
                    echoMix,
                    pitchSemitones,
                    pitchFrameSize,
                    distortionAmount,
                    highCutFrequency,
                    highCutResonance,
                    highCutGain,
                    tremoloDepth,
                    tremoloRate,
                    tremoloPhase,
                    flangeDelay,
                    flangeRate,
                    flangeFeedback,
                    chorusDepth,
                    chorusRate,
                    chorusFeedback,
                    lowCutFrequency,
                    lowCutResonance,
                    reverbRoomSize,
                    reverbDamping,
                    reverbWetLevel,
                )

            }


        }

    }

    /**
     * The sliders return to delay 50, rate 1 and feedback 0.2, and the three flange fields are
     * sent as -9999f.
     */
    fun resetFlange() {
        flangeDelay = -9999f
        flangeRate = -9999f
        flangeFeedback = -9999f
        binding.seekPanel.delaySeek.setProgress(50f)
        binding.seekPanel.rateSeek.setProgress(1f)
        binding.seekPanel.feedbackSeek.setProgress(0.2f)
        val t_ = activity
        if (t_ != null && t_ is MainActivity) {
            CoroutineScope(Dispatchers.IO).launch {

                t_?.addEffect(
                    effectType,
                    echoDelay,
                    echoDecay,
                    echoMix,
                    pitchSemitones,
                    pitchFrameSize,
                    distortionAmount,
                    highCutFrequency,
                    highCutResonance,
                    highCutGain,
                    tremoloDepth,
                    tremoloRate,
                    tremoloPhase,
                    flangeDelay,
                    flangeRate,
                    flangeFeedback,
                    chorusDepth,
                    chorusRate,
                    chorusFeedback,
                    lowCutFrequency,
                    lowCutResonance,
                    reverbRoomSize,
                    reverbDamping,
                    reverbWetLevel,
                )

            }



        }

    }

    /**
     * The sliders return to delay 0 and decay 50. echoMix is not touched by this reset.
     */
    fun resetEcho() {
        echoDelay = -9999f
        echoDecay = -9999f
        binding.panelTwo.delaySeek.setProgress(0f)
        binding.panelTwo.decaySeek.setProgress(50f)
        val t_ = activity
        if (t_ != null && t_ is MainActivity) {
            CoroutineScope(Dispatchers.IO).launch {

                t_?.addEffect(
                    effectType,
                    echoDelay,
                    echoDecay,
                    echoMix,
                    pitchSemitones,
                    pitchFrameSize,
                    distortionAmount,
                    highCutFrequency,
                    highCutResonance,
                    highCutGain,
                    tremoloDepth,
                    tremoloRate,
                    tremoloPhase,
                    flangeDelay,
                    flangeRate,
                    flangeFeedback,
                    chorusDepth,
                    chorusRate,
                    chorusFeedback,
                    lowCutFrequency,
                    lowCutResonance,
                    reverbRoomSize,
                    reverbDamping,
                    reverbWetLevel,
                )


            }

        }
    }

    /**
     * The sliders return to 1 semitone and a frame size of 1024. Both pitch fields are sent as
     * -9999f.
     */
    fun resetPitch() {
        pitchSemitones = -9999f
        pitchFrameSize = -9999f
        binding.footerBinding.semitonesSeek.setProgress(1f)
        binding.footerBinding.frameSizeSeek.setProgress(1_024f)
        val t_ = activity
        if (t_ != null && t_ is MainActivity) {
            // Update the effect with the reset values
            CoroutineScope(Dispatchers.IO).launch {

                t_?.addEffect(
                    effectType,
                    echoDelay,
                    echoDecay,
                    echoMix,
                    pitchSemitones,
                    pitchFrameSize,
                    distortionAmount,
                    highCutFrequency,
                    highCutResonance,
                    highCutGain,
                    tremoloDepth,
                    tremoloRate,
                    tremoloPhase,
                    flangeDelay,
                    flangeRate,
                    flangeFeedback,
                    chorusDepth,
                    chorusRate,
                    chorusFeedback,
                    lowCutFrequency,
                    lowCutResonance,
                    reverbRoomSize,
                    reverbDamping,
                    reverbWetLevel,
                )

            }
        }
    }

    /** Renders the current settings into customName (the body is saveCustomEffectsContinuation). */
    suspend fun saveAudio(activity: FragmentActivity) = saveCustomEffectsContinuation(activity, this)

    /** The saved-successfully dialog showSavedDialog has open (its View/Share buttons' handlers dismiss it). */
    private var savedDialog: AlertDialog? = null

    // The first commit's MainActivity has none of the four calls below that this screen makes on
    // it: they stand here as the screen's own extensions. This screen records nothing, so there is
    // no recording to restart after the audio grant; View and Share do what the screen's R8
    // handlers do (OpenSavedFilesClickListener: stop saving, open Saved; DialogShareClickListener:
    // stop saving, share customName); the bottom view is not part of this MainActivity.
    private fun MainActivity.startRecord() {}
    private fun MainActivity.activityLoadSavings() {
        // Returns at once if no saved dialog has been opened. Otherwise it runs the handler
        // straight away by calling onClick with a null view.
        OpenSavedFilesClickListener(savedDialog ?: return, this, this@CustomEffectsFragment).onClick(null)
    }
    private fun MainActivity.activityShare() {
        // Same pattern as activityLoadSavings: nothing happens until showSavedDialog has stored a
        // dialog.
        DialogShareClickListener(savedDialog ?: return, this, this@CustomEffectsFragment).onClick(null)
    }
    @Suppress("UNUSED_PARAMETER")
    private fun MainActivity.showHideBottomView(show: Boolean) {}

    companion object {
        /**
         * onPause writes this value into effectType.
         */
        const val DEFAULT_INDEX: Int = 0

        // The forms the handlers call.
        @JvmStatic fun showSaveDialog(fragment: CustomEffectsFragment) = fragment.showSaveDialog()
        @JvmStatic fun saveEffect(fragment: CustomEffectsFragment) = fragment.saveEffect()
        @JvmStatic fun showSavedDialog(fragment: CustomEffectsFragment) = fragment.showSavedDialog()
    }

}
