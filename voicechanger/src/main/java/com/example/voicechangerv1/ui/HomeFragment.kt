/*
 * Runs the home screen of a voice-changer app: it fills a grid adapter with 23 preview effects and
 * turns tile taps into play and pause calls on MainActivity. It also wires the import, record,
 * text-to-audio and saved-files shortcuts to listener objects, and picks the native-ad slot from
 * remote config and network state. Preview state lives in isPlaying, playingIndex and playingView;
 * onItemClick updates it, and onDataReceived resets it when MainActivity, with this fragment
 * registered as its HomeEventListener, delivers a message. A file imported through request code 1
 * sets isFromImport, so the next onResume skips the voice-effect coroutine. onResume starts that
 * coroutine and a delayed playback job, onPause stops MainActivity's loop and duration tracking,
 * and onDestroyView tears down the rest through playingVisibility.
 */
package com.example.voicechangerv1.ui

import app.adapter.EffectAdapter
import app.adapter.EffectAdapter2
import app.ads.NativeAdLoader
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import state.AppState
import ads.interstitial.BillingManager
import app.callbacks.MultiCallback
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.advertisement.AppOpenManager
import com.example.voicechangerv1.service.FloatingWidgetService
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import app.config.CallbackObserver
import app.config.RemoteConfigLoader
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentHomeBinding
import app.floatingwidget.ViewClickHandler
import app.ui.handlers.ClickDispatcher
import app.ui.handlers.ClickHandler
import app.ui.handlers.MultiClickListener
import app.ui.handlers.ExitDialogFragment
import app.ui.handlers.FragmentClickListener
import app.ui.handlers.FragmentClickListener2
import app.ui.handlers.HiltFragmentBase2
import app.ui.handlers.HomeBackCallback
import app.ui.handlers.HomeDialogClickListener
import app.ui.handlers.HomeEffectClickListener
import app.ui.handlers.HomeMenuItemClickListener
import app.ui.handlers.HomeVisibilityCallback
import app.ui.handlers.LaunchHomeTaskAction
import app.ui.handlers.HomeBottomSheetAction
import app.ui.handlers.initiateVoiceEffectCoroutine
import app.ui.handlers.LowMemoryExitCoroutine
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.events.HomeEventListener
import model.AudioEffect
import model.OnboardingItem
import app.fragments.BaseFragment
import org.fmod.FMOD
import app.tasks.ForwardingCallback
import app.tasks.MixedCallbackHandler
import utils.FileHelper
import app.settings.VoiceChangerPrefs
import views.ViewInitializer
import clicks.ClickBinder

/**
 * Hilt injects billingUtilsIAP and preferences when the fragment attaches, so both are ready by
 * onViewCreated, where premiumLiveData is observed.
 */
@AndroidEntryPoint
class HomeFragment : HiltFragmentBase2(), HomeEventListener {
    /**
     * Inflated from home_menu in onViewCreated, with item clicks routed to HomeMenuItemClickListener.
     */
    lateinit var popup: PopupMenu

    /**
     * Holds one OnboardingItem per effect, rebuilt in onViewCreated.
     */
    private val effectsList = ArrayList<OnboardingItem>()

    /**
     * Becomes true once showTutorialDialog has launched the overlay-permission settings screen.
     */
    @JvmField var overlayPermissionRequested = false

    /**
     * Handle for the delayed playback job started in onResume.
     */
    private var coroutineJob: Job? = null

    /**
     * Created once in onCreate rather than per view, so every onCreateView call returns this same
     * root view.
     */
    lateinit var binding: FragmentHomeBinding

    var analytics: ExitDialogFragment? = null

    var fileHelper: FileHelper? = null

    private val overlayPermissionLauncher2: ActivityResultLauncher<String> =
        // The POST_NOTIFICATIONS answer (a Boolean) needs nothing done; ForwardingCallback.c reads a storage-permission Map.
        registerForActivityResult(ActivityResultContracts.RequestPermission(), { _: Boolean -> }
        )

