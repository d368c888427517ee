/*
 * Shows a checkable list of voice effects during onboarding, records which ones the user ticks and
 * hosts a native ad below the list. onCreateView inflates the layout and registers a back handler
 * tied to the view's lifecycle. onViewCreated then fills the adapter, wires the ad containers and
 * sets up the two forward controls. The adapter reports each check change through onItemChecked,
 * which turns the row position into a "choice_" string in selectedChoices. onViewCreated depends
 * on the binding set in onCreateView, and myPreferences can only be read after onViewCreated has
 * assigned it.
 */
package com.example.voicechangerv1.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.navigation.fragment.findNavController
import app.ads.NativeAdLoader
import app.adapter.OnboardingAdapter
import bindings.BackPressedCallback
import app.fragments.BaseFragment
import app.settings.ThrottledClickListener
import app.settings.VoiceChangerPrefs
import app.ui.handlers.IgnoreBindingAction
import app.ui.handlers.OnBoardingBackCallback
import app.ui.handlers.FragmentClickListener2
import app.ui.handlers.OnBoardingNavigationAction
import com.example.voicechangerv1.MainActivity
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import model.OnboardingItem

class OnBoardingFragment : BaseFragment(), OnboardingAdapter.OnItemCheckListener {
    private lateinit var binding: BackPressedCallback
    /**
     * Lateinit and only assigned in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myPreferences: VoiceChangerPrefs
    private lateinit var backPressedCallback: OnBoardingBackCallback
    /**
     * Created on first use and kept for the fragment's whole lifetime, so the same adapter
     * outlives a destroyed and rebuilt view.
     */
    private val adapter by lazy { OnboardingAdapter() }
    /**
     * Public field with no getter, so Java callers reach the list directly; add does no duplicate
     * check, so the same entry can appear more than once.
     */
    @JvmField var selectedChoices = ArrayList<String>()
    var isDataLoaded = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BackPressedCallback.inflate(layoutInflater)
        // Registered with viewLifecycleOwner, which ties the handler to this view's lifetime
        // rather than the fragment's.
        backPressedCallback = OnBoardingBackCallback(this)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The lateinit guard avoids a throw when onCreateView never assigned the callback;
        // disabling and removing it stops it from handling back presses once the view is gone.
        if (::backPressedCallback.isInitialized) {
            backPressedCallback.isEnabled = false
            backPressedCallback.remove()
        }
    }

    companion object {
        const val initialIndex = 0
        // Method to get the predefined list of effects
        private fun getEffects(): ArrayList<OnboardingItem> {
            // Builds a fresh 23-item list on each call; ids do not follow list order (22 and 23
            // sit at indices 1 and 2), so onItemChecked works by list index, not id.
            return arrayListOf(
                OnboardingItem(1, R.drawable.effect0, R.string.original),
                OnboardingItem(22, R.drawable.effect_male, R.string.male),
                OnboardingItem(23, R.drawable.effect_female, R.string.female),
                OnboardingItem(2, R.drawable.effect1, R.string.baby),
                OnboardingItem(3, R.drawable.effect2, R.string.uncle),
                OnboardingItem(4, R.drawable.effect3, R.string.ghost),
                OnboardingItem(5, R.drawable.effect4, R.string.funny),
                OnboardingItem(6, R.drawable.effect5, R.string.echo),
                OnboardingItem(7, R.drawable.effect6, R.string.hall),
                OnboardingItem(8, R.drawable.effect7, R.string.flash),
                OnboardingItem(9, R.drawable.effect8, R.string.golem),
                OnboardingItem(10, R.drawable.effect9, R.string.vibrate),
                OnboardingItem(11, R.drawable.effect10, R.string.slow_motion),
                OnboardingItem(12, R.drawable.effect11, R.string.robot),
                OnboardingItem(13, R.drawable.effect_12, R.string.doubler),
                OnboardingItem(14, R.drawable.effect13, R.string.sci_fi),
                OnboardingItem(15, R.drawable.effect14, R.string.chaos),
                OnboardingItem(16, R.drawable.effect15, R.string.alien),
                OnboardingItem(17, R.drawable.effect16, R.string.alien),
                OnboardingItem(18, R.drawable.effect17, R.string.distortion),
                OnboardingItem(19, R.drawable.effect18, R.string.radio),
                OnboardingItem(20, R.drawable.effect19, R.string.afraid),
                OnboardingItem(21, R.drawable.effect20, R.string.telephone)
            )
        }
    }

    override fun onItemChecked(position: Int, view: CompoundButton) {

        // Positions outside 0..22, such as -1, are ignored.
        if (position in 0 until getEffects().size) {


            val checkedEffect = getEffects()[position].textResId
            // Uses the localized label, so the stored choice depends on the device language;
            // Kotlin's lowercase() itself is locale-invariant.
            val effectName = getString(checkedEffect).lowercase()

            if (view.isChecked) {
                selectedChoices.add("choice_$effectName")
            } else {
                // Removes only the first matching entry, so a label added twice leaves one copy
                // behind.
                selectedChoices.remove("choice_$effectName")
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.listener = this
        val effects = getEffects()
        // Clearing first keeps a rebuilt view at 23 rows instead of 46, since the lazy adapter
        // keeps its old items.
        adapter.items.clear()
        adapter.items.addAll(effects)
        adapter.notifyDataSetChanged()
        adapter.notifyDataSetChanged()
        binding.rvOnboarding.setHasFixedSize(true)
        binding.rvOnboarding.adapter = adapter

        NativeAdLoader.currentScreen = "ONBOARDING_SCREEN"
        myPreferences = VoiceChangerPrefs(requireContext())
        // Safe cast: under another activity, the screen log and ad styling are skipped, but the ad
        // wiring and load below still run.
        val mainActivity = activity as? MainActivity
        if (mainActivity != null) {
            mainActivity.logScreenView("onboarding_effects_fragment")

            // nativeAdHelper is nullable; when it is null, both the styling here and the load
            // request below are skipped.
            SplashFragment.nativeAdHelper?.apply {
                setStyle(
                    roundPercent = .3f,
                    ctaColor = "#4C6DDF",
                    ctaTextColor = "#FFFFFF",
                    backgroundColor = "#F8FAFF",
                    headingTextColor = "#333333",
                    bodyTextColor = "#333333",
                    isCompactLayout = false
                )
            }
        }


        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val networkCapabilities =
            network?.let { connectivityManager.getNetworkCapabilities(it) }

        // True only when an active network exists and carries a Wi-Fi, cellular or Ethernet
        // transport; for example, a Bluetooth-only link counts as offline.
        val isConnected = network != null && networkCapabilities != null &&
                (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        if (!isConnected) {
            // Only hides the container; it is still handed to NativeAdLoader and the ad request
            // still runs.
            binding.parentNativeContainer.visibility = View.GONE
        }


        // Both containers are reassigned to these static fields on every view creation.
        NativeAdLoader.onboardingContainer = binding.parentNativeContainer
        NativeAdLoader.onboardingAdContainer = binding.admobNativeContainer

        SplashFragment.nativeAdHelper?.loadOnboardingNativeAd(
            getString(R.string.obnative), { IgnoreBindingAction.INSTANCE.b(it) }
        )


        // Taps within 600 ms are throttled. The onboarding flag is saved before leaving.
        // Both controls log the ticked choices, store splashCount 2 and continue to Home.
        binding.settingsNext.setOnClickListener(ThrottledClickListener(null, 600L, "") {
            // The flag is written before d() is called on the navigation action.
            myPreferences.setOnboarding(true)
            OnBoardingNavigationAction(this).d()
        })
        binding.forwardarrow.setOnClickListener {
            // Builds a new listener with this fragment and 3 on each tap, then forwards the tapped
            // view to it.
            FragmentClickListener2(this, 3).onClick(it)
        }
    }
}
