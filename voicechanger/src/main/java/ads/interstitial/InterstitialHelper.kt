/*
 * Keeps a single interstitial ad cached for the whole app and shows it when enough conditions
 * allow. loadInterstitialAd fills the cache slot through the asynchronous InterstitialAd.load. The
 * two show methods read that slot, check network, cooldown, premium, activity and app-open ad
 * state, show a loading dialog, wait two seconds and then show the ad on the main thread. Their
 * full screen callbacks clear the slot, hand AppOpenManager.isAdDisabled back, record
 * lastShownTime and start the next load, so the cycle runs load, show, dismiss, reload. The
 * callers learn the outcome only through the onResult callback.
 */
package ads.interstitial

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.RemoteConfigLoader
import com.example.voicechangerv1.advertisement.AppOpenManager
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.Calendar
import java.util.concurrent.TimeUnit
import utils.DialogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * As a Kotlin object its fields hold one copy of the ad, the loading flag and the last show time
 * for every screen, so a show from one activity affects the cooldown and the cache seen by the
 * others.
 */
object InterstitialHelper {
    /**
     * The single cached ad, where null means nothing is ready. Each show method clears it on
     * impression or on a failed show, and only onAdLoaded sets it.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null
    /**
     * Set before the request and cleared in both onAdLoaded and onAdFailedToLoad, so overlapping
     * calls start at most one load.
     */
    private var isLoading = false

    /**
     * Epoch millis set in onAdDismissedFullScreenContent. The starting 0 makes secondsSince return
     * the full epoch seconds, so the first cooldown check always passes.
     */
    @JvmField
    var lastShownTime: Long =0L
    /**
     * Starts as false and is posted as true after a successful load. No method here sets it back
     * to false, so observers see at most one change from this object.
     */
    val loadingState = MutableLiveData(false)

