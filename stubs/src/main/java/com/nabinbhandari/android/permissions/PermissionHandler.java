// Stand-in for nabinbhandari Permissions' PermissionHandler (library not served by any registry): what happens once the
// permissions are granted or denied.
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionHandler {
    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {}
}
