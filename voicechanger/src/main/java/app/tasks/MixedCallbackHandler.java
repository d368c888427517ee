package app.tasks;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.Settings;
import android.widget.Toast;

import app.billing.BillingManager;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.example.voicechangerv1.service.FloatingWidgetService;
import com.example.voicechangerv1.ui.HomeFragment;
import com.google.firebase.messaging.FirebaseMessaging;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import fa.i0_2;
import fa.l0_2;
import fa.m0_2;

import java.util.Iterator;
import java.util.List;

/**
 * The kind argument is not stored. The owner's runtime type alone decides which method may be
 * called.
 */
public final class MixedCallbackHandler implements n.a_2, androidx.activity.result.b_2, c4.b_2.b_3,
        androidx.lifecycle.s_2, w2.h_2, b5.q_2.a_2, o0.d, h9.b_2, z6.f_2, z6.d {
    public final Object owner;

    public MixedCallbackHandler(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object input) {
        b5.q_2 outerInstance = (b5.q_2) this.owner;
        Cursor dbCursor = (Cursor) input;
        r4.b_2 logger = b5.q_2.o;
        outerInstance.getClass();
        // Column 0 must be an int id and column 1 a string, in that order. Every row is reported
        // as MESSAGE_TOO_OLD. The cursor is not closed in this method.
        while (dbCursor.moveToNext()) {
            int id = dbCursor.getInt(0);
            String topic = dbCursor.getString(1);
            outerInstance.o(id, x4.c_2.a_2.MESSAGE_TOO_OLD, topic);
        }
        return null;
    }

    @Override
    public final void a(Object result) {
        FirebaseMessaging messaging = (FirebaseMessaging) this.owner;
        i0_2 task = (i0_2) result;
        com.google.firebase.messaging.a_2 sharedInstance = FirebaseMessaging.m;
        FirebaseMessaging.a_2 settings = messaging.g;
        boolean enabled;
        // The lock keeps the a() call and the read of c together. A null c means no explicit
        // setting, so the value falls back to settings.this$0.a.h().
        synchronized (settings) {
            settings.a();
            Boolean bool = settings.c;
            enabled = bool != null ? bool.booleanValue() : settings.this$0.a.h();
        }
        // task.e() runs only when the resolved flag is true.
        if (enabled) {
            task.e();
        }
    }

    @Override
    public final void c(Object input) {
        HomeFragment fragment = (HomeFragment) this.owner;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) input;
        boolean fromImport = HomeFragment.isFromImport;
        tb.g_2.e("this$0", fragment);
        tb.g_2.e("result", result);
        Context context = fragment.getHostActivity();
        // With no host activity, this callback does nothing.
        if (context != null) {
            if (Settings.canDrawOverlays(context)) {
                // The service starts only if it is not already running. overlayPermissionRequested
                // is cleared only in that case.
                if (!fragment.isServiceRunning(FloatingWidgetService.class)) {
                    Intent startIntent = new Intent(context, FloatingWidgetService.class);
                    context.startService(startIntent);
                    fragment.overlayPermissionRequested = false;
                }
            } else {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, fragment.getHostResources().getString(R.string.permission_not_found), 0).show();
            }
        }
    }

    @Override
    public final void f(com.android.billingclient.api.c_2 billingResult, List list) {
        BillingManager manager = (BillingManager) this.owner;
        com.android.billingclient.api.a_2 client = BillingManager.billingClient;
        tb.g_2.e("this$0", manager);
        tb.g_2.e("billingResult", billingResult);
        int i = billingResult.a;
        int responseCode = i;
        // Response code 0 is the billing library's OK code. Any other code is logged as "no
        // history".
        if (responseCode == 0) {
            StringBuilder sb = android.support.v4.media.a_2.g("in-APP History item already buy founded list size ");
            // A null list logs "null" as its size and adds no records.
            sb.append(list != null ? Integer.valueOf(list.size()) : null);
            manager.log(sb.toString());
            // Every record is appended to the shared purchaseHistory list without a duplicate
            // check, so repeated queries add the same records again.
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    PurchaseHistoryRecord record = (PurchaseHistoryRecord) it.next();
                    StringBuilder sb2 = android.support.v4.media.a_2.g("in-APP History already buy products : ");
                    sb2.append((String) lb.f_2.N(record.a()));
                    manager.log(sb2.toString());
                    ((List) BillingManager.purchaseHistory.a()).add(record);
                }
            }
        } else {
            manager.log("no in-APP History  item already buy");
        }
    }

    @Override
    public final void g(Object value) {
        sb.l_2 function = (sb.l_2) this.owner;
        Object item = value;
        tb.g_2.e("$tmp0", function);
        function.b(item);
    }

    @Override
    public final void h(z6.i_2 task) {
        m0_2.a_2 countDownLatch = (m0_2.a_2) this.owner;
        int i = l0_2.b;
        // Completes b with null whatever the outcome of the task.
        countDownLatch.b.c(null);
    }

    @Override
    public final void b(h9.a_2 handler) {
        e9.a_2 runnablePostOffice = (e9.a_2) this.owner;
        // Holding the owner's lock makes the type check, the add and the hand-off atomic for
        // others locking the same object.
        synchronized (runnablePostOffice) {
            // The handler is kept in c only while b is an h9.c_2. It is always passed to b.b as
            // well.
            if (runnablePostOffice.b instanceof h9.c_2) {
                runnablePostOffice.c.add(handler);
            }
            runnablePostOffice.b.b(handler);
            return;
        }
    }
}
