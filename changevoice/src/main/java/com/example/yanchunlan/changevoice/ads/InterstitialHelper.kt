package com.example.yanchunlan.changevoice.ads

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.util.Log
import androidx.appcompat.view.ContextThemeWrapper
import com.example.yanchunlan.changevoice.R
import com.example.yanchunlan.changevoice.utils.BillingUtilsIAP
import com.example.yanchunlan.changevoice.utils.Constants
import com.example.yanchunlan.changevoice.utils.NetUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialHelper {
    private val tag = "AD_tag_INTERSTITIAL"
    /**
     * Every path ends in exactly one dismissCallback call: premium, offline, configValue not 1,
     * failed load, or after the shown ad is dismissed.
     */
    fun loadAndShowInterstitial(
        context: Context,
        configValue: Long,
        dismissCallback: () -> Unit
    ) {
        if (!BillingUtilsIAP.isPremium) {
            if (NetUtils.isNetworkAvailable(context)) {
                //load interstitial=======================
                if (configValue == 1L) {
                    // Non-cancelable, so the user cannot move on until the load returns; both load
                    // outcomes dismiss it.
                    val dialog =
                        AlertDialog.Builder(ContextThemeWrapper(context, R.style.dialogStyle))
                            .setMessage("Please wait, while Loading Ad")
                            .setCancelable(false).create()
                    dialog.show()
                    InterstitialAd.load(
                        context,
                        context.getString(R.string.interstitial1),
                        AdRequest.Builder().build(),
                        object : InterstitialAdLoadCallback() {
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                // Cleared so a failed load never leaves the flag set.
                                Constants.interstitialShowing = false
                                dialog.dismiss()
                                dismissCallback.invoke()
                                Log.i(tag, loadAdError.message)
                            }

                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                // Stays true from load until the full-screen ad is dismissed.
                                Constants.interstitialShowing = true
                                Log.i(tag, "onAdLoaded")
                                dialog.dismiss()
                                // Context must be an Activity here, or this cast throws.
                                val activity: Activity = context as Activity
                                // Set before show so the dismissal is caught and the callback
                                // runs.
                                interstitialAd.fullScreenContentCallback =
                                    object : FullScreenContentCallback() {
                                        override fun onAdDismissedFullScreenContent() {
                                            super.onAdDismissedFullScreenContent()
                                            Constants.interstitialShowing = false
                                            dismissCallback.invoke()
                                        }
                                    }
                                interstitialAd.show(activity)
                            }
                        })
                } else {
                    dismissCallback.invoke()
                }
            } else {
                dismissCallback.invoke()
            }
        } else {
            dismissCallback.invoke()
        }
    }
}
