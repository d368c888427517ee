/*
 * Hosts the voice changer's single activity: it loads the native audio libraries and starts FMOD,
 * then applies the saved language and dark-mode choice and inflates the layout that holds the
 * navigation host. The native engine calls back into the @Keep methods, which pass values to the
 * HomeEventListener registered through assignHomeEventListener on coroutines, so that listener
 * must be set before playback or length callbacks arrive. The external functions are the Kotlin
 * entry points into the native engine and resolve only after both libraries are loaded in
 * onCreate. Theme, language and ad state are reset together in recreateWithTheme before the
 * activity is rebuilt.
 */
package com.example.voicechangerv1

import ads.interstitial.InterstitialHelper
import app.base.BaseActivity
import app.binding.ViewTriple
import app.events.HomeEventListener
import app.settings.LocaleContextWrapper
import app.settings.VoiceChangerPrefs
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.example.voicechangerv1.service.FloatingWidgetService
import com.example.voicechangerv1.ui.AudioRecorderFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.fmod.FMOD
import state.AppState
import java.util.Locale
import kotlin.system.exitProcess

/**
 * DEPRECATION covers the Resources.updateConfiguration call in setAppLocale.
 */
@Suppress("UNREACHABLE_CODE", "DEPRECATION", "LocalVariableName")
class MainActivity : BaseActivity() {
    /**
     * Receives every native callback below; it is lateinit, so it must be assigned before the
     * first callback.
     */
    lateinit var homeEventListener: HomeEventListener
    lateinit var binding: ViewTriple

    /**
     * Lazily created by logEvent when it is still null; it is also set in onCreate.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Kept apart from firebaseAnalytics and filled only by logScreenView.
     */
    var screenAnalytics: FirebaseAnalytics? = null
    lateinit var myPreferences: VoiceChangerPrefs

    /**
     * Points to the same VoiceChangerPrefs instance as myPreferences once onCreate has assigned
     * both.
     */
    lateinit var preferences: VoiceChangerPrefs
    override fun attachBaseContext(newBase: Context?) {
        // The locale must be applied here, before resources are first read. A stored empty string
        // falls back to "en", while a missing key uses the system language (for example "fr"). A
        // null newBase passes null to super.
        val context = newBase?.let {
            val sharedPreferences =
                it.getSharedPreferences("voice_changer_prefs", Context.MODE_PRIVATE)
            val languageCode =
                sharedPreferences.getString("CHANGE_LANGUAGE", Locale.getDefault().language)
            if (languageCode.isNullOrEmpty()) {
                LocaleContextWrapper.wrap(it, "en")
            } else {
                LocaleContextWrapper.wrap(it, languageCode)
            }
        }
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i("TEST_TAG", "loadLibrary: called")
        try {
            // The fmod library is loaded before the app's own library. If either load fails, the
            // process exits, because every external call would fail.
            System.loadLibrary("fmod")
            System.loadLibrary("voicechangerv1")
        } catch (e: UnsatisfiedLinkError) {
            exitProcess(0)
        }
        try {
            // Any exception from FMOD.init is ignored and startup continues.
            FMOD.init(this)
        } catch (_: Exception) {
        }
        myPreferences = VoiceChangerPrefs(this@MainActivity)
        preferences = myPreferences

        Log.i("Main_Activity", "onCreate: amlkampfp")
        // Sets the app-wide night mode and mirrors the result into the static isDarkMode flag for
        // other screens.
        if (preferences.isDarkModeOn()) {
            Log.i("My_App_Tag_Theme", "onCreate1: " + preferences.isDarkModeOn())
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            isDarkMode = true
        } else {
            Log.i("My_App_Tag_Theme", "onCreate2: " + preferences.isDarkModeOn())
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            isDarkMode = false
        }

        Log.i("Main_Activity", "onCreate: amlkampfp")

        // Builds the binding by hand. The root must be a ConstraintLayout, and a missing
        // open_add_background view fails at once with its resource name.
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        val rootLayout = view as ConstraintLayout
        val openAddBackground =
            ViewBindings.findChildViewById<View>(view, R.id.open_add_background)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            view.resources.getResourceName(R.id.open_add_background)
                )
        binding = ViewTriple(rootLayout, rootLayout, openAddBackground)
        setContentView(rootLayout)

