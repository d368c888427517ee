/*
 * Runs the app's main screen: it swaps the home, effects and saved tabs into frameLoader and opens
 * a system audio picker for the gallery tab. selectedTab records the current tab, and each select
 * method skips the swap when that tab is already shown. The recording state kept in HomeFragment's
 * companion (isRecording, seconds) blocks every tab change except Home and shows a notice instead.
 * A picked file goes from the picker to onActivityResult, is copied into filesDir, and reaches
 * VoiceChangerFragment through Paths.galleryPath and Paths.isDefaultSound. The FMOD setup in
 * onCreate is undone in onDestroy, and receiveDataFromC needs assignHomeEventListener to have been
 * called first.
 */
package com.example.yanchunlan.changevoice.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import com.example.yanchunlan.changevoice.BaseActivity
import com.example.yanchunlan.changevoice.R
import com.example.yanchunlan.changevoice.databinding.ActivityHomeBinding
import com.example.yanchunlan.changevoice.interfaces.HomeEventListener
import com.example.yanchunlan.changevoice.ui.HomeFragment.Companion.isRecording
import com.example.yanchunlan.changevoice.ui.HomeFragment.Companion.seconds
import com.example.yanchunlan.changevoice.utils.BillingUtilsIAP
import com.example.yanchunlan.changevoice.utils.Constants
import com.example.yanchunlan.changevoice.utils.MyFileUtils
import com.example.yanchunlan.changevoice.utils.OnOneClickListener
import com.example.yanchunlan.changevoice.utils.Paths
import com.example.yanchunlan.changevoice.utils.PermissionsUtils
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.apache.commons.io.FileUtils
import org.fmod.FMOD

class HomeActivity : BaseActivity() {

    /**
     * Set in onCreate before popupMenu or any click handler runs; every tab method reads views
     * through it.
     */
    private lateinit var binding: ActivityHomeBinding
    /**
     * Built once in popupMenu; onBackPressed checks it first, so Back closes the menu before any
     * tab logic runs.
     */
    var myPopupWindow: PopupWindow? = null
    /**
     * -1 means no tab, 0 home, 1 effects and 3 saved; the gallery tab never gets a value. Setting
     * it to -1 makes the next select call replace the fragment even if that tab was showing.
     */
    private var selectedTab: Int = -1

    companion object {
        /**
         * Runs once, when the class is first initialized. The external functions declared below
         * resolve against these libraries, and a missing library throws UnsatisfiedLinkError at
         * that point.
         */
        init {
            System.loadLibrary("fmod")
            System.loadLibrary("play_sound")
        }
    }

    /**
     * Read only by receiveDataFromC; until assignHomeEventListener runs, that access throws
     * UninitializedPropertyAccessException inside the launched coroutine.
     */
    private lateinit var homeEventListener: HomeEventListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If subscribing throws, the code falls back to initializing FirebaseApp; both failures
        // are only logged, and the screen setup below continues either way.
        try {
            FirebaseMessaging.getInstance().subscribeToTopic(packageName)
        } catch (e: Exception) {
            Log.i("Firebase_TAG", "failed: ${e.message}")
            try {
                FirebaseApp.initializeApp(this)

            } catch (e: Exception) {
                Log.i("Firebase_TAG", "failed: ${e.message}")
            }
        }
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The ad, update check, first tab and base folder are set up only when all permissions are
        // already granted; otherwise onResume opens PermissionActivity and finishes this activity.
        if (PermissionsUtils.getInstance().checkRuntimePermissions(this, permissionArray)) {
            showNativeAD(85)
            forceUpdate()

            // selectedTab is still -1 here, so this call always loads VoiceChangerFragment as the
            // first tab.
            selectEffectsFragment(0)
            // mkdir creates only the last path segment, so the parent of the base path must
            // already exist.
            val file = File(Paths(this).getBasePath())
            if (!file.exists()) file.mkdir()
        }

