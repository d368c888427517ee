/*
 * Adapts one stored owner to two callback interfaces. c reacts to the activity result from the
 * overlay permission screen for HomeFragment, and g forwards a value to an sb.l_2 function.
 * Calling the method that does not match the owner's real type throws ClassCastException.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Toast;

import com.example.voicechangerv1.service.FloatingWidgetService;
import com.example.voicechangerv1.ui.HomeFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;



public final class MixedCallbackHandler implements androidx.activity.result.b_2, androidx.lifecycle.s_2 {
    public final Object owner;

    public MixedCallbackHandler(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public final void c(Object input) {
        HomeFragment fragment = (HomeFragment) this.owner;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) input;
        boolean fromImport = HomeFragment.isFromImport;
        tb.g_2.e("this$0", fragment);
        tb.g_2.e("result", result);
        Context context = fragment.getHostActivity();
        // Without a host activity nothing happens, not even the toast.
        if (context != null) {
            if (Settings.canDrawOverlays(context)) {
                // The service is started only if it is not already running. When it is already
                // running, overlayPermissionRequested keeps its value.
                if (!fragment.isServiceRunning(FloatingWidgetService.class)) {
                    Intent startIntent = new Intent(context, FloatingWidgetService.class);
                    context.startService(startIntent);
                    fragment.overlayPermissionRequested = false;
                }
            } else {
                // The returned result is not inspected for a decision. Only the current overlay
                // permission chooses between starting the service and showing this toast.
                Toast.makeText(context, fragment.getHostResources().getString(R.string.permission_not_found), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void g(Object value) {
        sb.l_2 function = (sb.l_2) this.owner;
        Object item = value;
        tb.g_2.e("$tmp0", function);
        function.b(item);
    }
}
