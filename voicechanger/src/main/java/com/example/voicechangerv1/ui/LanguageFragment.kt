/*
 * Shows the language-choice screen and the onboarding native ad slot above it. onCreateView
 * inflates the layout, checks that each required child view exists, builds a LanguageBinding and
 * registers a back-press callback. onViewCreated then passes the ad containers to NativeAdLoader,
 * hides the ad area when there is no usable network and requests the ad. It also reads the saved
 * language code, shows the matching language at the top and fills the adapter with every other
 * language. The binding is used with !!, so onViewCreated relies on onCreateView having set it
 * first.
 */
package com.example.voicechangerv1.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ads.NativeAdLoader
import app.adapter.LanguageAdapter
import app.binding.LanguageBinding
import app.fragments.BaseFragment
import app.settings.VoiceChangerPrefs
import app.ui.handlers.BackPressedCallback
import app.ui.handlers.ClickActionListener2
import app.ui.handlers.DialogClickListener2
import app.ui.handlers.IgnoreResultAction
import app.ui.handlers.ApplyLanguageClickListener
import app.ui.handlers.SwitchableClickListener
import androidx.viewbinding.ViewBindings
import com.example.voicechangerv1.MainActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import model.LanguageItem
import java.util.Locale

class LanguageFragment : BaseFragment() {
    @JvmField
    var binding: LanguageBinding? = null
    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myPreferences: VoiceChangerPrefs
    /**
     * Created anew on each onCreateView; onDestroyView expects it to be initialized.
     */
    private lateinit var backPressedCallback: BackPressedCallback
    /**
     * Holds every language except the saved one. The adapter receives this same list, and
     * onViewCreated clears it first so a recreated view does not duplicate entries.
     */
    private val languageList=ArrayList<LanguageItem>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        backPressedCallback = BackPressedCallback()
        // Tying the callback to viewLifecycleOwner means the dispatcher drops it when the view is
        // destroyed; onDestroyView also disables and removes it directly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        val fragmentView = inflater.inflate(R.layout.fragment_language, container, false)

        // Every required child view must be present; the first missing one is reported by its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + fragmentView.resources.getResourceName(id))

        // Several lookups keep no result and serve only as presence checks, so a layout that lacks
        // any listed ID fails at once with that ID's resource name.
        ViewBindings.findChildViewById<View>(fragmentView, R.id.ad_bg1) ?: missingView(R.id.ad_bg1)
        val admobNativeContainer = ViewBindings.findChildViewById<FrameLayout>(fragmentView, R.id.admob_native_container)
            ?: missingView(R.id.admob_native_container)
        val btnApply = ViewBindings.findChildViewById<TextView>(fragmentView, R.id.btnApply)
            ?: missingView(R.id.btnApply)
        ViewBindings.findChildViewById<MaterialCardView>(fragmentView, R.id.card_container)
            ?: missingView(R.id.card_container)
        ViewBindings.findChildViewById<ConstraintLayout>(fragmentView, R.id.constraint)
            ?: missingView(R.id.constraint)
        val flagImage = ViewBindings.findChildViewById<ImageView>(fragmentView, R.id.flagImage)
            ?: missingView(R.id.flagImage)
        val languageArrow = ViewBindings.findChildViewById<TextView>(fragmentView, R.id.languagearrow)
            ?: missingView(R.id.languagearrow)
        val layoutToChange = ViewBindings.findChildViewById<View>(fragmentView, R.id.layoutToChange)
            ?: missingView(R.id.layoutToChange)
        ViewBindings.findChildViewById<ShimmerFrameLayout>(fragmentView, R.id.loading_ad)
            ?: missingView(R.id.loading_ad)
        val parentNativeContainer = ViewBindings.findChildViewById<ConstraintLayout>(fragmentView, R.id.parent_native_container)
            ?: missingView(R.id.parent_native_container)
        val recycler = ViewBindings.findChildViewById<RecyclerView>(fragmentView, R.id.recycler)
            ?: missingView(R.id.recycler)
        val selectedImage = ViewBindings.findChildViewById<ImageView>(fragmentView, R.id.selectedImage1)
            ?: missingView(R.id.selectedImage1)
        ViewBindings.findChildViewById<TextView>(fragmentView, R.id.textView36)
            ?: missingView(R.id.textView36)
        ViewBindings.findChildViewById<Toolbar>(fragmentView, R.id.toolbar2)
            ?: missingView(R.id.toolbar2)
        ViewBindings.findChildViewById<TextView>(fragmentView, R.id.tvAllLang)
            ?: missingView(R.id.tvAllLang)
        ViewBindings.findChildViewById<TextView>(fragmentView, R.id.tvDefaultLang)
            ?: missingView(R.id.tvDefaultLang)
        val tvLanguage = ViewBindings.findChildViewById<TextView>(fragmentView, R.id.tvLanguage)
            ?: missingView(R.id.tvLanguage)

