/*
 * One shared instance, created by the companion through the private constructor, checks runtime
 * permissions for an activity; an empty array gives true, since all() holds on nothing.
 */
package com.example.yanchunlan.changevoice.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class PermissionsUtils private constructor() {
    /** True only when every permission in the array is granted. */
    fun checkRuntimePermissions(activity: Activity, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

    companion object {
        private val instance = PermissionsUtils()
        fun getInstance() = instance
    }
}
