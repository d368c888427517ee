/*
 * Lets the user switch and tune a set of audio effects on one input sound, then play the result or
 * save it under a chosen name through the native megaMixer call. Each effect panel has a switch,
 * one or more seek bars and a reset button. The switch copies the bars into fields or writes the
 * off value back, the bars keep their fields current while dragged, and the reset writes fixed
 * defaults into both. Play, stop and save read the same fields at the moment of the call and run
 * megaMixer on an IO coroutine with action 1, 0 and 2. The play button's activated state is the
 * shared flag: play sets it, the end of playback or onPause clears it, and save refuses to go on
 * while it is set.
 */
package com.example.yanchunlan.changevoice.ui

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.example.yanchunlan.changevoice.R
import com.example.yanchunlan.changevoice.databinding.BgMusicLayoutBinding
import com.example.yanchunlan.changevoice.databinding.ChorusLayoutBinding
import com.example.yanchunlan.changevoice.databinding.DistortionLayoutBinding
import com.example.yanchunlan.changevoice.databinding.EchoLayoutBinding
import com.example.yanchunlan.changevoice.databinding.FlangeLayoutBinding
import com.example.yanchunlan.changevoice.databinding.FragmentVoiceMixerBinding
import com.example.yanchunlan.changevoice.databinding.FrequencyLayoutBinding
import com.example.yanchunlan.changevoice.databinding.HighpassLayoutBinding
import com.example.yanchunlan.changevoice.databinding.LowpassLayoutBinding
import com.example.yanchunlan.changevoice.databinding.NormalizeLayoutBinding
import com.example.yanchunlan.changevoice.databinding.PitchLayoutBinding
import com.example.yanchunlan.changevoice.databinding.ReverbLayoutBinding
import com.example.yanchunlan.changevoice.databinding.TremeloLayoutBinding
import com.example.yanchunlan.changevoice.utils.OnOneClickListener
import com.example.yanchunlan.changevoice.utils.Paths
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import java.io.File
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps every effect setting as a plain field on the fragment rather than in the views. Each
 * megaMixer call reads these fields fresh, so what is sent is whatever the switches, bars and
 * resets last wrote, and the settings last only as long as this instance.
 */
class VoiceMixerFragment : Fragment() {

    /**
     * Root binding. It is nullable so that code running after onDestroyView, such as the play
     * job's main-thread step or an open dialog, can reach it through ?. and simply do nothing.
     */
    private var _binding: FragmentVoiceMixerBinding? = null
    /**
     * Unlike the panel getters below, this one can return null, which is why every use of
     * mainBinding goes through ?. or let.
     */
    private val mainBinding: FragmentVoiceMixerBinding? get() = _binding
    /**
     * Each panel binding is taken from the root binding in onCreateView and cleared in
     * onDestroyView. Its non-null getter throws if read outside that window, so only listeners
     * attached to live views should call it.
     */
    private var _pitchLayoutBinding: PitchLayoutBinding? = null
    private val pitchLayoutBinding: PitchLayoutBinding get() = _pitchLayoutBinding!!
    private var _frequencyLayoutBinding: FrequencyLayoutBinding? = null
    private val frequencyLayoutBinding: FrequencyLayoutBinding get() = _frequencyLayoutBinding!!
    private var _echoLayoutBinding: EchoLayoutBinding? = null
    private val echoLayoutBinding: EchoLayoutBinding get() = _echoLayoutBinding!!
    private var _flangeLayoutBinding: FlangeLayoutBinding? = null
    private val flangeLayoutBinding: FlangeLayoutBinding get() = _flangeLayoutBinding!!
    private var _distortionLayoutBinding: DistortionLayoutBinding? = null
    private val distortionLayoutBinding: DistortionLayoutBinding get() = _distortionLayoutBinding!!
    private var _chorusLayoutBinding: ChorusLayoutBinding? = null
    private val chorusLayoutBinding: ChorusLayoutBinding get() = _chorusLayoutBinding!!
    private var _normalizeLayoutBinding: NormalizeLayoutBinding? = null
    private val normalizeLayoutBinding: NormalizeLayoutBinding get() = _normalizeLayoutBinding!!
    private var _tremeloLayoutBinding: TremeloLayoutBinding? = null
    private val tremeloLayoutBinding: TremeloLayoutBinding get() = _tremeloLayoutBinding!!
    private var _lowPassLayoutBinding: LowpassLayoutBinding? = null
    private val lowPassLayoutBinding: LowpassLayoutBinding get() = _lowPassLayoutBinding!!
    private var _highPassLayoutBinding: HighpassLayoutBinding? = null
    private val highPassLayoutBinding: HighpassLayoutBinding get() = _highPassLayoutBinding!!
    private var _reverbLayoutBinding: ReverbLayoutBinding? = null
    private val reverbLayoutBinding: ReverbLayoutBinding get() = _reverbLayoutBinding!!
    private var _bgMusicLayoutBinding: BgMusicLayoutBinding? = null
    private val bgMusicLayoutBinding: BgMusicLayoutBinding get() = _bgMusicLayoutBinding!!

