package com.example.yanchunlan.changevoice.ui

import android.content.Intent
import android.os.Bundle
import com.example.yanchunlan.changevoice.BaseActivity
import com.example.yanchunlan.changevoice.utils.SharedPrefUtils

/**
 * Launcher. Until a language has been stored (first run) it opens LanguageSelectActivity, whose
 * choice restarts the app through here; afterwards it opens HomeActivity.
 */
class SplashActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val firstRun = SharedPrefUtils.getInstance(this).getIntValue(SharedPrefUtils.LANGUAGE, -1) == -1
        startActivity(Intent(this, if (firstRun) LanguageSelectActivity::class.java else HomeActivity::class.java))
        finish()
    }
}
