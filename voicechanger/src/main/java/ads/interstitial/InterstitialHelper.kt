package ads.interstitial

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log
import androidx.fragment.app.t_2
import androidx.fragment.app.v_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.r_2
import app.config.RemoteConfigLoader
import com.example.voicechangerv1.advertisement.AppOpenManager
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import f5.a_2
import java.util.Calendar
import java.util.concurrent.TimeUnit
import utils.DialogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object InterstitialHelper {
    private var interstitialAd: n5.a_2? = null
    /**
     * Set before the request and cleared in both g and f, so overlapping calls start at most one
     * load.
     */
    private var isLoading = false

    /**
     * Epoch millis set in j. The starting 0 makes secondsSince return the full epoch seconds, so
     * the first cooldown check always passes.
     */
    private var lastShownTime: Long =0L
    /**
     * Starts false. The first successful load flips it to true, and nothing here resets it.
     */
    private val loadingState = r_2(false)

    /**
     * Only Wi-Fi, cellular or Ethernet transports count. No active network, or no capabilities for
     * it, returns false.
     */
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
     * not allowed. The outcome arrives later in g or f.
     */
    fun loadInterstitialAd(context: Activity, id: String) {
        Log.i("interstitial_ad_log", "loadInterstitialAd: CAN REQUEST ADS ${ConsentManager.getInstance(context).canRequestAds}")
        if (interstitialAd == null && !PremiumState.isPremium && !isLoading && ConsentManager.getInstance(context).canRequestAds) {
            Log.i("interstitial_ad_log", "loadInterstitialAd: loading ad $id")
            isLoading = true
            Log.i("myTestingTag", "showAndLoadInterstitial: adLoad called")
            val adRequest = f5.f_2(f5.f_2.a_2())
            n5.a_2.b(context, id, adRequest, object : n5.b_2() {
                override fun g(ad: Any) {
                    // The callback hands over Any. Any type other than n5.a_2 throws
                    // ClassCastException here.
                    interstitialAd = ad as n5.a_2
                    Log.d("interstitial_ad_log", "$id Ad was loaded.")
                    isLoading = false
                    // Current value, with the unset marker read as null
                    val current = loadingState.e
                    // Only a stored false is changed, so true is posted at most once and later
                    // loads leave it alone.
                    if ((if (current === LiveData.k) null else current) == false) {
                        loadingState.j(true)
                    }
                }

                override fun f(adError: f5.k_2) {
                    Log.d("interstitial_ad_log", "Ad failed to load ${adError.b}")
                    // Leaving the cache empty lets the next show call retry the load.
                    interstitialAd = null
                    isLoading = false
                }
            })
        }

    }
    fun showAndLoadInterstitial(activity: t_2, onResult: (Boolean) -> Unit) {

        // With no cached ad, a load starts for a later call and this call reports false at once
        // without waiting.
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
        // The cooldown compares whole seconds since the last show with
        // RemoteConfigLoader.fetchRemoteConfig. With a value of 30, a show 30.9 s ago gives 30 and
        // is blocked, and one 31 s ago passes.
        if (!isNetworkAvailable(activity) || secondsSince(lastShownTime) <= RemoteConfigLoader.fetchRemoteConfig || secondsSince(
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
        // Set before the 2000 ms wait so AppOpenManager sees it while the loading dialog is up.
        // Only j sets it back to false.
        AppOpenManager.isAdDisabled = true
        DialogUtils.showLoadingDialog(activity)
        // The 2000 ms delay runs off the main thread. The callback and e(activity) then run on
        // Dispatchers.Main.
        CoroutineScope(Dispatchers.IO).launch {
            delay(2000)
            withContext(Dispatchers.Main) {
                // Both calls are null-safe. If interstitialAd was cleared during the delay,
                // nothing is shown and onResult is not called.
                interstitialAd?.c(object : v_2() {
                    override fun j() {
                        Log.i("interstitial_ad_log", "onAdDismissedFullScreenContent: ")
                        AppOpenManager.isAdDisabled = false
                        lastShownTime = Calendar.getInstance().timeInMillis
                        try {
                            DialogUtils.loadingDialog?.dismiss()
                        } catch (e: IllegalArgumentException) {
                            Log.i("myTestt", "hideLoadingDialog 1: ",e)
                        } catch (e: Exception) {
                            Log.i("myTestt", "hideLoadingDialog 2: ",e)
                        }
                        loadInterstitialAd(activity, activity.getString(R.string.interstitial_app_low))

                    }

                    override fun l(adError: a_2) {
                        Log.i("interstitial_ad_log", "onAdFailedToShowFullScreenContent: ${adError.b}")
                        onResult(false)
                        try {
                            DialogUtils.loadingDialog?.dismiss()
                        } catch (e: IllegalArgumentException) {
                            Log.i("myTestt", "hideLoadingDialog 1: ",e)
                        } catch (e: Exception) {
                            Log.i("myTestt", "hideLoadingDialog 2: ",e)
                        }
                    }

                    override fun m() {
                        // Cleared in m so the same instance is never shown twice. Only j starts
                        // the refill.
                        interstitialAd = null
                        Log.i("interstitial_ad_log", "onAdImpression: ")
                        onResult(true)
                        // Stays true until j resets it.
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
                Log.i("interstitial_ad_log", "showAndLoadInterstitialWithLoading: showing ad ${interstitialAd?.a()}")
                interstitialAd?.e(activity)
            }
        }
    }
    /**
     * Same gates as showAndLoadInterstitial. This variant reports true from j instead of m, and l
     * does not call onResult.
     */
    fun showAndLoadInterstitialWithLoading(activity: t_2, onResult: (Boolean) -> Unit) {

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
        if (!isNetworkAvailable(activity) || secondsSince(lastShownTime) <= RemoteConfigLoader.fetchRemoteConfig || secondsSince(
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
        Log.i("inter_ad1", "showAndLoadInterstitialWithLoading: ${AppOpenManager.isShowingAd}")
        AppOpenManager.isAdDisabled = true
        DialogUtils.showLoadingDialog(activity)
        CoroutineScope(Dispatchers.IO).launch {
            delay(2000)
            withContext(Dispatchers.Main) {
                interstitialAd?.c(object : v_2() {
                    override fun j() {
                        Log.i("interstitial_ad_log", "onAdDismissedFullScreenContent: ")
                        AppOpenManager.isAdDisabled = false
                        onResult(true)
                        lastShownTime = Calendar.getInstance().timeInMillis
                        try {
                            DialogUtils.loadingDialog?.dismiss()
                        } catch (e: IllegalArgumentException) {
                            Log.i("myTestt", "hideLoadingDialog 1: ",e)
                        } catch (e: Exception) {
                            Log.i("myTestt", "hideLoadingDialog 2: ",e)
                        }
                        loadInterstitialAd(activity, activity.getString(R.string.interstitial_app_low))

                    }

                    override fun l(adError: a_2) {
                        Log.i("interstitial_ad_log", "onAdFailedToShowFullScreenContent: ${adError.b}")
                        try {
                            DialogUtils.loadingDialog?.dismiss()
                        } catch (e: IllegalArgumentException) {
                            Log.i("myTestt", "hideLoadingDialog 1: ",e)
                        } catch (e: Exception) {
                            Log.i("myTestt", "hideLoadingDialog 2: ",e)
                        }
                    }

                    override fun m() {
                        interstitialAd = null
                        Log.i("interstitial_ad_log", "onAdImpression: ")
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
                Log.i("interstitial_ad_log", "showAndLoadInterstitialWithLoading: showing ad ${interstitialAd?.a()}")
                interstitialAd?.e(activity)
            }
        }
    }
    /**
     * Truncates toward zero: 4500 ms gives 4. A timestamp in the future gives a negative count.
     */
    private fun secondsSince(timestamp: Long): Int {
        val currentTime = Calendar.getInstance().timeInMillis // Get the current time in milliseconds
        val differenceInMilliseconds = currentTime - timestamp
        return TimeUnit.MILLISECONDS.toSeconds(differenceInMilliseconds).toInt()
    }
}
