package app.tasks;

/**
 * The SDK-internal cases (datatransport, Firebase Messaging, the Funsol billing helper and Crashlytics) that R8 merged into MixedCallbackHandler, moved aside here: only
 * decompiled SDK code reached them, so they stay out of the build (excluded.txt).
 */
final class MixedCallbackHandlerSdkCases {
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