    /**
     * Source path handed to every megaMixer call. It is lateinit, so it must be assigned in
     * onCreateView before any play, save or stop can run; those can only start from this view's
     * buttons or from onPause after a play.
     */
    private lateinit var inputFile: String
    // -9999f marks an effect as switched off
    private var pitchValue = -9999f
    private var pitchWindow = -9999f
    private var frequencyValue = -9999f
    private var echoDelayValue = -9999f
    private var echoFeedbackValue = -9999f
    private var flangeMixValue = -9999f
    private var flangeDepthValue = -9999f
    private var flangeRateValue = -9999f
    private var distortionValue = -9999f
    private var chorusMixValue = -9999f
    private var chorusDepthValue = -9999f
    private var chorusRateValue = -9999f
    private var normalizeFadeValue = -9999f
    private var normalizeThresholdValue = -9999f
    private var normalizeAmplificationValue = -9999f
    private var tremoloSkewValue = -9999f
    private var tremoloFrequencyValue = -9999f
    private var tremoloSpreadValue = -9999f
    private var highPassValue = -9999f
    private var lowPassValue = -9999f
    private var reverbDecay = -9999f
    private var reverbEarlyDelay = -9999f
    private var reverbLateDelay = -9999f
    private var bgMusicDistance = -9999f
    /**
     * Destination passed to play and stop. It comes from Paths in onCreateView and is replaced by
     * the saved file's path once a name passes the checks in the save dialog, so later play and
     * stop calls also receive that path.
     */
    private var outputFile: String = ""
    private var activity: Activity?=null
    /**
     * This holds only the most recent play coroutine. A press while it is still active stops
     * playback instead of starting a new job.
     */
    private var job : Job?=null
    /**
     * Background clip taken from the spinner. It is null when the background switch is off or when
     * no position from 0 to 6 has been reported, and megaMixer then receives null.
     */
    private var bgMusicPath: String? = null
    /**
     * Mirrors the loop checkbox while the background switch is on; turning the switch off forces
     * it back to false.
     */
    private var bgSoundLoop = false

    /**
     * As a companion member, this is shared by all instances. It is set to the play button on
     * every play press and cleared when that button's view is destroyed.
     */
    companion object {
        var oldPressedButton: ImageView? = null
    }

