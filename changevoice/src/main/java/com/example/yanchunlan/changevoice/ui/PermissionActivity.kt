package com.example.yanchunlan.changevoice.ui

import android.Manifest
import android.content.Context
import android.content.Intent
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

                // Any denial starts the request again right away. The user stays on this screen
                // until all permissions are granted.
                override fun onDenied(
                    context: Context?,
                    deniedPermissions: ArrayList<String>?
                ) {
                    requestAllPermissions()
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