    /**
     * Returns false when there is no active network or no capabilities for it. Otherwise it
     * returns true only for Wi-Fi, cellular or Ethernet transport, so any other transport counts
     * as offline. It does not check that the network actually reaches the internet.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network: Network = connectivityManager.activeNetwork ?: return false
        val networkCapabilities: NetworkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    /**
     * Does nothing when an ad is cached, a load is pending, the user is premium, or requests are
     * not allowed. The outcome arrives later in onAdLoaded or onAdFailedToLoad.
     */
    @JvmStatic
    fun loadInterstitialAd(context: Activity, id: String) {
        // The log line itself calls canRequestAds, so consent is queried twice per call.
        Log.i("interstitial_ad_log", "loadInterstitialAd: CAN REQUEST ADS ${ConsentManager.factory.getInstance(context).canRequestAds()}")
        // All four checks must pass. A cached ad or a pending load returns at once, and so do
        // premium users or missing consent, so repeated calls from several screens are cheap and
        // start no extra request.
        if (interstitialAd == null && !PremiumState.isPremium && !isLoading && ConsentManager.factory.getInstance(context).canRequestAds()) {
            Log.i("interstitial_ad_log", "loadInterstitialAd: loading ad $id")
            isLoading = true
            Log.i("myTestingTag", "showAndLoadInterstitial: adLoad called")
            val adRequest = AdRequest.Builder().build()
            // The method returns right away, and exactly one of the two callback methods below
            // later settles the request.
            InterstitialAd.load(context, id, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // The callback hands over the loaded InterstitialAd, which is cached here for
                    // the next show call.
                    interstitialAd = ad
                    Log.d("interstitial_ad_log", "$id Ad was loaded.")
                    isLoading = false
                    // Current value, with the unset marker read as null
                    val current = loadingState.value
                    // postValue delivers on the main thread later, so the value read here can
                    // still be false after an earlier post. A repeated post of true is harmless.
                    if (current == false) {
                        loadingState.postValue(true)
                    }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("interstitial_ad_log", "Ad failed to load ${adError.message}")
                    // Clearing the slot and the flag lets the next loadInterstitialAd call try
                    // again. No retry is scheduled here.
                    interstitialAd = null
                    isLoading = false
                }
            })
        }

    }
    /** The name the effects screen calls (its custom tile opens the next screen from onResult). */
    @JvmStatic
    fun showInterstitialAd(activity: FragmentActivity, onResult: (Boolean) -> Unit) = showAndLoadInterstitial(activity, onResult)

    @JvmStatic
    fun showAndLoadInterstitial(activity: FragmentActivity, onResult: (Boolean) -> Unit) {

        // When nothing is cached, the caller gets false at once and can go on without an ad. The
        // load started here is meant for a later call, not this one.
        if (interstitialAd == null) {
            try {
                DialogUtils.loadingDialog?.dismiss()
            } catch (e: IllegalArgumentException) {
                Log.i("myTestt", "hideLoadingDialog 1: ",e)
            } catch (e: Exception) {
                Log.i("myTestt", "hideLoadingDialog 2: ",e)
            }
            // The ad unit id comes from a string resource, and all refills in this object use that
            // same id.
            loadInterstitialAd(activity, activity.getString(R.string.interstitial_app_low))
            onResult(false)
            return
        }
        // The cooldown compares whole seconds since the last show with
        // RemoteConfigLoader.interstitialCapping. With a value of 30, a show 30.9 s ago gives 30 and
        // is blocked, and one 31 s ago passes.
        if (!isNetworkAvailable(activity) || secondsSince(lastShownTime) <= RemoteConfigLoader.interstitialCapping || secondsSince(
                AppOpenManager.lastForegroundTime) <=0 || PremiumState.isPremium || activity.isFinishing
            || activity.isDestroyed || AppOpenManager.isShowingAd || isLoading) {
            // Dismissal errors are logged and swallowed, so onResult(false) below always runs even
            // when the dialog can no longer be dismissed.
            try {
                DialogUtils.loadingDialog?.dismiss()
            } catch (e: IllegalArgumentException) {
                Log.i("myTestt", "hideLoadingDialog 1: ",e)
            } catch (e: Exception) {
                Log.i("myTestt", "hideLoadingDialog 2: ",e)
            } // Close loading dialog if any
            onResult(false)
            return
        }
        // Set before the 2000 ms wait so AppOpenManager sees it while the loading dialog is up.
        // onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent set it back to false.
        AppOpenManager.isAdDisabled = true
        // The user sees the dialog during the two-second wait below, and the callbacks dismiss it
        // again.
        DialogUtils.showLoadingDialog(activity)
        // The 2000 ms delay runs off the main thread. The callback and show(activity) then run on
        // Dispatchers.Main.
        CoroutineScope(Dispatchers.IO).launch {
            // The ad is read again with ?. after the wait, because another screen may have shown
            // or cleared it meanwhile. If it is null by then, nothing is shown.
            delay(2000)
            withContext(Dispatchers.Main) {
                // The callback is attached just before show, so it captures this call's activity
                // and onResult, replacing any callback left from an earlier call.
                interstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Log.i("interstitial_ad_log", "onAdDismissedFullScreenContent: ")
                        AppOpenManager.isAdDisabled = false
                        // The cooldown counts from when the ad is closed, not from when it
                        // appears. The timestamp is taken here and nowhere else.
                        lastShownTime = Calendar.getInstance().timeInMillis
                        try {
                            DialogUtils.loadingDialog?.dismiss()
                        } catch (e: IllegalArgumentException) {
                            Log.i("myTestt", "hideLoadingDialog 1: ",e)
                        } catch (e: Exception) {
                            Log.i("myTestt", "hideLoadingDialog 2: ",e)
                        }
                        // onAdImpression has already cleared the slot, so this refill passes the
                        // null check in loadInterstitialAd.
                        loadInterstitialAd(activity, activity.getString(R.string.interstitial_app_low))

                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.i("interstitial_ad_log", "onAdFailedToShowFullScreenContent: ${adError.message}")
                        AppOpenManager.isAdDisabled = false
                        // The ad that failed to show is dropped so that the reload below is not
                        // skipped as already cached.
                        interstitialAd = null
                        loadInterstitialAd(activity, activity.getString(R.string.interstitial_app_low))
                        onResult(false)
                        try {
                            DialogUtils.loadingDialog?.dismiss()
                        } catch (e: IllegalArgumentException) {
                            Log.i("myTestt", "hideLoadingDialog 1: ",e)
                        } catch (e: Exception) {
                            Log.i("myTestt", "hideLoadingDialog 2: ",e)
                        }
                    }

                    override fun onAdImpression() {
                        // Cleared on impression so the same instance is never shown twice. Only the
                        // dismissal starts the refill.
                        interstitialAd = null
                        Log.i("interstitial_ad_log", "onAdImpression: ")
                        // The caller continues while the ad is still on screen, and no second
                        // result follows on dismissal.
                        onResult(true)
                        // Stays true until the dismissal resets it.
                        AppOpenManager.isAdDisabled = true
                        try {
                            DialogUtils.loadingDialog?.dismiss()
                        } catch (e: IllegalArgumentException) {
                            Log.i("myTestt", "hideLoadingDialog 1: ",e)
                        } catch (e: Exception) {
                            Log.i("myTestt", "hideLoadingDialog 2: ",e)
                        }
                    }
                })
                Log.i("interstitial_ad_log", "showAndLoadInterstitialWithLoading: showing ad ${interstitialAd?.adUnitId}")
                interstitialAd?.show(activity)
            }
        }
    }
    /**
     * Same gates as showAndLoadInterstitial. This variant reports true on dismissal instead of on
     * impression, and a failure to show reports false.
     */
    @JvmStatic
    fun showAndLoadInterstitialWithLoading(activity: FragmentActivity, onResult: (Boolean) -> Unit) {

        if (interstitialAd == null) {
            try {
                DialogUtils.loadingDialog?.dismiss()
            } catch (e: IllegalArgumentException) {
                Log.i("myTestt", "hideLoadingDialog 1: ",e)
            } catch (e: Exception) {
                Log.i("myTestt", "hideLoadingDialog 2: ",e)
            }
            loadInterstitialAd(activity, activity.getString(R.string.interstitial_app_low))
            onResult(false)
            return
        }
        if (!isNetworkAvailable(activity) || secondsSince(lastShownTime) <= RemoteConfigLoader.interstitialCapping || secondsSince(
                AppOpenManager.lastForegroundTime) <=0 || PremiumState.isPremium || activity.isFinishing
            || activity.isDestroyed || AppOpenManager.isShowingAd || isLoading) {
            try {
                DialogUtils.loadingDialog?.dismiss()
            } catch (e: IllegalArgumentException) {
                Log.i("myTestt", "hideLoadingDialog 1: ",e)
            } catch (e: Exception) {
                Log.i("myTestt", "hideLoadingDialog 2: ",e)
            } // Close loading dialog if any
            onResult(false)
            return
        }
        // Logs the app-open showing flag, which the gate above has just required to be false.
        Log.i("inter_ad1", "showAndLoadInterstitialWithLoading: ${AppOpenManager.isShowingAd}")
        // This is the same hand-off as in showAndLoadInterstitial, since AppOpenManager reads this
        // flag during the loading dialog and the ad.
        AppOpenManager.isAdDisabled = true
        // The dialog stays up until one of the callbacks below dismisses it.
        DialogUtils.showLoadingDialog(activity)
        // The two-second wait runs on an IO coroutine, and show is then called on
        // Dispatchers.Main.
        CoroutineScope(Dispatchers.IO).launch {
            delay(2000)
            withContext(Dispatchers.Main) {
                // These callbacks capture this call's activity and onResult, and they replace
                // whatever callback the ad held before.
                interstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Log.i("interstitial_ad_log", "onAdDismissedFullScreenContent: ")
                        AppOpenManager.isAdDisabled = false
                        // Here the caller resumes only after the ad is gone, because the
                        // impression callback below reports nothing.
                        onResult(true)
                        // This starts the cooldown that both show methods check against
                        // RemoteConfigLoader.interstitialCapping.
                        lastShownTime = Calendar.getInstance().timeInMillis
                        try {
                            DialogUtils.loadingDialog?.dismiss()
                        } catch (e: IllegalArgumentException) {
                            Log.i("myTestt", "hideLoadingDialog 1: ",e)
                        } catch (e: Exception) {
                            Log.i("myTestt", "hideLoadingDialog 2: ",e)
                        }
                        // The slot was cleared at impression, so this reload is not skipped.
                        loadInterstitialAd(activity, activity.getString(R.string.interstitial_app_low))

                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.i("interstitial_ad_log", "onAdFailedToShowFullScreenContent: ${adError.message}")
                        AppOpenManager.isAdDisabled = false
                        // The unshowable ad is dropped so the reload below can request a fresh
                        // one.
                        interstitialAd = null
                        loadInterstitialAd(activity, activity.getString(R.string.interstitial_app_low))
                        onResult(false)
                        try {
                            DialogUtils.loadingDialog?.dismiss()
                        } catch (e: IllegalArgumentException) {
                            Log.i("myTestt", "hideLoadingDialog 1: ",e)
                        } catch (e: Exception) {
                            Log.i("myTestt", "hideLoadingDialog 2: ",e)
                        }
                    }

                    override fun onAdImpression() {
                        // The cache is cleared as soon as the ad is seen, so a concurrent show
                        // call takes the empty-cache path instead of reusing this instance.
                        interstitialAd = null
                        Log.i("interstitial_ad_log", "onAdImpression: ")
                        // The flag stays true while the ad is on screen, and the dismissal
                        // callback sets it back to false.
                        AppOpenManager.isAdDisabled = true
                        try {
                            DialogUtils.loadingDialog?.dismiss()
                        } catch (e: IllegalArgumentException) {
                            Log.i("myTestt", "hideLoadingDialog 1: ",e)
                        } catch (e: Exception) {
                            Log.i("myTestt", "hideLoadingDialog 2: ",e)
                        }
                    }
                })
                Log.i("interstitial_ad_log", "showAndLoadInterstitialWithLoading: showing ad ${interstitialAd?.adUnitId}")
                interstitialAd?.show(activity)
            }
        }
    }
    /**
     * Returns whole seconds elapsed since an epoch-millisecond timestamp, truncated toward zero.
     * For a timestamp of 10000 and a current time of 41500, the difference is 31500 ms, which
     * gives 31. A timestamp half a second in the future gives 0, so the foreground check in the
     * show methods treats it like "less than a second ago".
     */
    @JvmStatic
    fun secondsSince(timestamp: Long): Int {
        // Wall-clock time is used, so a change to the device clock shifts every cooldown that is
        // measured with it.
        val currentTime = Calendar.getInstance().timeInMillis // Get the current time in milliseconds
        val differenceInMilliseconds = currentTime - timestamp
        // The difference is cut down to Int after the conversion, and epoch-sized values such as
        // the 0 starting value of lastShownTime still fit.
        return TimeUnit.MILLISECONDS.toSeconds(differenceInMilliseconds).toInt()
    }
}