    /**
     * Builds the screen in one pass. It inflates the root binding, picks the input and output
     * paths, pulls out the panel bindings, then wires switches, seek bars, resets, play and save.
     * The panel bindings must be assigned before the first listener line, because each panel
     * getter throws on null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentVoiceMixerBinding.inflate(inflater, container, false)
        val root = mainBinding?.root
        activity = getActivity()
        // Paths.isDefaultSound picks the source. With 1 the instance inputPath is used and with 2
        // the shared galleryPath; either falls back to the bundled default asset when its path
        // equals the empty string. Any other value uses the asset directly.
        inputFile = when(Paths.isDefaultSound){
            1 -> {
                if(Paths(requireContext()).inputPath!=""){Paths(requireContext()).inputPath}else{ "file:///android_asset/default.mp3"
                }
            }
            2 -> {
                if(Paths.galleryPath != ""){Paths.galleryPath }else{"file:///android_asset/default.mp3"}
            }
            else -> { "file:///android_asset/default.mp3"}
        }
        // The same output path serves play and stop until a successful save replaces it.
        outputFile = Paths(requireContext()).outputPath
        val file = File(outputFile)
        // createNewFile returns true when it made the file and false when the file already
        // existed, so the log shows which case happened. An IOException is only printed, and setup
        // carries on with the path unchanged.
        try {
            val newFile = file.createNewFile()
            Log.i("TAG", "file created: $newFile")
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // These are sub-bindings of the included layouts. mainBinding was just set from inflate,
        // so every field here becomes non-null and the !! getters used below do not throw.
        _pitchLayoutBinding = mainBinding?.pitchLayout
        _frequencyLayoutBinding = mainBinding?.frequencyLayout
        _echoLayoutBinding = mainBinding?.echoLayout
        _flangeLayoutBinding = mainBinding?.flangeLayout
        _distortionLayoutBinding = mainBinding?.distortionLayout
        _chorusLayoutBinding = mainBinding?.chorusLayout
        _normalizeLayoutBinding = mainBinding?.normalizeLayout
        _tremeloLayoutBinding = mainBinding?.tremeloLayout
        _lowPassLayoutBinding = mainBinding?.lowPassLayout
        _highPassLayoutBinding = mainBinding?.highPassLayout
        _reverbLayoutBinding = mainBinding?.reverbLayout
        _bgMusicLayoutBinding = mainBinding?.bgMusicLayout

        // Pattern shared by every effect switch below. On shows the value panel and reads the
        // bars' current progress into the fields, so a bar moved or reset earlier is taken as it
        // stands. Off hides the panel and writes the off value back. Example: with the pitch bar
        // at 1.5 and the window bar at 1024, turning on gives 1.5 and 1024; turning off gives
        // -9999f for both.
        pitchLayoutBinding.pitchSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                pitchLayoutBinding.pitchValueLayout.visibility = View.VISIBLE
                pitchValue = pitchLayoutBinding.pitchValueSeek.progressFloat
                pitchWindow = pitchLayoutBinding.pitchWindowSeek.progressFloat
            } else {
                pitchLayoutBinding.pitchValueLayout.visibility = View.GONE
                pitchValue = -9999f
                pitchWindow = -9999f
            }
        }

        // One value only: frequencySpeed's progress becomes frequencyValue, or the off value once
        // the switch is cleared.
        frequencyLayoutBinding.frequencySwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                frequencyLayoutBinding.frequencyValueLayout.visibility = View.VISIBLE
                frequencyValue = frequencyLayoutBinding.frequencySpeed.progressFloat
            } else {
                frequencyLayoutBinding.frequencyValueLayout.visibility = View.GONE
                frequencyValue = -9999f
            }
        }

        // Delay and feedback move between their bar values and the off value together, so
        // megaMixer never gets one of them set and the other off from this switch.
        echoLayoutBinding.echoSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                echoLayoutBinding.echoValueLayout.visibility = View.VISIBLE
                echoDelayValue = echoLayoutBinding.echoDelay.progressFloat
                echoFeedbackValue = echoLayoutBinding.echoFeedback.progressFloat
            } else {
                echoLayoutBinding.echoValueLayout.visibility = View.GONE
                echoDelayValue = -9999f
                echoFeedbackValue = -9999f
            }
        }

        // Mix, depth and rate are switched as a group of three.
        flangeLayoutBinding.flangeSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                flangeLayoutBinding.flangeValueLayout.visibility = View.VISIBLE
                flangeMixValue = flangeLayoutBinding.flangeMix.progressFloat
                flangeDepthValue = flangeLayoutBinding.flangeDepth.progressFloat
                flangeRateValue = flangeLayoutBinding.flangeRate.progressFloat
            } else {
                flangeLayoutBinding.flangeValueLayout.visibility = View.GONE
                flangeMixValue = -9999f
                flangeDepthValue = -9999f
                flangeRateValue = -9999f
            }
        }

        // A single level bar; off puts distortionValue back to the off value.
        distortionLayoutBinding.distortionSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                distortionLayoutBinding.distortionValueLayout.visibility = View.VISIBLE
                distortionValue = distortionLayoutBinding.distortionLevel.progressFloat
            } else {
                distortionLayoutBinding.distortionValueLayout.visibility = View.GONE
                distortionValue = -9999f
            }
        }

        // Chorus follows the same three-value pattern as flange, with its own bars and fields.
        chorusLayoutBinding.chorusSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                chorusLayoutBinding.chorusValueLayout.visibility = View.VISIBLE
                chorusMixValue = chorusLayoutBinding.chorusMix.progressFloat
                chorusDepthValue = chorusLayoutBinding.chorusDepth.progressFloat
                chorusRateValue = chorusLayoutBinding.chorusRate.progressFloat
            } else {
                chorusLayoutBinding.chorusValueLayout.visibility = View.GONE
                chorusMixValue = -9999f
                chorusDepthValue = -9999f
                chorusRateValue = -9999f
            }
        }

        // Normalize reads three bars. Turning it off resets all three fields, not just one, so
        // none of the three old values reaches megaMixer.
        normalizeLayoutBinding.normalizeSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                normalizeLayoutBinding.normalizeValueLayout.visibility = View.VISIBLE
                normalizeFadeValue = normalizeLayoutBinding.normalizeFade.progressFloat
                normalizeThresholdValue = normalizeLayoutBinding.normalizeThreshold.progressFloat
                normalizeAmplificationValue = normalizeLayoutBinding.normalizeAmplification.progressFloat
            } else {
                normalizeLayoutBinding.normalizeValueLayout.visibility = View.GONE
                normalizeFadeValue = -9999f
                normalizeThresholdValue = -9999f
                normalizeAmplificationValue = -9999f
            }
        }

        // The binding property is spelled tremelo while its views and fields are spelled tremolo;
        // both names refer to the same panel.
        tremeloLayoutBinding.tremoloSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                tremeloLayoutBinding.tremoloValueLayout.visibility = View.VISIBLE
                tremoloSkewValue = tremeloLayoutBinding.tremoloSkew.progressFloat
                tremoloFrequencyValue = tremeloLayoutBinding.tremoloFrequency.progressFloat
                tremoloSpreadValue = tremeloLayoutBinding.tremoloSpread.progressFloat
            } else {
                tremeloLayoutBinding.tremoloValueLayout.visibility = View.GONE
                tremoloSkewValue = -9999f
                tremoloFrequencyValue = -9999f
                tremoloSpreadValue = -9999f
            }
        }

        // The low-cut switch feeds lowPassValue from lowLevelCuttoff. The high-cut block below
        // mirrors it with highPassValue and highLevelCuttoff.
        lowPassLayoutBinding.lowCutSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                lowPassLayoutBinding.lowCutValueLayout.visibility = View.VISIBLE
                lowPassValue = lowPassLayoutBinding.lowLevelCuttoff.progressFloat
            } else {
                lowPassLayoutBinding.lowCutValueLayout.visibility = View.GONE
                lowPassValue = -9999f
            }
        }

        highPassLayoutBinding.highCutSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                highPassLayoutBinding.highCutValueLayout.visibility = View.VISIBLE
                highPassValue = highPassLayoutBinding.highLevelCuttoff.progressFloat
            } else {
                highPassLayoutBinding.highCutValueLayout.visibility = View.GONE
                highPassValue = -9999f
            }
        }

        // Reverb turns decay, early delay and late delay on and off together.
        reverbLayoutBinding.reverbSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                reverbLayoutBinding.reverbValueLayout.visibility = View.VISIBLE
                reverbDecay = reverbLayoutBinding.reverbDecay.progressFloat
                reverbEarlyDelay = reverbLayoutBinding.earlyDelay.progressFloat
                reverbLateDelay = reverbLayoutBinding.lateDelay.progressFloat
            } else {
                reverbLayoutBinding.reverbValueLayout.visibility = View.GONE
                reverbDecay = -9999f
                reverbEarlyDelay = -9999f
                reverbLateDelay = -9999f
            }
        }

        // bgMusicPath is cleared in both branches. Turning the switch on then takes the spinner's
        // current item; otherwise it is set only when the spinner reports a selection.
        bgMusicLayoutBinding.bgMusicSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                bgMusicLayoutBinding.bgMusicValueLayout.visibility = View.VISIBLE
                val spinner = bgMusicLayoutBinding.bgMusicSpinner
                bgMusicPath = null
                // Replays the spinner's current selection through its own listener, because a
                // spinner does not report again an item that is already selected. If no view is
                // selected, bgMusicPath stays null after the line above. The listener's view
                // parameter is non-null, hence the let on selectedView.
                spinner.selectedView?.let { spinner.onItemSelectedListener?.onItemSelected(spinner, it, spinner.selectedItemPosition, spinner.selectedItemId) }
                bgMusicDistance = bgMusicLayoutBinding.soundDistance.progressFloat
                bgSoundLoop = bgMusicLayoutBinding.soundLoop.isChecked
                // Scrolls the content scroller to its end once the background panel is shown. The
                // scroll is posted, so it measures the layout after the panel has become visible.
                mainBinding?.let { scrollToBottom(it.contentScroller) }
            } else {
                // Off clears all three background values, including the loop flag, so a later play
                // sends no clip.
                bgMusicLayoutBinding.bgMusicValueLayout.visibility = View.GONE
                bgMusicPath = null
                bgMusicDistance = -9999f
                bgSoundLoop = false
            }
        }

        // Seek pattern used for every bar below. onSeeking writes progressFloat straight into the
        // matching field on each move, so the field holds the bar's last position while its switch
        // is on. The start and stop tracking callbacks are left empty.
        pitchLayoutBinding.pitchValueSeek.onSeekChangeListener = (object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                pitchValue = seekParams.progressFloat
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })

        // The window bar has its own field, separate from the pitch value bar above, and both are
        // sent to megaMixer.
        pitchLayoutBinding.pitchWindowSeek.onSeekChangeListener = (object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                pitchWindow = seekParams.progressFloat
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })

        frequencyLayoutBinding.frequencySpeed.onSeekChangeListener = (object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                frequencyValue = seekParams.progressFloat
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })

        // Echo delay and echo feedback each update only their own field; moving one leaves the
        // other as it was.
        echoLayoutBinding.echoDelay.onSeekChangeListener = (object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                echoDelayValue = seekParams.progressFloat
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })

        echoLayoutBinding.echoFeedback.onSeekChangeListener = (object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                echoFeedbackValue = seekParams.progressFloat
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })

        flangeLayoutBinding.flangeMix.onSeekChangeListener = (object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                flangeMixValue = seekParams.progressFloat
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })

        flangeLayoutBinding.flangeDepth.onSeekChangeListener = (object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                flangeDepthValue = seekParams.progressFloat
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })

        flangeLayoutBinding.flangeRate.onSeekChangeListener = (object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                flangeRateValue = seekParams.progressFloat
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })

        // The distortion bar drives distortionValue alone.
        distortionLayoutBinding.distortionLevel.onSeekChangeListener = (object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                distortionValue = seekParams.progressFloat
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })

        chorusLayoutBinding.chorusMix.onSeekChangeListener = (object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                chorusMixValue = seekParams.progressFloat
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })

        chorusLayoutBinding.chorusDepth.onSeekChangeListener = (object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                chorusDepthValue = seekParams.progressFloat
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })

        chorusLayoutBinding.chorusRate.onSeekChangeListener = (object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                chorusRateValue = seekParams.progressFloat
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })

        // The three normalize bars write fade, threshold and amplification separately.
        normalizeLayoutBinding.normalizeFade.onSeekChangeListener = (object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                normalizeFadeValue = seekParams.progressFloat
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })

        normalizeLayoutBinding.normalizeThreshold.onSeekChangeListener = (object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                normalizeThresholdValue = seekParams.progressFloat
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })

        normalizeLayoutBinding.normalizeAmplification.onSeekChangeListener = (object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                normalizeAmplificationValue = seekParams.progressFloat
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })

        tremeloLayoutBinding.tremoloSkew.onSeekChangeListener = (object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                tremoloSkewValue = seekParams.progressFloat
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })

        tremeloLayoutBinding.tremoloFrequency.onSeekChangeListener = (object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                tremoloFrequencyValue = seekParams.progressFloat
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })

        tremeloLayoutBinding.tremoloSpread.onSeekChangeListener = (object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                tremoloSpreadValue = seekParams.progressFloat
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })

        // The high-cut bar writes highPassValue. The low-cut listener below is wired the same way
        // for lowPassValue.
        highPassLayoutBinding.highLevelCuttoff.onSeekChangeListener = (object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                highPassValue = seekParams.progressFloat
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })

        lowPassLayoutBinding.lowLevelCuttoff.onSeekChangeListener = (object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                lowPassValue = seekParams.progressFloat
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })

        // The three reverb bars each write one of reverbDecay, reverbEarlyDelay and
        // reverbLateDelay.
        reverbLayoutBinding.reverbDecay.onSeekChangeListener = (object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                reverbDecay = seekParams.progressFloat
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })

        reverbLayoutBinding.earlyDelay.onSeekChangeListener = (object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                reverbEarlyDelay = seekParams.progressFloat
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })

        reverbLayoutBinding.lateDelay.onSeekChangeListener = (object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                reverbLateDelay = seekParams.progressFloat
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })

        // Maps spinner positions 0 to 6 to bundled clips. Any other position leaves bgMusicPath as
        // it was, which after the switch handler above means null.
        bgMusicLayoutBinding.bgMusicSpinner.onItemSelectedListener = (object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                when(position){
                    0 -> { bgMusicPath = "file:///android_asset/airport.mp3" }
                    1 -> { bgMusicPath = "file:///android_asset/cheering.mp3" }
                    2 -> { bgMusicPath = "file:///android_asset/laughing_single.mp3" }
                    3-> { bgMusicPath = "file:///android_asset/shopping_mall.mp3" }
                    4-> { bgMusicPath = "file:///android_asset/shower.mp3" }
                    5-> { bgMusicPath = "file:///android_asset/sick.mp3" }
                    6-> { bgMusicPath = "file:///android_asset/train_station.mp3" }
                    else -> {}
                }
            }

            // A report of nothing selected keeps the previous path.
            override fun onNothingSelected(parent: AdapterView<*>?) { }
        })

        // Distance is sent alongside the clip; with the switch off it stays at the off value.
        bgMusicLayoutBinding.soundDistance.onSeekChangeListener = (object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                bgMusicDistance = seekParams.progressFloat
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })

        // Kept in step with the checkbox at all times, and the switch handler also reads isChecked
        // when turning on, so both routes give the same value.
        bgMusicLayoutBinding.soundLoop.setOnCheckedChangeListener { _, isChecked ->
            bgSoundLoop = isChecked
        }

        // Reset pattern for every panel. It writes fixed defaults into the fields and moves the
        // bars to match, without touching the switch. Setting the fields directly means the stored
        // values equal the defaults whether or not moving the bar calls onSeeking. Here pitch
        // returns to 1.0 with a window of 1024.
        pitchLayoutBinding.pitchReset.setOnClickListener {
            pitchValue = 1.0F
            pitchWindow = 1024f
            pitchLayoutBinding.pitchValueSeek.setProgress(pitchValue)
            pitchLayoutBinding.pitchWindowSeek.setProgress(pitchWindow)
        }

        frequencyLayoutBinding.frequencyReset.setOnClickListener {
            frequencyValue = 1.0F
            frequencyLayoutBinding.frequencySpeed.setProgress(frequencyValue)
        }

        // Echo returns to delay 0 and feedback 50 in both the fields and the bars.
        echoLayoutBinding.echoReset.setOnClickListener {
            echoDelayValue = 0.0F
            echoFeedbackValue = 50.0F
            echoLayoutBinding.echoDelay.setProgress(echoDelayValue)
            echoLayoutBinding.echoFeedback.setProgress(echoFeedbackValue)
        }

        flangeLayoutBinding.flangeReset.setOnClickListener {
            flangeMixValue = 50.0F
            flangeDepthValue = 1.0F
            flangeRateValue = 0.1F
            flangeLayoutBinding.flangeMix.setProgress(flangeMixValue)
            flangeLayoutBinding.flangeDepth.setProgress(flangeDepthValue)
            flangeLayoutBinding.flangeRate.setProgress(flangeRateValue)
        }

        // Distortion goes back to 0.5.
        distortionLayoutBinding.distortionReset.setOnClickListener {
            distortionValue = 0.5F
            distortionLayoutBinding.distortionLevel.setProgress(distortionValue)
        }

        chorusLayoutBinding.chorusReset.setOnClickListener {
            chorusMixValue = 50.0F
            chorusDepthValue = 3.0F
            chorusRateValue = 0.8F
            chorusLayoutBinding.chorusMix.setProgress(chorusMixValue)
            chorusLayoutBinding.chorusDepth.setProgress(chorusDepthValue)
            chorusLayoutBinding.chorusRate.setProgress(chorusRateValue)
        }

        // Normalize resets all three fields at once: fade 5000, threshold 20, amplification 0.
        normalizeLayoutBinding.normalizeReset.setOnClickListener {
            normalizeFadeValue = 5000.0F
            normalizeThresholdValue = 20.0F
            normalizeAmplificationValue = 0.0F
            normalizeLayoutBinding.normalizeFade.setProgress(normalizeFadeValue)
            normalizeLayoutBinding.normalizeThreshold.setProgress(normalizeThresholdValue)
            normalizeLayoutBinding.normalizeAmplification.setProgress(normalizeAmplificationValue)
        }

        tremeloLayoutBinding.tremoloReset.setOnClickListener {
            tremoloSkewValue = 0.0F
            tremoloFrequencyValue = 5.0F
            tremoloSpreadValue = 0.0F
            tremeloLayoutBinding.tremoloSkew.setProgress(tremoloSkewValue)
            tremeloLayoutBinding.tremoloFrequency.setProgress(tremoloFrequencyValue)
            tremeloLayoutBinding.tremoloSpread.setProgress(tremoloSpreadValue)
        }

        // The low-cut and high-cut resets both use 5000 as their default.
        lowPassLayoutBinding.lowCutReset.setOnClickListener {
            lowPassValue = 5000.0F
            lowPassLayoutBinding.lowLevelCuttoff.setProgress(lowPassValue)
        }

        highPassLayoutBinding.highCutReset.setOnClickListener {
            highPassValue = 5000.0F
            highPassLayoutBinding.highLevelCuttoff.setProgress(highPassValue)
        }

        reverbLayoutBinding.reverbReset.setOnClickListener {
            reverbDecay = 1500.0F
            reverbEarlyDelay = 20.0F
            reverbLateDelay = 20.0F
            reverbLayoutBinding.reverbDecay.setProgress(reverbDecay)
            reverbLayoutBinding.earlyDelay.setProgress(reverbEarlyDelay)
            reverbLayoutBinding.lateDelay.setProgress(reverbLateDelay)
        }

        // Selecting position 0 lets the spinner listener set the first clip when it reports a
        // change of position. Distance goes to 0. Unchecking the loop box clears bgSoundLoop
        // through its own listener, which runs only if the box was checked.
        bgMusicLayoutBinding.bgMusicReset.setOnClickListener {
            bgMusicLayoutBinding.bgMusicSpinner.setSelection(0)
            bgMusicDistance = 0.0F
            bgMusicLayoutBinding.soundDistance.setProgress(bgMusicDistance)
            bgMusicLayoutBinding.soundLoop.isChecked = false
        }

        // The play button is marked activated and shows the stop icon. Save checks isActivated to
        // refuse saving while playback runs; the end of playback and onPause clear it.
        mainBinding?.play?.setOnClickListener(object : OnOneClickListener(){
            // Either stops the running playback or starts a new one; the play-or-stop choice rests
            // on both the activated flag and the stored job.
            override fun onOneClick(v: View) {
                // A press while playback runs stops it; the end of the play job restores the icon.
                if (mainBinding?.play?.isActivated == true && job?.isActive == true) {
                    stopMixer()
                    return
                }
                oldPressedButton = mainBinding?.play
                mainBinding?.play?.setImageResource(R.drawable.stop)
                mainBinding?.play?.isActivated = true
                // The stored job lets a later press or onPause tell whether playback is still
                // running. The scope is created for each press and is not bound to the fragment,
                // so nothing here ends it on its own; onPause is where it is stopped and
                // cancelled.
                job=CoroutineScope(Dispatchers.IO).launch {
                    // megaMixer with action 1 runs on the IO thread, and the job stays active
                    // until it returns and the main-thread step below has run. The returned string
                    // is ignored on this path.
                    megaMixer(
                        1,
                        inputFile,
                        outputFile,
                        pitchValue,
                        pitchWindow,
                        frequencyValue,
                        echoDelayValue,
                        echoFeedbackValue,
                        flangeMixValue,
                        flangeDepthValue,
                        flangeRateValue,
                        distortionValue,
                        chorusMixValue,
                        chorusDepthValue,
                        chorusRateValue,
                        normalizeFadeValue,
                        normalizeThresholdValue,
                        normalizeAmplificationValue,
                        tremoloSkewValue,
                        tremoloFrequencyValue,
                        tremoloSpreadValue,
                        highPassValue,
                        lowPassValue,
                        reverbDecay,
                        reverbEarlyDelay,
                        reverbLateDelay,
                        bgMusicPath,
                        bgMusicDistance,
                        bgSoundLoop
                    )
                    // Playback ended or was stopped: the button shows play again and Save is allowed.
                    withContext(Dispatchers.Main) {
                        // The ?. calls turn these lines into no-ops when the view has been
                        // destroyed before playback ended.
                        mainBinding?.play?.setImageResource(R.drawable.play_icon)
                        mainBinding?.play?.isActivated = false
                    }
                }

            }
        })

        // Save is refused while the play button is activated. The user is told to stop first and
        // must then press save again.
        mainBinding?.save?.setOnClickListener(object : OnOneClickListener(){
            override fun onOneClick(v: View) {
                if(mainBinding?.play?.isActivated == true){
                    showStopBeforeSaveDialog()
                }
                else{
                    showSaveNamingDialog()
                }
            }

        })

        // root is non-null here because _binding was just set from inflate.
        return root!!
    }

    /**
     * Drops every binding so that no view is held after it is destroyed. The shared companion
     * button is cleared only when it is this view's play button, so a button set by another
     * instance is left alone.
     */
    override fun onDestroyView() {
        if (oldPressedButton === _binding?.play) oldPressedButton = null
        // Nulled before super. From here on, reads through mainBinding return null, while the
        // panel getters would throw.
        _binding = null
        _pitchLayoutBinding = null
        _frequencyLayoutBinding = null
        _echoLayoutBinding = null
        _flangeLayoutBinding = null
        _distortionLayoutBinding = null
        _chorusLayoutBinding = null
        _normalizeLayoutBinding = null
        _tremeloLayoutBinding = null
        _highPassLayoutBinding = null
        _lowPassLayoutBinding = null
        _reverbLayoutBinding = null
        _bgMusicLayoutBinding = null
        super.onDestroyView()
    }