    /**
     * Result contracts must be registered before the fragment is created, hence property
     * initializers; this one opens the overlay-permission settings from showTutorialDialog and
     * hands the result to MixedCallbackHandler, not to onActivityResult.
     */
    private val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),MixedCallbackHandler(1,this)::onActivityResult)

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), MultiCallback(3, this)::onActivityResult)

    @JvmField var adsLoaded: Boolean = false

    @SuppressLint("SuspiciousIndentation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 carries a picked audio file and 1000 is the in-app update flow started by
        // startInAppUpdate; any other code only reaches super.
        when (requestCode) {
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    var path: String? = null
                    // A null Uri skips the whole import silently, with no toast.
                    val uri = data?.data

                    if (uri != null) {
                        try {
                            // getPathFallback is tried only when getPath throws
                            // NullPointerException; if that also throws, the user sees the format
                            // toast and path stays null.
                            path = VoiceChangerPrefs.getPath(
                                requireContext(), uri
                            )

                        } catch (e: NullPointerException) {
                            try {
                                path = VoiceChangerPrefs.getPathFallback(
                                    requireContext(), uri
                                )
                            } catch (e: NullPointerException) {
                                val message = getString(R.string.file_format_not_supported)
                                activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
                            }
                        }
                        // A path that resolves to null without an exception ends here with no
                        // message.
                        if (path != null){
                            // The suffix test is case-sensitive: "clip.wav" passes, while
                            // "clip.WAV" or "clip.m4a" get the not-supported toast.
                            if (path.endsWith(".mp3") || path.endsWith(".wav")){
                                // The chosen path is published through AppState for the effects
                                // screen, and isFromImport makes the next onResume skip
                                // initiateVoiceEffectCoroutine.
                                AppState.currentAudioPath = path
                                isFromImport = true
                                BaseFragment.navigateTo(this, R.id.effectsFragment,R.id.action_homeFragment_to_effectsFragment)

                            }
                            else{
                                val message = getString(R.string.audio_file_not_supported_by_voice_changer)
                                activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
                            }
                        }

                    }
                }
                else{
                    // Any non-OK result, including the user backing out of the picker, shows the
                    // not-supported message.
                    val message = getString(R.string.audio_file_not_supported_by_voice_changer)
                    activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
                }
            }

            1000 -> {
                // An IMMEDIATE update that is cancelled or fails brings up a dialog that back
                // presses and outside taps can't close; Ok goes to HomeDialogClickListener and
                // Cancel just closes it.
                if (resultCode != Activity.RESULT_OK) {
                    // If the update is not successful, show a dialog informing the user
                    activity?.let {
                        val alertDialog =
                            AlertDialog.Builder(it)
                        val title = resources.getString(R.string.updaterequired)
                        alertDialog
                            .setTitle(title)
                            .setIcon(R.drawable.ic_google_play_store)
                            .setMessage(
                                "Cool features and bug fixes are added in new version. Update is required"
                            )
                            .setCancelable(false)
                            .setPositiveButton("Ok", HomeDialogClickListener(this))
                            .setNegativeButton("Cancel", null).create()
                            .show()
                    }
                }
            }


        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ripple is started here, in onViewCreated and in onResume, so it runs again whenever
        // the screen returns after onPause or playingVisibility stopped it.
        binding = FragmentHomeBinding.inflate(layoutInflater)
        binding.layoutHome.fragTvRipple.startRippleAnimation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The callback is registered with viewLifecycleOwner, so the dispatcher drops it when the
        // view is destroyed; playingVisibility also disables and removes it in onDestroyView.
        backPressedCallback = HomeBackCallback(this)
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                backPressedCallback
            )
        return binding.root
    }

    /**
     * Turns a tile tap into preview playback. Traced: with nothing played yet playingIndex is 30,
     * so tapping position 4 takes the last branch, shows the view and asks MainActivity to play
     * effect 5 on the bundled default.mp3 asset. Tapping 4 again while isPlaying sends a pause. A
     * third tap on 4 plays again, because the pause branch leaves playingIndex at 4.
     */
    fun onItemClick(
        position: Int, view: View?, isStop: Boolean,
    ) {

        // Runs on every click, including stop clicks and the synthetic call with position -1 from
        // onDataReceived.
        dispatchEffect(position, false)
        Log.i("PLAY_TAG", "onNoteClick: ${FMOD.getAssetManager()}")

        if (!isStop) {
            try {
                // Hides the previously playing tile's indicator first, so it doesn't stay visible
                // when another tile starts.
                playingView?.visibility = View.INVISIBLE

            } catch (e: Exception) {
                Log.e("ContentValues", "onNoteClick: ${e.message}")
            }
            if (position == playingIndex) {
                if (!isPlaying) {
                    isPlaying = true

                    // Effects sent to MainActivity are 1-based: position 0 (normal) becomes effect
                    // 1, and position 22 (telephone) becomes effect 23.
                    val effect = position + 1
                    view?.visibility = View.VISIBLE

                    playingView = view

                    (activity as? MainActivity)?.playClicked(
                        "play",
                        effect,
                        "file:///android_asset/default.mp3"
                    )

                    playingIndex = position
                } else {
                    isPlaying = false
                    view?.visibility = View.INVISIBLE
                    // playingView keeps the paused tile, so a later stop from onDataReceived hides
                    // that same view.
                    playingView = view


                    (activity as? MainActivity)?.pauseClicked(
                        "stop",
                        0,""
                    )


                }
            } else {
                // A tap on a different tile switches straight to it; no pause is sent for the
                // previous one.
                isPlaying = true

                val effect = position + 1
                view?.visibility = View.VISIBLE
                playingView = view
                (activity as? MainActivity)?.playClicked(
                    "play",
                    effect,
                    "file:///android_asset/default.mp3"
                )

                playingIndex = position
            }
        } else {
            // A stop hides the given view and resets playingIndex to 30, past the last of the 23
            // positions, so the next tap on any tile starts playback instead of pausing.
            view?.visibility = View.INVISIBLE
            playingIndex = 30

        }
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?,
    ) {
        binding.layoutHome.fragTvRipple.startRippleAnimation()


        analytics = ExitDialogFragment()

        NativeAdLoader.currentScreen = "HOME_SCREEN"
        Log.i("ScreenName", "Screen Name is ${NativeAdLoader.currentScreen} ")

        // Kept in the companion object, so the exit ad loader outlives this view; the completion
        // lambda is empty.
        exitAdHelper = NativeAdLoader(requireContext()).apply {
            loadExitNativeAd(getString(R.string.admob_native_exit)) {

            }
        }

        // Clears the text-to-speech readiness flag each time the home view is built.
        TextToSpeechFragment.ttsReady = false

        (activity as? MainActivity)?.let { it as? MainActivity }?.apply {
            // Marks first launch as done in voice_changer_prefs whenever home is shown.
            getSharedPreferences("voice_changer_prefs", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("firstTime", false)
                .apply()
        }
        // Load and show native ad
        if (RemoteConfigLoader.showHomeNativeBottom) {
            Log.i("HOME_NATIVE_AD", "nativeAd 0: value is ${RemoteConfigLoader.showHomeNativeBottom}")
            // Bottom placement: the top container is hidden and NativeAdLoader's shared home
            // containers are pointed into layoutNativeAds before styling and loading.
            binding.parentNativeContainerTop.visibility = View.GONE
            NativeAdLoader.homeContainer = binding.layoutNativeAds.parentNativeContainer
            NativeAdLoader.homeAdContainer = binding.layoutNativeAds.admobNativeContainer
            SplashFragment.nativeAdHelper?.setStyle(
                RemoteConfigLoader.homeNativeCtaRound, RemoteConfigLoader.homeNativeCtaColor, RemoteConfigLoader.homeNativeCtaTextColor,
               RemoteConfigLoader.homeNativeBackgroundColor, RemoteConfigLoader.homeNativeHeadingColor, RemoteConfigLoader.homeNativeBodyColor,
                RemoteConfigLoader.homeNativeCtaOnTop
            )
            // Counts as online only when an active network exists and reports Wi-Fi, cellular or
            // Ethernet transport; a network with none of these hides the slot and skips the load.
            val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val hasInternet = if (network != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } else {
                false
            }
            if (!hasInternet) {
                binding.layoutNativeAds.parentNativeContainer.visibility = View.GONE
            } else {
                // Each placement uses its own ad unit string: native_home here, native1 for the
                // top slot.
                SplashFragment.nativeAdHelper?.loadHomeNativeAd(getString(R.string.native_home)) {

                }
            }
        } else {
            Log.i("HOME_NATIVE_AD", "nativeAd 1: value is ${RemoteConfigLoader.showHomeNativeBottom}")
            // Top placement: the bottom placeholder and container are hidden and the shared home
            // containers point at the top views instead.
            binding.layoutNativeAds.adPlaceholder.visibility = View.GONE
            binding.layoutNativeAds.parentNativeContainer.visibility = View.GONE
            NativeAdLoader.homeContainer = binding.parentNativeContainerTop
            NativeAdLoader.homeAdContainer = binding.admobNativeContainerTop

            SplashFragment.nativeAdHelper?.setStyle(
                RemoteConfigLoader.homeNativeCtaRound, RemoteConfigLoader.homeNativeCtaColor, RemoteConfigLoader.homeNativeCtaTextColor,
                RemoteConfigLoader.homeNativeBackgroundColor, RemoteConfigLoader.homeNativeHeadingColor, RemoteConfigLoader.homeNativeBodyColor,
                RemoteConfigLoader.homeNativeCtaOnTop
            )

            val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val hasInternet = if (network != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } else {
                false
            }
            if (!hasInternet) {
                binding.parentNativeContainerTop.visibility = View.GONE
            } else {
                SplashFragment.nativeAdHelper?.loadHomeNativeAd(getString(R.string.native1)) {

                }
            }
        }

        // The fragment instance survives view recreation on the back stack, so clearing first
        // keeps a second onViewCreated from appending a duplicate set of 23 items.
        effectsList.clear()


        // Localized labels for the AudioEffect tiles built further down, resolved against the
        // current context.
        val normal = requireContext().getString(R.string.normal)
        val male = requireContext().getString(R.string.male)
        val female = requireContext().getString(R.string.female)
        val baby = requireContext().getString(R.string.baby)
        val uncle = requireContext().getString(R.string.uncle)
        val ghost = requireContext().getString(R.string.ghost)
        val funny = requireContext().getString(R.string.funny)
        val echo = requireContext().getString(R.string.echo)
        val hall = requireContext().getString(R.string.hall)
        val flash = requireContext().getString(R.string.flash)
        val golem = requireContext().getString(R.string.golem)
        val vibrate = requireContext().getString(R.string.vibrate)
        val slowMotion = requireContext().getString(R.string.slow_motion)
        val robot = requireContext().getString(R.string.robot)
        val doubler = requireContext().getString(R.string.doubler)
        val sciFi = requireContext().getString(R.string.sci_fi)
        val chaos = requireContext().getString(R.string.chaos)
        val alien = requireContext().getString(R.string.alien)
        val interrupt = requireContext().getString(R.string.interrupt)
        val telephone = requireContext().getString(R.string.telephone)
        val afraid = requireContext().getString(R.string.afraid)
        val distortion = requireContext().getString(R.string.distortion)
        val radio = requireContext().getString(R.string.radio)


        // Each item is added to the list before the next one is created
        var itworkplz = OnboardingItem(
            1, R.drawable.effect0, R.string.normal
        )
        effectsList.add(itworkplz)
        itworkplz = OnboardingItem(22, R.drawable.effect_male, R.string.male)
        effectsList.add(itworkplz)
        itworkplz = OnboardingItem(23, R.drawable.effect_female, R.string.female)
        effectsList.add(itworkplz)
        itworkplz = OnboardingItem(2, R.drawable.effect1, R.string.baby)
        effectsList.add(itworkplz)
        itworkplz = OnboardingItem(3, R.drawable.effect2, R.string.uncle)
        effectsList.add(itworkplz)
        itworkplz = OnboardingItem(4, R.drawable.effect3, R.string.ghost)
        effectsList.add(itworkplz)
        itworkplz = OnboardingItem(5, R.drawable.effect4, R.string.funny)
        effectsList.add(itworkplz)
        itworkplz = OnboardingItem(6, R.drawable.effect5, R.string.echo)
        effectsList.add(itworkplz)
        itworkplz = OnboardingItem(7, R.drawable.effect6, R.string.hall)
        effectsList.add(itworkplz)
        itworkplz = OnboardingItem(8, R.drawable.effect7, R.string.flash)
        effectsList.add(itworkplz)
        itworkplz = OnboardingItem(9, R.drawable.effect8, R.string.golem)
        effectsList.add(itworkplz)
        itworkplz = OnboardingItem(10, R.drawable.effect9, R.string.vibrate)
        effectsList.add(itworkplz)
        itworkplz = OnboardingItem(11, R.drawable.effect10, R.string.slow_motion)
        effectsList.add(itworkplz)
        itworkplz = OnboardingItem(12, R.drawable.effect11, R.string.robot)
        effectsList.add(itworkplz)
        itworkplz = OnboardingItem(13, R.drawable.effect_12, R.string.doubler)
        effectsList.add(itworkplz)
        itworkplz = OnboardingItem(14, R.drawable.effect13, R.string.sci_fi)
        effectsList.add(itworkplz)
        itworkplz = OnboardingItem(15, R.drawable.effect14, R.string.chaos)
        effectsList.add(itworkplz)
        itworkplz = OnboardingItem(16, R.drawable.effect15, R.string.alien)
        effectsList.add(itworkplz)
        itworkplz = OnboardingItem(17, R.drawable.effect16, R.string.interrupt)
        effectsList.add(itworkplz)
        itworkplz = OnboardingItem(18, R.drawable.effect17, R.string.distortion)
        effectsList.add(itworkplz)
        itworkplz = OnboardingItem(19, R.drawable.effect18, R.string.radio)
        effectsList.add(itworkplz)
        itworkplz = OnboardingItem(20, R.drawable.effect19, R.string.afraid)
        effectsList.add(itworkplz)
        itworkplz = OnboardingItem(21, R.drawable.effect20, R.string.telephone)

        effectsList.add(itworkplz)



        popup = PopupMenu(requireContext(), binding.premiumButton)
        popup.gravity = Gravity.CENTER


        val menuInflater = popup.menuInflater
        menuInflater.inflate(R.menu.home_menu, popup.menu)


        popup.setOnMenuItemClickListener(HomeMenuItemClickListener(this))



        // Request post notifications start

        val isMainActivity = activity?.let { it ->
            it is MainActivity
        } ?: false

        // hasPermission is checked only on API 33+ with a MainActivity host; in every other case
        // it stays false.
        var hasPermission = false

        if (isMainActivity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Only access the permission check for Android 13 (TIRAMISU) and above
            activity?.let {
                hasPermission = ContextCompat.checkSelfPermission(
                    it, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            }
        }

        // Below API 33 the inner test skips the request, since POST_NOTIFICATIONS is a runtime
        // permission only from Android 13; on 33+ with another host the request is launched
        // without a prior check.
        if (!hasPermission) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                overlayPermissionLauncher2.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        // Request post notifications end


        val isDarkMode = MainActivity.isDarkMode
        // MainActivity.isDarkMode is read once per onViewCreated. In each AudioEffect, `takeIf {
        // !isDarkMode } ?: x` yields the first hex in light mode and x in dark mode: normal gets
        // #C8BCFF and #ECE8FF in light mode, #3F415F and #2B2D4B in dark mode. The third hex is
        // passed unchanged in both modes.
        val effects = arrayListOf(
            AudioEffect(
                R.drawable.new_effect_0,
                normal,
                "#C8BCFF".takeIf { !isDarkMode } ?: "#3F415F",
                "#ECE8FF".takeIf { !isDarkMode } ?: "#2B2D4B",
                "#482BB7"
            ),

            AudioEffect(
                R.drawable.effect_male,
                male,
                "#E5B9B9".takeIf { !isDarkMode } ?: "#575948",
                "#F4E1E1".takeIf { !isDarkMode } ?: "#434534",
                "#F15252"
            ),

            AudioEffect(
                R.drawable.effect_female,
                female,
                "#FFE3B0".takeIf { !isDarkMode } ?: "#555861",
                "#FFF3DD".takeIf { !isDarkMode } ?: "#41444D",
                "#FFDF40"
            ),

            AudioEffect(
                R.drawable.new_effect_1,
                baby,
                "#AFE1F0".takeIf { !isDarkMode } ?: "#2A383D",
                "#D4EAF1".takeIf { !isDarkMode } ?: "#2D434E",
                "#08C0F6"
            ),
            AudioEffect(
                R.drawable.new_effect_2,
                uncle,
                "#F4B6F4".takeIf { !isDarkMode } ?: "#484B64",
                "#E6D7E6".takeIf { !isDarkMode } ?: "#343750",
                "#E566E5"
            ),
            AudioEffect(
                R.drawable.new_effect_3,
                ghost,
                "#FFBDD2".takeIf { !isDarkMode } ?: "#56444E",
                "#FBDFE8".takeIf { !isDarkMode } ?: "#42303A",
                "#FF79A4"
            ),
            AudioEffect(
                R.drawable.new_effect_4,
                funny,
                "#E5B9B9".takeIf { !isDarkMode } ?: "#534347",
                "#F4E1E1".takeIf { !isDarkMode } ?: "#3F2F35",
                "#F15252"
            ),
            AudioEffect(
                R.drawable.new_effect_5,
                echo,
                "#DBD1FF".takeIf { !isDarkMode } ?: "#404B61",
                "#F0ECFF".takeIf { !isDarkMode } ?: "#2C374D",
                "#967AFF"
            ),
            AudioEffect(
                R.drawable.new_effect_6,
                hall,
                "#DAD3FF".takeIf { !isDarkMode } ?: "#393E4B",
                "#EEECFA".takeIf { !isDarkMode } ?: "#252A37",
                "#9382FB"
            ),
            AudioEffect(
                R.drawable.new_effect_7,
                flash,
                "#FFE3B0".takeIf { !isDarkMode } ?: "#575948",
                "#FFF3DD".takeIf { !isDarkMode } ?: "#434534",
                "#FFDF40"
            ),
            AudioEffect(
                R.drawable.new_effect_8,
                golem,
                "#EDD5BD".takeIf { !isDarkMode } ?: "#574F46",
                "#F5ECE3".takeIf { !isDarkMode } ?: "#433B32",
                "#FE9738"
            ),
            AudioEffect(
                R.drawable.new_effect_9,
                vibrate,
                "#91DBE4".takeIf { !isDarkMode } ?: "#31545E",
                "#C7E8EC".takeIf { !isDarkMode } ?: "#1D404A",
                "#00BCD4"
            ),
            AudioEffect(
                R.drawable.new_effect_10,
                slowMotion,
                "#E1D9FF".takeIf { !isDarkMode } ?: "#474468",
                "#F0ECFF".takeIf { !isDarkMode } ?: "#33304E",
                "#954DF0"
            ),
            AudioEffect(
                R.drawable.new_effect_11,
                robot,
                "#BFC0C1".takeIf { !isDarkMode } ?: "#415961",
                "#E3E6F0".takeIf { !isDarkMode } ?: "#2D454F",
                "#989DA0"
            ),
            AudioEffect(
                R.drawable.new_effect_12,
                doubler,
                "#FAE5AB".takeIf { !isDarkMode } ?: "#57584E",
                "#FFF6DC".takeIf { !isDarkMode } ?: "#43443A",
                "#F26051"
            ),
            AudioEffect(
                R.drawable.new_effect_13,
                sciFi,
                "#EDACD7".takeIf { !isDarkMode } ?: "#555861",
                "#F1D6E8".takeIf { !isDarkMode } ?: "#41444D",
                "#0073AA"
            ),
            AudioEffect(
                R.drawable.new_effect_14,
                chaos,
                "#D8CEFF".takeIf { !isDarkMode } ?: "#3C3E59",
                "#F0ECFF".takeIf { !isDarkMode } ?: "#282A45",
                "#5E3CDE"
            ),
            AudioEffect(
                R.drawable.new_effect_15,
                alien,
                "#91DBE4".takeIf { !isDarkMode } ?: "#404B61",
                "#C7E8EC".takeIf { !isDarkMode } ?: "#2C374D",
                "#C7E8EC"
            ),
            AudioEffect(
                R.drawable.new_effect_16,
                interrupt,
                "#D8CEFF".takeIf { !isDarkMode } ?: "#3B3B60",
                "#F0ECFF".takeIf { !isDarkMode } ?: "#27274C",
                "#5E3CDE"
            ),
            AudioEffect(
                R.drawable.new_effect_17,
                distortion,
                "#C7DCF6".takeIf { !isDarkMode } ?: "#474750",
                "#E6EDF6".takeIf { !isDarkMode } ?: "#37333E",
                "#5490F9"
            ),
            AudioEffect(
                R.drawable.new_effect_18,
                radio,
                "#FFE3C6".takeIf { !isDarkMode } ?: "#55473E",
                "#FCEEDF".takeIf { !isDarkMode } ?: "#41332A",
                "#8F818F"
            ),
            AudioEffect(
                R.drawable.new_effect_19,
                afraid,
                "#EEE7BD".takeIf { !isDarkMode } ?: "#565948",
                "#F4F0DA".takeIf { !isDarkMode } ?: "#424534",
                "#EAAC9D"
            ),
            AudioEffect(
                R.drawable.new_effect_20,
                telephone,
                "#F6D2CC".takeIf { !isDarkMode } ?: "#554547",
                "#F4F0DA".takeIf { !isDarkMode } ?: "#413133",
                "#F1543F"
            )
        )


        // The adapter is one lazy instance, so its list is cleared and refilled rather than
        // replaced, and notifyDataSetChanged redraws every tile.
        with(getEffectsViewModelInstance()) {
            this.effects.clear()
            this.effects.addAll(effects)
            this.notifyDataSetChanged()

        }
        binding.rvHomeEffects.adapter = getEffectsViewModelInstance()
        // Tile taps go through HomeEffectClickListener, which holds this fragment.
        getEffectsViewModelInstance().listener = HomeEffectClickListener(this)

        // ClickBinder wraps each shortcut view and attaches a listener object that keeps a
        // reference to this fragment.
        ClickBinder.bind(binding.layoutHome.homeImportAudio).setListener(ViewClickHandler(2,this))
        ClickBinder.bind(binding.layoutHome.btnRecord1).setListener(FragmentClickListener(this,0))
        ClickBinder.bind(binding.layoutHome.homeVoiceMessage).setListener(ClickHandler(2,this))
        ClickBinder.bind(binding.layoutHome.homeTextToAudio).setListener(ClickDispatcher(2,this))
        ClickBinder.bind(binding.layoutHome.homeSavedFiles).setListener(FragmentClickListener2(this,2))
        // Registering as MainActivity's HomeEventListener routes the length, playback and data
        // callbacks below to this fragment.
        if (activity != null) {
            (activity as MainActivity).assignHomeEventListener(this)
            (activity as MainActivity).logScreenView("home_fragment")
        }

        // premium_button is the menu control (home_menu's anchor above): it opens the menu sheet.
        ViewInitializer.setClickAction(binding.premiumButton, requireContext(), "home_premium_button", action = HomeBottomSheetAction(this))


        // Observed with viewLifecycleOwner, so the observer is removed with the view; each premium
        // status change goes through HomeVisibilityCallback.
        billingUtilsIAP.premiumLiveData.observe(viewLifecycleOwner,
            CallbackObserver(HomeVisibilityCallback(this))
        )

        // buttonPremiumActual is a separate view from premiumButton; its click runs
        // LaunchHomeTaskAction.
        ViewInitializer.setClickAction(binding.buttonPremiumActual, requireContext(), "Home Premium button", action = LaunchHomeTaskAction(this))

    }

    /**
     * Preview state shared by onItemClick and onDataReceived: whether a preview is playing, which
     * position started it and which tile view shows its indicator.
     */
    private var isPlaying = false
    /**
     * Starts at 30, which matches no tile position, so the first tap on any tile plays it.
     */
    private var playingIndex: Int = 30
    private var playingView: View? = null


    /**
     * Progress is written to the adapter's mIndx and measured against the max set by
     * onLengthReceived; while mIndx is null the value is dropped.
     */
    override fun onPlaybackReceived(progress: Int) {
        Log.i("RECEIVE_TAG_2", "onReceiveDataFromC: PlayBack $progress")
        getEffectsViewModelInstance().mIndx?.setProgress(progress)
    }

    /**
     * Sets the upper bound for the progress values onPlaybackReceived delivers.
     */
    override fun onLengthReceived(length: Int) {
        Log.i("RECEIVE_TAG_1", "onReceiveDataFromC: Length $length")
        getEffectsViewModelInstance().mIndx?.max = length

    }

    override fun onCustomPlaybackReceived(flags: Int) {

    }

    /**
     * A message from MainActivity ends the preview: the stop call hides playingView and resets
     * playingIndex, then setting selectedPosition to -1 and redrawing clears any highlighted tile.
     */
    override fun onDataReceived(message: String) {
        onItemClick(-1, playingView, true)
        with(getEffectsViewModelInstance()) {
            this.selectedPosition = -1
            this.notifyDataSetChanged()
        }
        Log.i("RECEIVE_TAG_0", "onReceiveDataFromC: Recieved $message")

    }

    override fun onCustomLengthReceived(selectedEffect: Int) {

    }


    /**
     * Created on first use and then kept for the fragment's lifetime, so the same adapter survives
     * view recreation.
     */
    private val effectsViewModel by lazy { EffectAdapter2() }
    fun getEffectsViewModelInstance() = effectsViewModel


    override fun onPause() {
        super.onPause()


        // Stop ripple animation if it is playing
        val ripple = binding.layoutHome.fragTvRipple
        // Pairs with the restart in onResume.
        ripple.stopRippleAnimation()

        Log.i("LOOP", "HOME ON PAUSE CALLED")
        // Runs on the lifecycle scope, so it runs on the main thread and is cancelled if the
        // fragment is destroyed first; it stops MainActivity's voice-effect loop and duration
        // tracking.
        lifecycle.coroutineScope.launch {
            (requireActivity() as? MainActivity)?.apply {
                this.exitVoiceEffectLoop()
                this.stopGettingDuration()
            }

        }
    }
    /**
     * Teardown run from onDestroyView: stops the ripple, detaches the back callback, clears the
     * tile selection, stops duration tracking and cancels the delayed playback job if it is still
     * active.
     */
    private fun playingVisibility() {
        // Stop ripple animation if it is playing
        val ripple = binding.layoutHome.fragTvRipple
        ripple.stopRippleAnimation()
        // Disabling before removing ensures no back press reaches HomeBackCallback once the view
        // is gone.
        backPressedCallback.apply {
            this.isEnabled = false
            this.remove()
        }
        with(getEffectsViewModelInstance()) {
            this.selectedPosition = -1
            this.notifyDataSetChanged()

        }
        (activity as? MainActivity)?.apply {
            this.stopGettingDuration()
        }

        // cancel only matters for a job still waiting out its 300 ms delay or running; a finished
        // job is left alone.
        if (coroutineJob != null && coroutineJob?.isActive == true) {
            coroutineJob?.cancel()
        }
    }

    override fun onResume() {
        super.onResume()


        // Resume ripple animation
        binding.layoutHome.fragTvRipple.startRippleAnimation()

        // Sets the status bar to blue on every resume, so home restores it after screens that
        // change it.
        activity?.window?.setStatusBarColor(resources.getColor(R.color.blue))

        Log.i("LOOPTAG", "onResume: isFromImport = $isFromImport, isFromAppOpen = ${AppOpenManager.isLoadingAd}")
        // The voice-effect coroutine is skipped right after an import, which sets isFromImport,
        // and while AppOpenManager is loading an ad.
        if (!isFromImport && !AppOpenManager.isLoadingAd) {
            try {
                // Started on a new IO scope not tied to the fragment's lifecycle, so pausing the
                // fragment doesn't cancel it.
                CoroutineScope(Dispatchers.IO).launch {
                    initiateVoiceEffectCoroutine(this@HomeFragment)
                }
            } catch (e: StackOverflowError) {
                // A StackOverflowError from launching falls back to LowMemoryExitCoroutine, whose
                // invokeSuspend is called directly inside a Main-dispatcher coroutine.
                CoroutineScope(Dispatchers.Main).launch {
                    LowMemoryExitCoroutine(this@HomeFragment, null).invokeSuspend(Unit)
                }

            } catch (e: Exception) {
                Log.e("TAG", "onResume: ", e)
            }

        }


        if (activity is MainActivity) {
            // Runs on every resume with a MainActivity host, so an available immediate update is
            // offered again each time the screen returns.
            startInAppUpdate()
        }

        // Waits 300 ms before asking MainActivity for audio playback; the job is stored so
        // playingVisibility can cancel it if the view goes away first.
        coroutineJob = CoroutineScope(Dispatchers.IO).launch {
            delay(300)
            (activity as? MainActivity)?.apply {
                this.getAudioPlayback()
            }
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        playingVisibility()

    }

    /**
     * Read in onViewCreated for premiumLiveData.
     */
    @Inject
    lateinit var billingUtilsIAP: BillingManager

    @Inject
    lateinit var preferences: VoiceChangerPrefs

    /**
     * Asks the Play app-update manager for update info. When an update is available and the
     * IMMEDIATE type is allowed, it starts the full-screen flow on MainActivity with request code
     * 1000, whose result comes back to onActivityResult.
     */
    fun startInAppUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(requireContext())

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo


        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    // Request the update.
                    try {
                        // The cast assumes a MainActivity host, which onResume checks before
                        // calling; a SendIntentException leaves the screen as it is.
                        @Suppress("DEPRECATION") (activity as MainActivity).let {
                            appUpdateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE,
                                it,
                                1000 // request code checked in onActivityResult
                            )
                        }
                    } catch (e: IntentSender.SendIntentException) {
                    }
                }
            }
        }


    }


    /**
     * Assigned in onCreateView and detached in playingVisibility.
     */
    lateinit var backPressedCallback : HomeBackCallback


    /**
     * editText picks the mode: true makes Got it start FloatingWidgetService, and false relabels
     * it and sends the user to the overlay-permission settings for this package.
     */
    fun showTutorialDialog(editText: Boolean) {
        // Ensure the context is not null to avoid crashes
        activity?.let {
            val tutorialView = LayoutInflater.from(it as MainActivity).inflate(R.layout.tutorial, null)
            val builder = android.app.AlertDialog.Builder(it)
            builder.setView(tutorialView)
            val dialog = builder.create()

            // Set the background to transparent
            dialog.window?.let { window -> window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }

            dialog.setCancelable(true)
            dialog.show()

            // Find views in the dialog layout
            val gotIt: Button = dialog.findViewById(R.id.gotit)!!
            val crossBtn: ImageView = dialog.findViewById(R.id.cross)!!

            // Set button text if permission not granted
            if (!editText) {
                gotIt.text = getString(R.string.grant_permission)
            }

            // Handle 'Got it' button click
            ViewInitializer.setupClick(gotIt, requireContext(), "Tutorial Dialog gotit on home"){
                if (editText) {
                    activity?.let { ctx ->
                        val intent = Intent(ctx, FloatingWidgetService::class.java)
                        // If the service is already running, the tap does nothing and the dialog
                        // stays open.
                        if (!isServiceRunning(FloatingWidgetService::class.java)) {
                            dialog.dismiss()
                            ctx.startService(intent)
                        }
                    }
                } else {
                    dialog.dismiss()
                    // The settings result reaches MixedCallbackHandler through filePickerLauncher,
                    // then overlayPermissionRequested records the request.
                    filePickerLauncher.launch(
                        Intent(
                            "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            Uri.parse("package:" + requireActivity().packageName)
                        )
                    )
                    overlayPermissionRequested = true
                }
            }

            // Handle cross button click
            ViewInitializer.setupClick(
                crossBtn,
                requireContext(),
                "Home show tutorial for first time"
            ) {
                dialog.dismiss()
            }
        }
    }

    /**
     * Builds the rate dialog from layout_rateus; back presses and outside taps close it, and the
     * rate button's clicks go to MultiClickListener, which is given the dialog and this fragment.
     */
    fun showRateUsDialog() {

        activity?.let {
            val factory = LayoutInflater.from(it as MainActivity)
            val layoutView = factory.inflate(R.layout.layout_rateus, null)
            val rateUsBuilder = AlertDialog.Builder(it)
            val rateUsDialog: AlertDialog = rateUsBuilder.create()
            // The transparent background lets the layout's own shape show instead of the default
            // dialog frame.
            rateUsDialog.window?.let { window -> window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
            rateUsDialog.setView(layoutView)
            rateUsDialog.setCanceledOnTouchOutside(true)
            rateUsDialog.setCancelable(true)
            val rateUsBtn = layoutView.findViewById<Button>(R.id.rateus_button)


            rateUsBtn?.setOnClickListener(MultiClickListener(rateUsDialog, 4, this))
            rateUsDialog.show()


        }

    }



    /**
     * Scans up to Int.MAX_VALUE running services and matches on the fully qualified class name,
     * such as FloatingWidgetService's Class.name; since API 26 the platform lists only the
     * caller's own services.
     */
    fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val activityManager =
            context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in activityManager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }


    companion object {
        /**
         * Set after a successful import and read in onResume; the companion keeps it across
         * fragment instances.
         */
        @JvmField var isFromImport = false
        @JvmField var isAppStart = true
        /**
         * Holds the exit native ad loader created in onViewCreated, reachable beyond this fragment
         * instance.
         */
        @JvmField var exitAdHelper: NativeAdLoader? = null
    }
}
