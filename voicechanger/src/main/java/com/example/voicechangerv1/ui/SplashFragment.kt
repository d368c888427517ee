package com.example.voicechangerv1.ui

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ads.interstitial.ConsentManager
import ads.interstitial.InterstitialHelper
import app.ads.NativeAdLoader
import app.binding.SplashBinding
import app.config.CallbackObserver
import app.settings.VoiceChangerPrefs
import app.ui.handlers.HiltBaseFragment3
import app.ui.handlers.SplashAdCheckAction
import app.ui.handlers.SplashNavigationAction
import app.ui.handlers.SplashProgressRunnable
import app.ui.handlers.SplashStateObserver
import app.ui.handlers.SplashTokenCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import views.ViewInitializer

/**
 * First screen: fills the loading bar while consent is gathered and the ads are requested, then
 * opens the next screen (SplashNavigationAction decides which). On a first run it stops at
 * "Let's start" and waits for a tap.
 */
@AndroidEntryPoint
class SplashFragment : HiltBaseFragment3() {
    lateinit var binding: SplashBinding
    lateinit var myPreferences: VoiceChangerPrefs

    /** Until Home has been shown once (pref firstTime). */
    @JvmField
    var isFirstTime = false

    /** While the screen is paused the bar may finish; the next screen then opens on resume. */
    @JvmField
    var isProgressSaved = false
    @JvmField
    var isTimeoutReached = false
    @JvmField
    var progressValue: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myPreferences = VoiceChangerPrefs(requireContext())
        isFirstTime = myPreferences.prefs.getBoolean("firstTime", true)
        nativeAdHelper = NativeAdLoader(requireActivity())
        binding.progressBar.max = 7000

        val progressHandler = Handler(Looper.getMainLooper())
        val progressRunnable = Ref.ObjectRef<Runnable>()
        progressRunnable.element = SplashProgressRunnable(this, progressHandler, progressRunnable)
        ConsentManager.factory.getInstance(requireContext())
            .gatherConsent(requireActivity(), SplashTokenCallback(progressHandler, progressRunnable, this))
        InterstitialHelper.loadingState.observe(viewLifecycleOwner, CallbackObserver(SplashStateObserver(progressHandler, this)))
        ViewInitializer.setClickAction(binding.root, requireContext(), "splash_lets_start", action = SplashAdCheckAction(this))
    }

    override fun onResume() {
        super.onResume()
        isProgressSaved = false
        if (isTimeoutReached) {
            isTimeoutReached = false
            openNextScreen()
        }
    }

    override fun onPause() {
        super.onPause()
        isProgressSaved = true
    }

    fun openNextScreen() {
        val navigation = SplashNavigationAction(this)
        InterstitialHelper.showAndLoadInterstitial(requireActivity()) { navigation.b(it) }
    }

    fun shakeProgressBar() {
        ObjectAnimator.ofFloat(binding.progressBar, "translationX", 0f, 20f, -20f, 14f, -14f, 6f, -6f, 0f)
            .setDuration(600).start()
    }

    companion object {
        /** Loads the native ads for the screens after the splash. */
        @JvmField
        var nativeAdHelper: NativeAdLoader? = null
    }
}
