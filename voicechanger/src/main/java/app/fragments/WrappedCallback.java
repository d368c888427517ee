/*
 * Serves two roles over one untyped target. As a result callback it reads target as a BaseFragment
 * and the result as a permission map. If storage and RECORD_AUDIO are granted it sets dialogShown
 * to TRUE, and otherwise it calls checkStorageAndRecordPermissions. As s_2 it casts target to l_2
 * and forwards each value to its b method.
 */
package app.fragments;

import android.os.Build;

import androidx.lifecycle.s_2;

import com.example.voicechangerv1.ui.CustomEffectsFragment;
import java.util.Map;

import sb.l_2;

import tb.g_2;


public final class WrappedCallback implements androidx.activity.result.b_2, s_2 {
    public final Object target;

    public WrappedCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void c(Object result) {
        BaseFragment baseFragment = (BaseFragment) this.target;
        Map map = (Map) result;
        int requestCode = BaseFragment.REQUEST_CODE;
        g_2.e("this$0", baseFragment);
        // From API 33 READ_MEDIA_AUDIO replaces the two legacy storage permissions. Below that all
        // three entries must be granted, and any one missing or false sends it back to
        // checkStorageAndRecordPermissions.
        if (Build.VERSION.SDK_INT >= 33) {
            if (g_2.a(map.get("android.permission.READ_MEDIA_AUDIO"), Boolean.TRUE) && g_2.a(map.get("android.permission.RECORD_AUDIO"), Boolean.TRUE)) {
                baseFragment.dialogShown.setValue(Boolean.TRUE);
                return;
            }
            baseFragment.checkStorageAndRecordPermissions();
            return;
        }
        if (g_2.a(map.get("android.permission.READ_EXTERNAL_STORAGE"), Boolean.TRUE) && g_2.a(map.get("android.permission.WRITE_EXTERNAL_STORAGE"), Boolean.TRUE) && g_2.a(map.get("android.permission.RECORD_AUDIO"), Boolean.TRUE)) {
            baseFragment.dialogShown.setValue(Boolean.TRUE);
            return;
        }
        baseFragment.checkStorageAndRecordPermissions();
    }

    @Override
    public final void g(Object obj) {
        // The method called decides the target's required type. An instance built over a
        // BaseFragment fails with ClassCastException here, as one built over an l_2 would in c.
        l_2 function = (l_2) this.target;
        int requestCode = CustomEffectsFragment.REQUEST_CODE;
        g_2.e("$tmp0", function);
        function.b(obj);
    }
}