    /**
     * Asks for a file name, creates an empty .wav in the saved-output folder, then renders into it
     * with megaMixer action 2 on an IO coroutine. A rejected name keeps the naming dialog open so
     * the user can try again; only a newly created file leads on to the save.
     */
    private fun showSaveNamingDialog() {
        val view = LayoutInflater.from(context).inflate(R.layout.recording_name_dialog, null)
        val mBuilder = AlertDialog.Builder(context).setView(view)
        val mAlertDialog = mBuilder.create()
        // The transparent window background leaves only the inflated layout's own background
        // visible, and the style supplies the window animation.
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mAlertDialog.window?.setWindowAnimations(R.style.popUpAnimation)
        mAlertDialog.show()

        val newName = view.findViewById<EditText>(R.id.namingET)

        val btnSave = view.findViewById<Button>(R.id.btnSave)
        btnSave.setOnClickListener {
            // An empty field, or one of spaces only, is rejected. The name is trimmed below. For
            // example, " take 1 " becomes "take 1.wav".
            if (TextUtils.isEmpty(newName.text.toString().trim())) {
                newName.error = "Enter name first"
            } else {
                // The two branches below do the same file creation. They differ only in that a
                // missing folder is made first with mkdir, which creates one level only and
                // returns false if a parent is missing or the call fails.
                val existingFile = File(Paths(requireContext()).savedOutputBasePath)
                if (existingFile.exists().not()) {
                    if (existingFile.mkdir()) {
                        val path = existingFile.absolutePath
                        val filename = "${newName.text.toString().trim()}.wav"
                        val outputFile = File(path, filename)
                        // createNewFile returns false when the name is already taken and throws
                        // IOException for a name the file system refuses. Both cases show a toast
                        // and return, leaving the naming dialog open.
                        val fileCreated = try { outputFile.createNewFile() } catch (e: IOException) {
                            Toast.makeText(context, "Invalid file name", Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        if (fileCreated){
                            // The fragment field is set, not the local, so the save call below and
                            // any later play and stop calls all target this file. lastSavedPath
                            // lets the result dialog delete the file if saving fails.
                            this.outputFile = outputFile.absolutePath
                            Paths.lastSavedPath = this.outputFile
                        }
                        else{
                            Toast.makeText(context, "File with same name already exists", Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                    }
                    else{
                        Toast.makeText(context, "Failed to create directory", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }

                else{
                    val path = existingFile.absolutePath
                    val filename = "${newName.text.toString().trim()}.wav"
                    val outputFile = File(path, filename)
                    // Same checks as the branch above, for when the folder already exists.
                    val fileCreated = try { outputFile.createNewFile() } catch (e: IOException) {
                        Toast.makeText(context, "Invalid file name", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    if (fileCreated){
                        this.outputFile = outputFile.absolutePath
                        Paths.lastSavedPath = this.outputFile
                    }
                    else{
                        Toast.makeText(context, "File with same name already exists", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }

                mainBinding?.save?.isActivated = true
                // This progress dialog cannot be cancelled by the user and stays up until the save
                // coroutine reports back on the main thread.
                val savingDialog = AlertDialog.Builder(requireContext())
                    .setCancelable(false)
                    .setMessage("Saving file")
                    .create()
                savingDialog.show()
                // outputFile here resolves to the field just set, since the local file values are
                // scoped to the branches above. The result string from megaMixer is carried to the
                // main thread by also.
                CoroutineScope(Dispatchers.IO).launch  {
                    megaMixer(
                        2,
                        inputFile,
                        outputFile,
                        pitchValue,
                        pitchWindow,
                        frequencyValue,
                        echoDelayValue,
                        echoFeedbackValue,
                        flangeMixValue,
                        flangeDepthValue,
                        flangeRateValue,
                        distortionValue,
                        chorusMixValue,
                        chorusDepthValue,
                        chorusRateValue,
                        normalizeFadeValue,
                        normalizeThresholdValue,
                        normalizeAmplificationValue,
                        tremoloSkewValue,
                        tremoloFrequencyValue,
                        tremoloSpreadValue,
                        highPassValue,
                        lowPassValue,
                        reverbDecay,
                        reverbEarlyDelay,
                        reverbLateDelay,
                        bgMusicPath,
                        bgMusicDistance,
                        bgSoundLoop
                    )
                        .also { result ->
                            withContext(Dispatchers.Main) {
                                // isAdded guards the dialogs: if the fragment is no longer
                                // attached when saving finishes, no dialog is touched.
                                if (isAdded) {
                                    savingDialog.dismiss()
                                    showSuccessfullySavedDialog(result)
                                }
                            }
                        }
                }

                // The naming dialog closes right after the save is launched, without waiting for
                // it to finish.
                mAlertDialog.dismiss()
            }
        }
        val btnCancel = view.findViewById<Button>(R.id.btnCancel)
        // Cancel only closes the dialog; no file has been created at that point.
        btnCancel.setOnClickListener {
            mAlertDialog.dismiss()
        }
    }

    /**
     * Shows a result dialog that back and outside taps cannot close. The literal "No Error" counts
     * as success. Any other string is shown as the status text, and the file at lastSavedPath is
     * deleted so that a failed save leaves no file behind.
     */
    private fun showSuccessfullySavedDialog(result: String) {
        val view = LayoutInflater.from(context).inflate(R.layout.successfully_dialog, null)
        val mBuilder = AlertDialog.Builder(context).setView(view)
        val mAlertDialog = mBuilder.create()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mAlertDialog.window?.setWindowAnimations(R.style.popUpAnimation)
        mAlertDialog.setCancelable(false)
        mAlertDialog.show()
        if(result=="No Error"){
            view.findViewById<LottieAnimationView>(R.id.lottie_save_complete).setAnimation(R.raw.save)
        }
        else{
            view.findViewById<LottieAnimationView>(R.id.lottie_save_complete).setAnimation(R.raw.failed)
            view.findViewById<TextView>(R.id.save_status).text=result
            val file=File(Paths.lastSavedPath)
            if (file.exists())
                file.delete()
        }
        // The animation is started, and SavedDialogAnimatorListener receives the dialog, the
        // result string and this fragment.
        view.findViewById<LottieAnimationView>(R.id.lottie_save_complete).playAnimation()
        view.findViewById<LottieAnimationView>(R.id.lottie_save_complete).addAnimatorListener(
            SavedDialogAnimatorListener(
                mAlertDialog,result,this)
        )



    }
    /**
     * Scrolls so that the bottom of the scroller's content meets the bottom of its visible area.
     * Posting the work runs it after the pending layout pass, so newly shown views are counted.
     */
    private fun scrollToBottom(scrollView: ScrollView) {
        scrollView.post {
            // The distance is the last child's bottom plus the bottom padding, minus the visible
            // bottom edge. Example: a child bottom of 2400 and padding of 16 give 2416; scrollY
            // 800 and height 1200 give 2000, so it scrolls down by 416. A negative result scrolls
            // up.
            val totalScroll = scrollView.getChildAt(scrollView.childCount - 1).bottom + scrollView.paddingBottom
            val currentScroll = scrollView.scrollY + scrollView.height
            val howMuchScroll = totalScroll - currentScroll
            scrollView.smoothScrollBy(0, howMuchScroll)
        }
    }

    /**
     * Reuses the exit dialog layout as a notice. Its text is replaced, the cancel button is hidden
     * and the yes button is relabelled OK, which only dismisses; no playback is stopped from here.
     */
    private fun showStopBeforeSaveDialog() {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.exit_dialog, null)
        val mBuilder = AlertDialog.Builder(requireContext()).setView(view)
        val mAlertDialog = mBuilder.create()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mAlertDialog.window?.setWindowAnimations(R.style.popUpAnimation)
        view.findViewById<TextView>(R.id.textView5).text = getString(R.string.stop_bofore_play)

        val btnCancel = view.findViewById<TextView>(R.id.btnCancel)
        btnCancel.visibility=View.GONE

        val btnYes = view.findViewById<TextView>(R.id.btnYes)
        btnYes.text = getString(R.string.ok)
        btnYes.setOnClickListener {
            mAlertDialog.dismiss()
        }
        mAlertDialog.show()
    }

    /**
     * Declared external, so the body is native code reached through JNI. In this class the action
     * argument is 1 for play, 2 for save and 0 for stop. Every call passes the full set of effect
     * fields, with the off value for disabled effects and null when no background clip is chosen.
     * Only the save path reads the returned string.
     */
    private external fun megaMixer(
        action: Int,
        inputPath: String,
        outputPath: String,
        pitchValue: Float,
        pitchWindow: Float,
        frequencyValue: Float,
        echoDelayValue: Float,
        echoFeedbackValue: Float,
        flangeMixValue: Float,
        flangeDepthValue: Float,
        flangeRateValue: Float,
        distortionValue: Float,
        chorusMixValue: Float,
        chorusDepthValue: Float,
        chorusRateValue: Float,
        normalizeFadeValue: Float,
        normalizeThresholdValue: Float,
        normalizeAmplificationValue: Float,
        tremoloSkewValue: Float,
        tremoloFrequencyValue: Float,
        tremoloSpreadValue: Float,
        lowPassValue: Float,
        highPassValue: Float,
        reverbDecayValue: Float,
        reverbEarlyValue: Float,
        reverbLateValue: Float,
        bgMusic: String?,
        bgMusicDistance: Float,
        bgMusicLoop: Boolean
    ): String

    /**
     * Stops playback: a separate megaMixer call with action 0, launched while the play call may
     * still be running on another IO thread. It is only sent when the stored play job is still
     * active.
     */
    private fun stopMixer() {
        // A fresh scope, not a child of the play job, so job.cancel in onPause does not cancel
        // this stop call.
        CoroutineScope(Dispatchers.IO).launch {
            megaMixer(
                0,
                inputFile,
                outputFile,
                pitchValue,
                pitchWindow,
                frequencyValue,
                echoDelayValue,
                echoFeedbackValue,
                flangeMixValue,
                flangeDepthValue,
                flangeRateValue,
                distortionValue,
                chorusMixValue,
                chorusDepthValue,
                chorusRateValue,
                normalizeFadeValue,
                normalizeThresholdValue,
                normalizeAmplificationValue,
                tremoloSkewValue,
                tremoloFrequencyValue,
                tremoloSpreadValue,
                highPassValue,
                lowPassValue,
                reverbDecay,
                reverbEarlyDelay,
                reverbLateDelay,
                bgMusicPath,
                bgMusicDistance,
                bgSoundLoop
            )
        }
    }

    /**
     * Resets the play button at once, because cancelling the job below keeps its main-thread
     * restore step from running. The native play call is asked to stop through stopMixer. cancel
     * cannot interrupt a blocking native call; it takes effect at the job's next suspension point,
     * which is the withContext after megaMixer returns.
     */
    override fun onPause() {
        mainBinding?.play?.setImageResource(R.drawable.play_icon)
        mainBinding?.play?.isActivated = false
        // job!! is needed because job is a mutable property, which Kotlin does not smart-cast
        // after the null check.
        if(job!=null && job!!.isActive){
            stopMixer()
            job!!.cancel()
        }
        super.onPause()
    }
}