        // This cast needs the root of fragment_language to be a ConstraintLayout; otherwise it
        // throws ClassCastException.
        val rootLayout = fragmentView as ConstraintLayout
        binding = LanguageBinding(rootLayout, admobNativeContainer, btnApply, flagImage,
            languageArrow, parentNativeContainer, recycler, selectedImage, tvLanguage)
       return rootLayout
    }
    companion object {
        const val defaultIndex=0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Disabling first stops the callback from handling a back press even if removal has not
        // yet taken effect.
        backPressedCallback.isEnabled = false
        backPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        activity?.window?.statusBarColor=resources.getColor(R.color.blue)
        myPreferences = VoiceChangerPrefs(requireContext())
        // The screen tag is set before the ad request below.
        NativeAdLoader.currentScreen="ONBOARDING_SCREEN"
        // This cast throws if the host is not MainActivity; the instance goes to the apply and
        // arrow listeners.
        val mainActivity = requireActivity() as MainActivity
        if (activity is MainActivity) {
            (activity as MainActivity).logScreenView("onboarding_language_fragment")
        }

        languageList.clear()

        if (activity is MainActivity) {
            // If nativeAdHelper is null, the style call and the later ad load are both skipped.
            SplashFragment.nativeAdHelper?.setStyle(0.3f, "#4C6DDF","#FFFFFF","#F8FAFF","#333333","#333333",false)
        }
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network = connectivityManager.activeNetwork
        val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }

        // True only if the active network reports a Wi-Fi, cellular or Ethernet transport; no
        // active network or no capabilities gives false.
        val isOnline = capabilities?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } ?: false

        // The containers are still handed to NativeAdLoader below even when this hides them.
        if (!isOnline) {
            binding!!.parentNativeContainer.visibility=View.GONE

        }
        NativeAdLoader.onboardingContainer= binding!!.parentNativeContainer
        NativeAdLoader.onboardingAdContainer=binding!!.admobNativeContainer

        // The ad request's result callback is forwarded to IgnoreResultAction.INSTANCE.
        SplashFragment.nativeAdHelper?.loadOnboardingNativeAd(getString(R.string.obnative)) { IgnoreResultAction.INSTANCE.b(it) }

        val systemLang = Locale.getDefault().language
        // Falls back to the system locale's language code, such as "en", when no choice has been
        // stored.
        val savedLanguageCode = myPreferences.getString("CHANGE_LANGUAGE", systemLang)

        // If the saved code is "fr" and the languages are en, fr and de, the header shows fr and
        // the list gets en and de. If no code matches, the header keeps its layout defaults and
        // the list holds every language.
        for (lang in LanguageItem.languages()) {
            if (lang.code == savedLanguageCode) {

                // Prefers the stored "langName" and uses the entry's own name when none is saved.
                val displayName = myPreferences.getString("langName", lang.name)
                binding!!.tvLanguage.text = displayName
                binding!!.flagImage.setImageResource(lang.flagRes)
            }
            else{
                languageList.add(lang)
            }
        }



        // The adapter works on languageList itself, as filled above.
        val adapter = LanguageAdapter(this,myPreferences,languageList)
        binding!!.recycler.adapter=adapter
        // All four listeners share this adapter, so they act on the same list and selection state.
        binding!!.btnApply.setOnClickListener(ApplyLanguageClickListener(this, adapter, mainActivity))
        binding!!.tvLanguage.setOnClickListener(SwitchableClickListener(this, 2, adapter))
        binding!!.selectedImage.setOnClickListener(ClickActionListener2(this, adapter, 3))
        binding!!.languageArrow.setOnClickListener(DialogClickListener2(this, adapter, mainActivity, 2))
    }

}
