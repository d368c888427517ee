/*
 * Shared callback object whose two fields hold whatever values the creating call passes. Each
 * interface method casts them to the types it needs. Purchase updates read them as a
 * BillingManager and a Context, and the task continuation as an Intent and a Context. The review
 * callback reads a fragment and a review manager, the database function a store and an event key,
 * and g two listeners. A wrong pairing only shows up as a ClassCastException when that method
 * runs.
 */
package ads.interstitial;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import app.callbacks.MultiCallback;
import app.tasks.AcknowledgeCallback;
import app.tasks.TaskContinuation;
import app.ui.handlers.RegistryAdapter;

import com.android.billingclient.api.Purchase;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.UseAudioFragment;
import com.google.android.play.core.review.ReviewInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class ActionDispatcher implements w2.j_2, u8.a_2, b5.q_2.a_2, z9.a_2.a_3, z6.a_2 {

    public final Object extra;
    public final Object target;

    /**
     * Stores the first argument in target and the second in extra. A call whose first argument is
     * not a Context, such as BillingManager's, resolves here rather than to the Context, Intent
     * overload.
     */
    public ActionDispatcher(Object t1, Object t2) {
        this.target = t1;
        this.extra = t2;
    }


    @Override
    public final void b(com.android.billingclient.api.c_2 billingResult, List purchases) {
        tb.g_2.e("this$0", (BillingManager) target);
        tb.g_2.e("$context", (Context) extra);
        tb.g_2.e("billingResult", billingResult);
        Log.i("BillingTag", "getOldPurchases: in Listener");

        // Only response code 0 with a non-null list processes purchases. Code 1 is logged as a
        // user cancel and every other code as a generic error; neither changes any state.
        if (billingResult.a != 0 || purchases == null) {
            if (billingResult.a == 1) {
                Log.i("BillingTag", "getOldPurchases: User Cancelled");

            } else {
                Log.i("BillingTag", "getOldPurchases: Other Error");
            }

        } else {
            Iterator localIterator = purchases.iterator();
            while (true) {
                if (localIterator.hasNext()) {
                    Purchase purchase = (Purchase) localIterator.next();
                    // One acknowledge callback is created per purchase and shared by every
                    // acknowledge request that purchase sends.
                    AcknowledgeCallback priorityUsersAdapter = new AcknowledgeCallback(2);
                    // Only purchases whose a() returns 1 unlock anything; any other value shows
                    // the dismissed toast and moves on to the next purchase.
                    if (purchase.a() == 1) {
                        // A purchase may list several product ids and each is matched on its own,
                        // so one purchase can unlock premium and individual effects together.
                        for (String sku : (ArrayList<String>) purchase.c()) {

                            // The one-time full product is the only branch that also logs and
                            // shows a success toast.
                            if (tb.g_2.a(sku, BillingManager.FULL_PRODUCT_SKU)) {

                                ((BillingManager) target).premiumLiveData.j(true);
                                BillingManager.premiumActive = true;
                                ((BillingManager) target).preferences.markPremium();
                                Log.i("BillingTag", "handlePurchase: premium");
                                Toast.makeText((Context) extra, "Premium Purchased successfully", Toast.LENGTH_SHORT).show();

                            } else if (tb.g_2.a(sku, BillingManager.MONTHLY_SKU) || tb.g_2.a(sku, BillingManager.QUARTERLY_SKU) || tb.g_2.a(sku, BillingManager.ANNUAL_SKU)) {

                                ((BillingManager) target).premiumLiveData.j(true);
                                // Any of the three subscriptions sets the same premium state as
                                // the full product, but without the log or toast.
                                BillingManager.premiumActive = true;
                                ((BillingManager) target).preferences.markPremium();

                            } else if (tb.g_2.a(sku, BillingManager.FEMALE_VOICE_SKU)) {

                                // Each effect match appends its id to the shared static list, so
                                // the same id can appear more than once after repeated callbacks;
                                // the live value then receives that id.
                                BillingManager.purchasedSkus.add(BillingManager.FEMALE_VOICE_SKU);
                                BillingManager.purchasedSkusLiveData.j(BillingManager.FEMALE_VOICE_SKU);

                            } else if (tb.g_2.a(sku, BillingManager.MALE_VOICE_SKU)) {

                                BillingManager.purchasedSkus.add(BillingManager.MALE_VOICE_SKU);
                                BillingManager.purchasedSkusLiveData.j(BillingManager.MALE_VOICE_SKU);

                            } else if (tb.g_2.a(sku, BillingManager.SLOWMO_SKU)) {

                                BillingManager.purchasedSkus.add(BillingManager.SLOWMO_SKU);
                                BillingManager.purchasedSkusLiveData.j(BillingManager.SLOWMO_SKU);

                            } else if (tb.g_2.a(sku, BillingManager.ROBOT_SKU)) {

                                BillingManager.purchasedSkus.add(BillingManager.ROBOT_SKU);
                                BillingManager.purchasedSkusLiveData.j(BillingManager.ROBOT_SKU);

                            } else if (tb.g_2.a(sku, BillingManager.DISTORTION_SKU)) {

                                BillingManager.purchasedSkus.add(BillingManager.DISTORTION_SKU);
                                BillingManager.purchasedSkusLiveData.j(BillingManager.DISTORTION_SKU);

                            } else if (tb.g_2.a(sku, BillingManager.AFRAID_SKU)) {

                                BillingManager.purchasedSkus.add(BillingManager.AFRAID_SKU);
                                BillingManager.purchasedSkusLiveData.j(BillingManager.AFRAID_SKU);

                            } else if (tb.g_2.a(sku, BillingManager.CUSTOM_SKU)) {

                                BillingManager.purchasedSkus.add(BillingManager.CUSTOM_SKU);
                                BillingManager.purchasedSkusLiveData.j(BillingManager.CUSTOM_SKU);

                            }

                            // Runs once per product id inside the loop. A missing acknowledged key
                            // defaults to true, so only an explicit false sends an acknowledge
                            // request.
                            if (!purchase.c.optBoolean("acknowledged", true)) {
                                w2.a_2.a_3 acknowledgePurchaseParams = new w2.a_2.a_3();
                                String s = purchase.b();
                                acknowledgePurchaseParams.a = s;
                                // A null token throws IllegalArgumentException out of this
                                // listener, which stops processing of the remaining ids and
                                // purchases.
                                if (s == null) {
                                    throw new IllegalArgumentException("Purchase token must be set");
                                } else {
                                    w2.a_2 acknowledgePurchaseParams1 = new w2.a_2();
                                    acknowledgePurchaseParams1.a = s;
                                    // Uses the static client shared by every BillingManager, not
                                    // one tied to target.
                                    com.android.billingclient.api.a_2 billingClient = BillingManager.billingClient;
                                    tb.g_2.b(billingClient);
                                    billingClient.q(acknowledgePurchaseParams1, priorityUsersAdapter);
                                }
                            }
                        }
                        continue;
                    } else Toast.makeText((Context) extra, "Purchased dismissed", Toast.LENGTH_SHORT).show();
                    continue;

                } else {
                    break;
                }
            }


        }
    }


    @Override
    public final Object d(z6.i_2 it) {

        Object result;
        // This object must come from the Context, Intent constructor, which puts the context in
        // extra and the intent in target.
        Context context = (Context) this.extra;
        Intent intent = (Intent) this.target;

        final Object instanceNotNull = fa.n_2.c;


        // New work starts only when e6.f_2.a() is true and the finished task's result unboxes to
        // 402. A result of 200, or a false check, returns the incoming task unchanged. The result
        // is cast to Integer, so a null or other type throws.
        if (e6.f_2.a()) {
            if (((Integer) it.i()).intValue() == 402) {

                // Starts a fresh call with the stored context and intent and chains a continuation
                // onto it. That new task replaces the original as the result.
                result = fa.n_2.a(context, intent).e(new fa.k_2(), new TaskContinuation(5));

            } else {
                result = it;
            }
        } else {
            result = it;
        }

        return result;
    }


    /**
     * Forwards the same value to both listeners, target first and extra second; an exception from
     * the first stops the second.
     */
    @Override
    public final void g(final z9.b_2 it) {
        ((z9.a_2.a_3) this.target).g(it);
        ((z9.a_2.a_3) this.extra).g(it);
    }


    @Override
    public final void a(final u8.n_2 task) {
        // target must be the fragment and extra its review manager.
        UseAudioFragment thiss = (UseAudioFragment) this.target;
        r8.e_2 managerr = (r8.e_2) this.extra;
        int i = UseAudioFragment.INITIAL_ZERO;


        tb.g_2.e("this$0", thiss);
        tb.g_2.e("$manager", managerr);
        tb.g_2.e("task", task);
        // Only a task whose c() is true supplies a ReviewInfo. Otherwise the method does nothing
        // and logs nothing.
        if (task.c()) {
            Object result = task.b();
            tb.g_2.d("task.result", result);
            try {
                // Skips the flow when the fragment is not added, is being removed or is detached.
                // B0()'s result must be a MainActivity.
                if (thiss.isAdded() && !thiss.isRemoving() && !thiss.isDetached()) {
                    u8.n_2 flow = managerr.a((MainActivity) thiss.B0(), (ReviewInfo) result);
                    tb.g_2.d("manager.launchReviewFlow\u2026                        )", flow);
                    flow.a(new RegistryAdapter(0));
                }
            } catch (Exception e) {
                StringBuilder sb = android.support.v4.media.a_2.g("inAppReview: Exceptions ");
                ViewHelpers.logException(e, sb, "AmbLogs");
            }
        }

    }


    @Override
    public final Object apply(Object database) {
        // target must be the store and extra the key whose priority is queried first.
        b5.q_2 oncy = ((b5.q_2) this.target);
        u4.s_2 key = (u4.s_2) this.extra;
        // First loads up to the limit from oncy.m.c() with events of the key's own priority.
        ArrayList events = oncy.G((SQLiteDatabase) database, key,
                oncy.m.c());
        r4.d[] priorities = r4.d.values();

        // Then tops up from the other priorities in declaration order, asking each only for what
        // is left. Example: a limit of 10 with 4 events found leaves 6 for the next priority; if
        // that returns all 6, remaining becomes 0 and the loop stops.
        for (r4.d priority : priorities) {
            if (priority != key.d()) {
                int remaining = oncy.m.c() - events.size();
                if (remaining <= 0) {
                    break;
                }

                // Builds a new key from key.b() and key.c() in which only the priority changes.
                u4.j_2.a_2 builder = u4.s_2.a();
                builder.b(key.b());
                builder.c(priority);
                builder.b = key.c();
                events.addAll(oncy.G((SQLiteDatabase) database, builder.a(), remaining));
            }
        }

        Map metadataMap = new HashMap();
        // Event ids are joined into one IN clause, so all metadata comes back in a single query;
        // ids 3, 7 and 9 give event_id IN (3,7,9).
        StringBuilder queryBuilder = (new StringBuilder()).append("event_id IN (");

        for (int index = 0; index < events.size(); ++index) {
            queryBuilder.append(((b5.i_2) events.get(index)).b());
            if (index < events.size() - 1) {
                queryBuilder.append(',');
            }
        }

        queryBuilder.append(')');
        Cursor cursor = ((SQLiteDatabase) database).query("event_metadata",
                new String[]{"event_id", "name", "value"},
                queryBuilder.toString(), (String[]) null, (String) null, (String) null, (String) null);
        // b5.q_2.N reads the cursor through a callback holding metadataMap. The loop below expects
        // the map to link each event id to a Set of entries.
        b5.q_2.N(cursor, new MultiCallback(5, metadataMap));
        ListIterator iterator = events.listIterator();

        // Events with metadata are rebuilt with every entry added and swapped in place through the
        // list iterator, which keeps the list order. Events without metadata stay as loaded.
        while (iterator.hasNext()) {
            b5.i_2 event = (b5.i_2) iterator.next();
            if (metadataMap.containsKey(event.b())) {
                u4.h_2.a_2 eventBuilder = event.a().i();
                Iterator metadataIterator = ((Set) metadataMap.get(event.b())).iterator();

                while (metadataIterator.hasNext()) {
                    b5.q_2.b_2 metadata = (b5.q_2.b_2) metadataIterator.next();
                    eventBuilder.a(metadata.a, metadata.b);
                }

                iterator.set(new b5.b_2(event.b(), event.c(), eventBuilder.b()));
            }
        }

        return events;
    }

    /**
     * Swaps the order: the context goes to extra and the intent to target, which is what d
     * expects.
     */
    public ActionDispatcher(Context context, Intent intent) {
        this.extra = context;
        this.target = intent;
    }
}
