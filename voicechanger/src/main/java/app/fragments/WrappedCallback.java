package app.fragments;

import a5.m_2;

import android.os.Build;

import androidx.lifecycle.s_2;

import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.google.firebase.perf.config.RemoteConfigManager;

import i9.j0_2;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import sb.l_2;

import tb.g_2;

import wa.e_2;

import z6.f_2;
import z6.h_2;
import z6.i_2;
import z6.j_2;

public final class WrappedCallback implements androidx.activity.result.b_2, s_2, c5.b_2.a_2, z6.a_2, f_2, h_2 {
    public final Object target;

    public WrappedCallback(Object target) {
        this.target = target;
    }

    @Override
    public final Object e() {
        ((m_2) this.target).i.g();
        return null;
    }

    @Override
    public final i_2 i(Object value) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
        e_2 unused = (e_2) value;
        int[] backoffDurations = com.google.firebase.remoteconfig.internal.a_2.j;
        return z6.l_2.e(response);
    }

    @Override
    public final void a(Object obj) {
        RemoteConfigManager.a((RemoteConfigManager) this.target, (Boolean) obj);
    }

    @Override
    public final void c(Object result) {
        BaseFragment baseFragment = (BaseFragment) this.target;
        Map map = (Map) result;
        int requestCode = BaseFragment.REQUEST_CODE;
        g_2.e("this$0", baseFragment);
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
    public final Object d(i_2 task) {
        j_2 source = (j_2) this.target;
        ExecutorService executorService = j0_2.a;
        if (task.m()) {
            source.c(task.i());
        } else {
            Exception exception = task.h();
            Objects.requireNonNull(exception);
            source.b(exception);
        }
        return null;
    }

    @Override
    public final void g(Object obj) {
        l_2 function = (l_2) this.target;
        int requestCode = CustomEffectsFragment.REQUEST_CODE;
        g_2.e("$tmp0", function);
        function.b(obj);
    }
}
