/*
 * Each activity built on this class applies the stored app language in onCreate, can fill a native
 * ad into its layout on request, and frees the shared unified ad when it is destroyed. The
 * language comes from the "languageIndex" preference, which is an index into the language_code
 * string array. A stored -1 instead looks up the device language and saves its index, leaving the
 * locale unchanged for this run. showNativeAD expects the layout to contain native_container and
 * admob_native_container.
 */
package com.example.yanchunlan.changevoice

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.yanchunlan.changevoice.ads.NativeHelper
import com.example.yanchunlan.changevoice.utils.Constants
import com.example.yanchunlan.changevoice.utils.SharedPrefUtils
import java.util.Locale

open class BaseActivity : AppCompatActivity() {
    //Permission Flags. From Android 11 the files live in the app's own folder (Paths), so there
    // the microphone is what PermissionActivity must have obtained.
    val permissionArray = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) arrayOf(
        Manifest.permission.RECORD_AUDIO
    ) else arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    var canShowFeedback = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val languageCodeArr = resources.getStringArray(R.array.language_code)
        val languageIndex = SharedPrefUtils.getInstance(this)
            .getIntValue("languageIndex", 0)
        // The preference defaults to 0, so with nothing stored the first code in language_code is
        // applied; a stored 2 applies languageCodeArr[2].
        if (languageIndex != -1) {
            setLocale(this, languageCodeArr[languageIndex])
        } else {
            // No language chosen yet: remember the index matching the device language
            for (i in languageCodeArr.indices) {
                // The loop does not stop at a match, so the last matching index is the one saved;
                // with no match nothing is written.
                if (languageCodeArr[i] == Locale.getDefault().language) {
                    SharedPrefUtils.getInstance(this).saveValue("languageIndex", i)
                }
            }
        }

    }

    private fun setLocale(context: Context, lang: String?) {
        val res = context.resources
        val dm = res.displayMetrics
        val conf = res.configuration
        // Updates the shared Resources configuration in place; a null code throws at the !! here.
        conf.setLocale(Locale(lang!!))
        res.updateConfiguration(conf, dm)
    }

    open fun showNativeAD(adSize: Int) {
        val native_frame_layout = findViewById<ConstraintLayout>(R.id.native_container)
        val unified_native_frame_layout = findViewById<FrameLayout>(R.id.admob_native_container)

        val nativeHelper = NativeHelper(this)
        nativeHelper.show(native_frame_layout, unified_native_frame_layout, adSize, 1, Constants.NATIVE_AD_TYPE)
    }

    override fun onDestroy() {
        // Called on the class, not an instance, so it releases an ad held for every NativeHelper.
        NativeHelper.destroyUnifiedAd()
        super.onDestroy()
    }
}
