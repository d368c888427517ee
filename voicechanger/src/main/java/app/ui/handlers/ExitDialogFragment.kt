/*
 * Shows the exit bottom sheet. It has an exit button, which finishes the activity, and a native ad
 * area. onCreateView inflates the layout, checks that every required view is present, and builds
 * the binding. onViewCreated hides the ad container when there is no usable network, hands the
 * container views to NativeAdLoader's static fields, and asks HomeFragment.exitAdHelper to load
 * the exit ad. onDestroyView clears those static fields only if they still point to this
 * instance's views, then drops the binding.
 */
package app.ui.handlers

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
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.NativeAdLoader
import app.binding.ContainerBinding
import app.config.RemoteConfigLoader
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.HomeFragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R

class ExitDialogFragment : BottomSheetDialogFragment() {
    private var binding: ContainerBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without a parent, so the container argument is not used.
        val view = getLayoutInflater().inflate(R.layout.fragment_exit_dialog, null, false)
        val nativeAdFrameLayoutInConstraintLayoutOne =
            findRequiredView<FrameLayout>(view, R.id.admob_native_container1)
        val btnExitApp = findRequiredView<TextView>(view, R.id.btn_exit_app)
        // The native ad layout must contain all of its ad views
        val layoutToChange = findRequiredView<View>(view, R.id.layoutToChange)
        findRequiredView<ImageView>(layoutToChange, R.id.ad_app_icon)
        findRequiredView<ImageView>(layoutToChange, R.id.ad_attribute)
        findRequiredView<TextView>(layoutToChange, R.id.ad_body)
        findRequiredView<TextView>(layoutToChange, R.id.ad_call_to_action)
        findRequiredView<TextView>(layoutToChange, R.id.ad_headline)
        findRequiredView<MediaView>(layoutToChange, R.id.ad_media)
        findRequiredView<ImageFilterView>(layoutToChange, R.id.call_to_action_bg)
        findRequiredView<ConstraintLayout>(layoutToChange, R.id.constraint)
        findRequiredView<ConstraintLayout>(layoutToChange, R.id.container)
        // The result of this cast is unused. It only asserts that the ad layout root is a
        // NativeAdView, and throws ClassCastException otherwise.
        layoutToChange as NativeAdView
        findRequiredView<ShimmerFrameLayout>(view, R.id.loading_ad)
        val rootLayout = findRequiredView<ConstraintLayout>(view, R.id.parent_native_container1)
        // The binding lives from here until onDestroyView. The !! uses in onViewCreated rely on
        // that.
        binding = ContainerBinding(
            view as ConstraintLayout,
            nativeAdFrameLayoutInConstraintLayoutOne, btnExitApp, rootLayout
        )
        return binding!!.root
    }

    // Looks up a view by id and throws with the resource name when it is missing
    private fun <T : View> findRequiredView(parent: View, id: Int): T =
        parent.findViewById<T>(id)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(parent.resources.getResourceName(id))
            )

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.let {
            // Identity checks leave the fields alone if a newer dialog has already replaced them
            // with its own views.
            if (NativeAdLoader.exitContainer === it.container) NativeAdLoader.exitContainer = null
            if (NativeAdLoader.exitAdContainer === it.frame) NativeAdLoader.exitAdContainer = null
        }
        binding = null
        // Dismisses the sheet when its view is torn down, so it is not left open with no content.
        dialog?.dismiss()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tells NativeAdLoader which screen is current before the ad request below.
        NativeAdLoader.currentScreen = "EXITDIALOG"
        binding!!.textView.setOnClickListener {
            requireActivity().finish()
        }
        val activity = activity
        if (activity is MainActivity) {
            val savedCtaColorExit = RemoteConfigLoader.savedNativeCtaColor
            val savedCtaTextColorExit = RemoteConfigLoader.savedNativeCtaTextColor
            val savedNativeBgColorExit = RemoteConfigLoader.savedNativeBackgroundColor
            val savedHeadingColorExit = RemoteConfigLoader.savedNativeHeadingColor
            val savedBodyColorExit = RemoteConfigLoader.savedNativeBodyColor
        }


        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities =
            if (network != null) connectivityManager.getNetworkCapabilities(network) else null
        // The ad container is hidden when there is no active network, no capabilities, or none of
        // Wi-Fi, cellular or Ethernet. A network that offers only Bluetooth transport, for
        // example, hides it.
        if (network == null || capabilities == null ||
            (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                    !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                    !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        ) {
            binding!!.container.visibility = View.GONE
        }
        // Static references to this view's containers. They are cleared in onDestroyView.
        NativeAdLoader.exitContainer = binding!!.container

        NativeAdLoader.exitAdContainer = binding!!.frame

        // If exitAdHelper is null, no ad is requested. The completion callback is empty.
        HomeFragment.exitAdHelper?.loadExitNativeAd(getString(R.string.admob_native_exit)) {

        }
    }

    companion object {
        const val DEFAULT_INT: Int = 0
    }
}
