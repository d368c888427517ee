package com.example.yanchunlan.changevoice.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.example.yanchunlan.changevoice.BaseActivity
import com.example.yanchunlan.changevoice.databinding.ActivityPermissionBinding
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import java.util.ArrayList

class PermissionActivity : BaseActivity() {
    private lateinit var binding: ActivityPermissionBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnAllowPermission.setOnClickListener {
            requestAllPermissions()
        }
    }

    /**
     * All permissions are requested together. onGranted runs only when every one is granted.
     */
    private fun requestAllPermissions() {
        val permissionArray = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,

            )
        val options = Permissions.Options()
            .setRationaleDialogTitle("Info")
            .setSettingsDialogTitle("Warning")
        Permissions.check(this, permissionArray,
            "Please provide all permissions so that you can record sound and save them to files"
            , options, object : PermissionHandler() {
                override fun onGranted() {
                    val intent = Intent(this@PermissionActivity, HomeActivity::class.java)
                    startActivity(intent)
                    // Finish this screen so that Back from HomeActivity does not return here.
                    finish()
                }

                // A denial leaves the user on this screen to try again from the button. From
                // Android 11 storage is scoped, so there only a denied RECORD_AUDIO blocks the way.
                override fun onDenied(
                    context: Context?,
                    deniedPermissions: ArrayList<String>?
                ) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                        deniedPermissions?.contains(Manifest.permission.RECORD_AUDIO) == false
                    ) {
                        onGranted()
                    } else {
                        super.onDenied(context, deniedPermissions)
                    }
                }
            })
    }
    /**
     * With Back disabled, granting the permissions is the only way forward from this screen.
     */
    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