        // Set when the activity is restarted after a language change, so the user lands on the
        // home screen instead of the start destination. recreateWithTheme clears it.
        if (intent.getBooleanExtra("Language_Change", false)) {
            val fragmentContainer =
                supportFragmentManager.findFragmentById(R.id.SplashScreenfragmentContainerView)
                        as NavHostFragment

            // Access the NavController
            val navController = fragmentContainer.navController

            // Navigate to the home fragment
            navController.navigate(R.id.homeFragment)
        }

        // Runs at most once: it needs the intent extra, and it persists OnBoardingLanguageExecuted
        // after navigating so later launches skip it.
        if (myPreferences.prefs.getBoolean("OnBoardingLanguageExecuted", false)
                .not() && intent.getBooleanExtra("OnBoardingLanguage", false)
        ) {
            // Load the selected language code
            val languageCode =
                myPreferences.getString("CHANGE_LANGUAGE", Locale.getDefault().language)!!
            setAppLocale(languageCode)

            // Navigate to the onboarding fragment
            val fragmentContainer =
                supportFragmentManager.findFragmentById(R.id.SplashScreenfragmentContainerView)
                        as NavHostFragment
            val navController = fragmentContainer.navController
            navController.navigate(R.id.onBoardingFragment)

            // Set a flag in SharedPreferences to indicate that this logic has been executed
            myPreferences.prefs.edit().putBoolean("OnBoardingLanguageExecuted", true).apply()
        }
        // On every launch, the stored language is applied again to this activity's resources,
        // defaulting to the system language.
        val analytics_ = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics = analytics_
        val languageCode =
            myPreferences.getString("CHANGE_LANGUAGE", Locale.getDefault().language)!!
        setAppLocale(languageCode)
        Log.i("DarkMode", "Dark mode " + isDarkMode)

