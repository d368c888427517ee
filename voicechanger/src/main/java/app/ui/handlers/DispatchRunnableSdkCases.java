package app.ui.handlers;

import android.content.Intent;

/**
 * The SDK-internal cases (Firebase components' lazy set, FCM's intent receiver, Firebase Performance gauge collectors)
 * that R8 merged into DispatchRunnable, moved aside here: only decompiled SDK code reached them, so they stay out of
 * the build (excluded.txt).
 */
final class DispatchRunnableSdkCases {
    public final void run() {
        switch (this.type) {
            case 1:
                d9.s_2 lazySet = (d9.s_2) this.first;
                z9.b_2 provider = (z9.b_2) this.second;
                // The lock makes the null check of b and the following add one step against other
                // code locking the same object. While b is null providers are queued in a;
                // afterwards their values go straight into b.
                synchronized (lazySet) {
                    if (lazySet.b == null) {
                        lazySet.a.add(provider);
                    } else {
                        lazySet.b.add(provider.get());
                    }
                }
                return;
            case 2:
                fa.o receiver = (fa.o) this.first;
                Intent intent = (Intent) this.second;
                // Throws NullPointerException if receiver is null, before the static call.
                receiver.getClass();
                fa.o.a(intent);
                return;
            case 3:
                qa.a_2 collector = (qa.a_2) this.first;
                sa.f_2 timer = (sa.f_2) this.second;
                la.a_2 logger = qa.a_2.g;
                ta.e_2 reading = collector.b(timer);
                // A null result is dropped, not added to the list.
                if (reading == null) {
                    return;
                }
                collector.a.add(reading);
                return;
            default:
                qa.g_2 gaugeCollector = (qa.g_2) this.first;
                sa.f_2 gaugeTimer = (sa.f_2) this.second;
                la.a_2 gaugeLogger = qa.g_2.f;
                ta.b_2 metric = gaugeCollector.b(gaugeTimer);
                if (metric == null) {
                    return;
                }
                gaugeCollector.b.add(metric);
                return;
        }
    }
}