        binding.home.setOnClickListener { selectHomeFragment() }
        binding.effects.setOnClickListener { selectEffectsFragment(0) }
        binding.gallery.setOnClickListener { selectGalleryFragment() }
        binding.saved.setOnClickListener { selectSavedFragment() }

        // INVISIBLE keeps the button's space in the layout; its click listener is still attached
        // below.
        if (BillingUtilsIAP.isPremium){
           binding.gift.visibility=View.INVISIBLE
        }

        binding.gift.setOnClickListener (object : OnOneClickListener() {
            override fun onOneClick(v: View) {
                showPremiumDialog()
            }
        })

        popupMenu()

        // Paired with FMOD.close in onDestroy.
        FMOD.init(this)
    }

    @SuppressLint("InflateParams")
    private fun popupMenu() {

        // Inflated with a null parent, hence the lint suppression; each menu item dismisses the
        // window before it acts.
        val inflater = applicationContext
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.menu_popup_layout, null)

        val rateUs: TextView = view.findViewById(R.id.rate_us)
        val share: TextView = view.findViewById(R.id.share_app)
        val privacy: TextView = view.findViewById(R.id.privacy_policy)
        val feedBackForm: TextView = view.findViewById(R.id.feedbackForm)


        rateUs.setOnClickListener(object : OnOneClickListener() {
            override fun onOneClick(v: View) {
                myPopupWindow?.dismiss()
                showRateDialog()
            }
        })

        share.setOnClickListener(object : OnOneClickListener() {
            override fun onOneClick(v: View) {
                myPopupWindow?.dismiss()

                // A missing share target throws ActivityNotFoundException, which is only logged.
                try {
                    val i = Intent()
                    i.action = Intent.ACTION_SEND
                    i.putExtra(
                        Intent.EXTRA_TEXT,
                        "Hey check out my app at: https://play.google.com/store/apps/details?id=${applicationContext.packageName}"
                    )
                    i.type = "text/plain"
                    startActivity(i)
                } catch (e: Exception) {
                    Log.i("TAG", e.message.toString())
                }
            }
        })

        privacy.setOnClickListener(object : OnOneClickListener() {
            override fun onOneClick(v: View) {
                myPopupWindow?.dismiss()

                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://apps.example/privacy-policy.html")
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(this@HomeActivity, "Links are down", Toast.LENGTH_SHORT).show()
                }
            }

        })

        feedBackForm.setOnClickListener {
            myPopupWindow?.dismiss()
            Constants.feedBackDialogue(this, false)
        }


        // The final true makes the window focusable, so touches outside it and the Back key
        // dismiss it.
        myPopupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        binding.homeMenu.setOnClickListener {
            // The x offset of -153 pixels shifts the dropdown left of the anchor's left edge.
            myPopupWindow?.showAsDropDown(binding.homeMenu, -153, 0)
        }

        // Tapping the popup's own background also closes it.
        myPopupWindow?.contentView?.setOnClickListener { myPopupWindow?.dismiss() }
    }

    /**
     * Implemented in the libraries loaded by the companion init; the meanings of the state and
     * effect values live there.
     */
    external fun playClicked(state: String, effect: Int, inputFile: String)
    external fun saveClicked(effect: Int, inputFile: String, outputFile: String): String
    external fun exitVoiceEffectLoop()
    external fun initiateVoiceEffectMain()

    override fun onDestroy() {
        // FMOD is closed before the superclass teardown runs.
        FMOD.close()
        super.onDestroy()
    }

    private fun selectHomeFragment() {
        // binding.popupMenu is a view in the layout, separate from myPopupWindow; each tab switch
        // hides it.
        if (binding.popupMenu.popupMenu.visibility == View.VISIBLE)
            binding.popupMenu.popupMenu.visibility = View.GONE
        // Repeated taps on the current tab do nothing, so the fragment and its state are kept.
        if (selectedTab != 0) {
            selectedTab = 0
            turnOffAllActivated()
            binding.home.isActivated = true
            // commitAllowingStateLoss lets the swap run even after the activity has saved its
            // state, for example from onActivityResult.
            supportFragmentManager.beginTransaction()
                .replace(R.id.frameLoader, HomeFragment())
                .commitAllowingStateLoss()
        }
    }

    /**
     * isDefault reaches Paths.isDefaultSound only when the tab actually changes. Callers pass 0 from
     * navigation and back, 1 for an unsupported or unresolved pick, 2 after a successful copy and
     * 3 after a failed one. While recording, or while seconds > 0, only the discard dialog is
     * shown.
     */
    fun selectEffectsFragment(isDefault: Int) {
        if (binding.popupMenu.popupMenu.visibility == View.VISIBLE)
            binding.popupMenu.popupMenu.visibility = View.GONE
        // A nonzero seconds value blocks the switch even when isRecording is false.
        if (isRecording || seconds > 0) {
            showRecordingDiscardDialog()
            return
        } else {
            if (selectedTab != 1) {
                selectedTab = 1
                // isDefaultSound is set before the new VoiceChangerFragment is created and
                // committed.
                Paths.isDefaultSound = isDefault
                turnOffAllActivated()
                binding.effects.isActivated = true
                supportFragmentManager.beginTransaction()
                    .replace(R.id.frameLoader, VoiceChangerFragment())
                    .commitAllowingStateLoss()
            }
        }
    }

    private fun selectGalleryFragment() {
        if (binding.popupMenu.popupMenu.visibility == View.VISIBLE)
            binding.popupMenu.popupMenu.visibility = View.GONE
        // All fragments are removed before the picker opens, while selectedTab keeps its old value
        // so a cancelled pick can restore that tab.
        if (!(isRecording || seconds > 0)) {
            for (fragment in supportFragmentManager.fragments) {
                supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
            val intent = Intent()
            intent.type = "audio/*"
            intent.action = Intent.ACTION_GET_CONTENT
            // Request code 999 is matched in onActivityResult.
            startActivityForResult(intent, 999)
        } else
            showRecordingDiscardDialog()
    }

    @SuppressLint("Recycle")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK with no data URI throws NullPointerException here, before the try block.
            val uri = data?.data!!
            // The reset guarantees that the selectEffectsFragment call below reloads the fragment,
            // even if the effects tab was last shown.
            selectedTab = -1
            try {
                val path: String? = MyFileUtils.getPath(this, uri)
                if (!path.isNullOrEmpty()) {
                    // The match ignores case and tests only the end of the path: "Song.MP3" is
                    // accepted, while "song.m4a" shows the toast and passes isDefault 1.
                    if (path.endsWith("mp3", true) || path.endsWith("wav", true) || path.endsWith("ogg", true)) {
                        try {
                            val oldFile = File(path)
                            // The copy keeps the original file name inside filesDir. An old copy
                            // is deleted first, and copyFile then overwrites the empty file that
                            // createNewFile made.
                            val newFile = File("${filesDir.absolutePath}/${oldFile.name}")
                            if (newFile.exists()) Log.i("GalleryTAG", "deleted: ${newFile.delete()}")
                            Log.i("GalleryTAG", "created: ${newFile.createNewFile()}")
                            Log.i("GalleryTAG", "oldFile: ${oldFile.path}")
                            Log.i("GalleryTAG", "newFile: ${newFile.path}")
                            FileUtils.copyFile(oldFile, newFile)
                            // Points at the private copy, not at the picked original.
                            Paths.galleryPath = newFile.path
                            selectEffectsFragment(2)
                        } catch (e: java.lang.Exception) {
                            Log.i("GalleryTAG", "onActivityResult: ${e.message}")
                            Toast.makeText(this, "fail to pick file", Toast.LENGTH_SHORT).show()
                            selectEffectsFragment(3)
                        }
                    } else {
                        Toast.makeText(
                            this,
                            getString(R.string.supported_audio_files),
                            Toast.LENGTH_LONG
                        ).show()
                        // A new Paths instance is made only to clear inputPath.
                        Paths(this).inputPath = ""
                        selectEffectsFragment(1)
                    }
                } else {
                    Toast.makeText(
                        this,
                        "Fail to pick file, Try to pick from Internal storage",
                        Toast.LENGTH_SHORT
                    ).show()
                    Paths(this).inputPath = ""
                    selectEffectsFragment(1)
                }
            } catch (e: Exception) {
                Toast.makeText(
                    this,
                    "Fail to pick file, Try to pick from Internal storage",
                    Toast.LENGTH_SHORT
                ).show()
                Paths(this).inputPath = ""
                selectEffectsFragment(3)
            }
        } else if (requestCode == 999 && resultCode == Activity.RESULT_CANCELED) {
            // Restores the tab shown before the picker opened, resetting selectedTab first so the
            // select call isn't skipped. With -1 no branch matches, and frameLoader stays empty
            // because the picker path removed every fragment.
            when (selectedTab) {
                0 -> {
                    selectedTab = -1
                    selectHomeFragment()
                }
                1 -> {
                    selectedTab = -1
                    selectEffectsFragment(0)
                }
                3 -> {
                    selectedTab = -1
                    selectSavedFragment()
                }
            }
        }

        // Checked separately from the 999 branches. Any result other than OK from the update flow,
        // including a cancel, shows a dialog that can't be dismissed: OK restarts forceUpdate, and
        // Cancel closes every activity in the task.
        if (requestCode == 1000) {
            if (resultCode != Activity.RESULT_OK) {
                AlertDialog.Builder(this, R.style.AlertDialogStyle)
                    .setTitle(R.string.update_required)
                    .setIcon(R.drawable.ic_google_play_store)
                    .setMessage(R.string.update_required_desc)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok) { _, _ -> forceUpdate() }
                    .setNegativeButton(R.string.cancel) { _, _ -> finishAffinity() }.show()
            }
        }
    }

    private fun selectSavedFragment() {
        if (binding.popupMenu.popupMenu.visibility == View.VISIBLE)
            binding.popupMenu.popupMenu.visibility = View.GONE
        if ((isRecording || seconds > 0)) {
            showRecordingDiscardDialog()
            return
        } else {
            if (selectedTab != 3) {
                selectedTab = 3
                turnOffAllActivated()
                binding.saved.isActivated = true
                supportFragmentManager.beginTransaction()
                    .replace(R.id.frameLoader, SavedFragment())
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Clears all four highlights, including gallery, which no code here ever sets active.
     */
    private fun turnOffAllActivated() {
        binding.home.isActivated = false
        binding.effects.isActivated = false
        binding.gallery.isActivated = false
        binding.saved.isActivated = false
    }

    fun assignHomeEventListener(eventListener: HomeEventListener) {
        homeEventListener = eventListener
    }

    /**
     * Posts to the main thread, so the listener runs on the UI thread whatever thread calls this.
     * Each call makes a fresh scope that the activity's lifecycle does not cancel.
     */
    fun receiveDataFromC(text: String) {
        CoroutineScope(Dispatchers.Main).launch {
            homeEventListener.onReceiveDataFromC(text)
        }
    }

    /**
     * On the effects tab Back asks before exiting. From any other tab it goes to effects, which
     * may show the recording notice instead.
     */
    override fun onBackPressed() {
        if (myPopupWindow?.isShowing == true) {
            myPopupWindow?.dismiss()
            return
        }
        when (selectedTab) {
            1 -> {
                showExitDialog()
            }
            else -> {
                selectEffectsFragment(0)
            }
        }
    }

    /**
     * The transparent window background lets the layout draw its own shape. Yes closes the whole
     * task through finishAffinity.
     */
    private fun showExitDialog() {
        val view: View = layoutInflater.inflate(R.layout.exit_dialog, null)
        val builder = AlertDialog.Builder(this)
        builder.setView(view)
        val dialog: Dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnCancel: TextView = view.findViewById(R.id.btnCancel)
        val btnYes: TextView = view.findViewById(R.id.btnYes)

        btnCancel.setOnClickListener { dialog.dismiss() }
        btnYes.setOnClickListener {
            dialog.dismiss()
            finishAffinity()
        }
        dialog.show()
    }


    private fun showRateDialog() {
        val view: View = layoutInflater.inflate(R.layout.rate_us_dialog, null)
        val builder = AlertDialog.Builder(this)
        builder.setView(view)
        val dialog: Dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setWindowAnimations(R.style.popUpAnimation)
        val btnCancel: TextView = view.findViewById(R.id.btnCancel)
        val btnYes: TextView = view.findViewById(R.id.btnYes)

        btnCancel.setOnClickListener { dialog.dismiss() }
        btnYes.setOnClickListener {
            dialog.dismiss()

            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
                )
                startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(this, "Link is down", Toast.LENGTH_SHORT).show()
            }

        }
        dialog.show()
    }

    /**
     * Each tap on Upgrade makes a new BillingUtilsIAP and starts a purchase of the LIFETIME
     * product.
     */
    private fun showPremiumDialog() {
        val view: View = layoutInflater.inflate(R.layout.premium_dialog, null)
        val builder = AlertDialog.Builder(this)
        builder.setView(view)
        val dialog: Dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setWindowAnimations(R.style.popUpAnimation)
        val btnCancel: ImageView = view.findViewById(R.id.btnCancel)
        val buy: Button = view.findViewById(R.id.btnUpgrade)

        btnCancel.setOnClickListener { dialog.dismiss() }
        buy.setOnClickListener {
            dialog.dismiss()
            val iap = BillingUtilsIAP(this)
            iap.purchase(this, BillingUtilsIAP.LIFETIME)
        }

        dialog.show()
    }

    /**
     * Only the IMMEDIATE update type is started, and only when an update is available. Its outcome
     * returns to onActivityResult with code 1000, and no listener handles a failure to get the
     * update info.
     */
    private fun forceUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(
                            // Pass the info returned by 'getAppUpdateInfo()'.
                            appUpdateInfo,
                            // Or 'AppUpdateType.FLEXIBLE' for flexible updates.
                            AppUpdateType.IMMEDIATE,
                            // The current activity making the update request.
                            this,
                            // Include a request code to later monitor this update request.
                            1000
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Reuses the exit dialog layout with a new heading, a hidden Cancel button and an OK button
     * that only dismisses. The requested tab change does not happen.
     */
    private fun showRecordingDiscardDialog() {
        val view: View = layoutInflater.inflate(R.layout.exit_dialog, null)
        val builder = AlertDialog.Builder(this)
        builder.setView(view)
        val dialog: Dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setWindowAnimations(R.style.popUpAnimation)
        val heading: TextView = view.findViewById(R.id.textView5)
        heading.text = getString(R.string.leaving_recording)
        val btnCancel: TextView = view.findViewById(R.id.btnCancel)
        val btnYes: TextView = view.findViewById(R.id.btnYes)
        btnCancel.visibility = View.GONE
        btnYes.text = getString(R.string.ok)
        btnYes.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Neither super is called nor anything written, so the outState bundle stays empty, including
     * the framework's own view and fragment state.
     */
    override fun onSaveInstanceState(outState: Bundle) {

    }

    /**
     * Permissions are rechecked on every resume; if any is missing, the app opens
     * PermissionActivity and finishes this activity.
     */
    override fun onResume() {
        super.onResume()
        if (!PermissionsUtils.getInstance().checkRuntimePermissions(this, permissionArray)) {
            startActivity(Intent(this, PermissionActivity::class.java))
            finish()
        }
    }
}