        try {
            // Releases any recorder still held from an earlier session; failures are only logged.
            val rec_ = AudioRecorderFragment.sharedRecorder
            rec_?.release()
        } catch (e: Exception) {
            Log.i("TAG", "onCreate: ", e)
        }
    }

    override fun onDestroy() {
        // Shuts down FMOD and the shared recorder. It also clears isDarkModeSaved so the next
        // activity instance starts with it unset.
        FMOD.close()
        val rec_ = AudioRecorderFragment.sharedRecorder
        rec_?.release()
        isDarkModeSaved = false
        super.onDestroy()
    }

    /**
     * Called to register the screen that should receive the native engine's callbacks.
     */
    @Keep
    fun assignHomeEventListener(homeEventListenerl: HomeEventListener) {
        this.homeEventListener = homeEventListenerl
    }

    // Callbacks invoked from the native audio engine
    @Keep
    fun receiveDataFromC(string_: String) {
        // String data is delivered on the main thread, so the listener may touch views. The
        // numeric callbacks below run on the IO dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            homeEventListener.onDataReceived(string_)
        }
    }

    @Keep
    fun receivePlaybackFromC(int_: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Exceptions thrown by the listener are swallowed here and in
                // onReceiveCustomLength, which prints them. The other IO callbacks do not catch.
                homeEventListener.onPlaybackReceived(int_)
            } catch (_: Exception) {
            }
        }
    }

    @Keep
    fun receiveLengthFromC(int_: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            homeEventListener.onLengthReceived(int_)
        }
    }

    @Keep
    fun onReceiveCustomPlayback(int_c: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            homeEventListener.onCustomPlaybackReceived(int_c)
        }
    }

    @Keep
    fun onReceiveCustomLength(int_c: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                homeEventListener.onCustomLengthReceived(int_c)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Stops the floating widget service when overlay permission is missing, for example after
        // the user revokes it while the app was in the background.
        if (!Settings.canDrawOverlays(this)) this.stopService(Intent(this, FloatingWidgetService::class.java))
    }

    fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view, a fresh unattached View supplies the window token.
        var view = currentFocus
        if (view == null) {
            view = View(this)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {
        fun showKeyboard(activity: FragmentActivity, text: EditText) {
            val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)
        }

        @JvmField var isDarkModeSaved = false
        @JvmField var isDarkMode = false
    }

    fun logEvent(string: String?) {
        // The bundle uses the text as both key and value, so logEvent("save") sends event "save"
        // with {"save": "save"}. A null argument returns before anything is logged.
        val text = string.toString()
        val bundle = Bundle()
        bundle.putString(text, text)
        if (string == null) return
        if (firebaseAnalytics != null) {
            Log.i("ANAL_TAG", "postAnalytic: logged $string")
            firebaseAnalytics!!.logEvent(text, bundle)
        } else {
            // Creates the analytics instance on first use and caches it for later events.
            val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            firebaseAnalytics = analytics
            firebaseAnalytics!!.logEvent(text, bundle)
            Log.i("ANAL_TAG", "postAnalytic: not initialized")
        }
    }

    fun logScreenView(string: String?) {
        try {
            // The instance is created only on the first call. Any failure in lookup or logging is
            // ignored.
            screenAnalytics ?: run {
                screenAnalytics = FirebaseAnalytics.getInstance(this)
            }
        }catch (_: Exception){
        }

        try {
            val bundle = Bundle()
            // Sent as the standard screen_view event with a screen_name parameter.
            bundle.putString("screen_name", string)
            screenAnalytics!!.logEvent("screen_view", bundle)
        }catch (_: Exception){
        }
    }

    fun setAppLocale(languageCode: String?) {
        // Changes both the JVM default locale and this activity's resource configuration. For
        // example, "de" makes later string lookups use German resources.
        val locale = Locale(languageCode)
        Log.i("Langauge_Tag", "Language code is $locale ")
        Locale.setDefault(locale)

        val config = this.resources.configuration
        config.setLocale(locale)

        this.resources.updateConfiguration(config, this.resources.displayMetrics)
    }

    /**
     * These are JNI entry points implemented in the voicechangerv1 library and are callable only
     * after onCreate has loaded it.
     */
    external fun initiateVoiceEffectMain()
    external fun stopSaveLoop()
    external fun initSystem(path: String)
    /**
     * Takes one Int followed by 23 Float parameters. The count and order must match the native
     * signature exactly.
     */
    external fun addEffect(
        effect0: Int, effect1: Float, effect2: Float, effect3: Float, effect4: Float,
        effect5: Float, effect6: Float, effect7: Float, effect8: Float, effect9: Float,
        effect10: Float, effect11: Float, effect12: Float, effect13: Float, effect14: Float,
        effect15: Float, effect16: Float, effect17: Float, effect18: Float,
        effect19: Float, effect20: Float, effect21: Float, effect22: Float, effect23: Float
    )

    external fun exitVoiceEffectLoop()
    external fun saveClicked(rvPos: Int, effectName: String, path: String?): String
    external fun getCustomDuration()
    external fun getAudioPlayback()
    external fun pauseAudio()
    external fun playAudio()
    external fun seekPlayback(position: Float)
    external fun stopGettingDuration()
    external fun stopGettingCustomDuration()
    external fun pauseClicked(path: String, pos: Int, name: String)
    external fun playClicked(path: String, pos: Int, name: String)
    /**
     * Takes a name and a path followed by 23 Float effect parameters, which must match the native
     * side.
     */
    external fun saveCustomEffects(
        name: String, path: String, effect0: Float, effect1: Float, effect2: Float,
        effect3: Float, effect4: Float, effect5: Float, effect6: Float, effect7: Float,
        effect8: Float, effect9: Float, effect10: Float, effect11: Float, effect12: Float,
        effect13: Float, effect14: Float, effect15: Float, effect16: Float, effect17: Float,
        effect18: Float, effect19: Float, effect20: Float, effect21: Float, effect22: Float
    )

    external fun stopSave()
    external fun stopMain()
    external fun play2()
    external fun pause2()

    fun recreateWithTheme(isDarkMode: Boolean) {
        MainActivity.isDarkMode = isDarkMode
        // Resets the interstitial timer, ad and loading flag along with AppState's cache, so the
        // rebuilt activity starts clean.
        InterstitialHelper.lastShownTime = 0L
        InterstitialHelper.interstitialAd = null
        InterstitialHelper.loadingState.value = false
        AppState.cachedValue = null
        // recreate reuses the same intent, and clearing this extra keeps onCreate from jumping to
        // the home fragment again.
        intent.putExtra("Language_Change", false)
        this.recreate()
    }
}
