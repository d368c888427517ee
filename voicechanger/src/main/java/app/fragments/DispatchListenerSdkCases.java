package app.fragments;

/**
 * The SDK-internal cases (Crashlytics,
 * datatransport and Firebase Messaging) that R8 merged into DispatchListener, moved aside here:
 * only decompiled SDK code reached them, so they stay out of the build (excluded.txt).
 */
final class DispatchListenerSdkCases {
    @Override
    public final Object d(z6.i_2 task) {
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
    public final Object e() {
        o initializer = (o) this.target;
        for (s_2 context : initializer.b.D()) {
            initializer.c.b(context, 1);
        }
        return null;
    }

    @Override
    public final void g(z9.b_2 provider) {
        e9.a_2 deferredListener = (e9.a_2) this.target;
        x8.a_2 logger = x8.a_2.k;
        logger.g("AnalyticsConnector now available.");
        b9.a_2 connector = (b9.a_2) provider.get();
        g3.t_2 eventLogger = new g3.t_2(4, connector);
        e9.b_2 listener = new e9.b_2();
        b9.b_2 handle = connector.c("clx", listener);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null);
            }
            handle = connector.c("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null);
            }
        }
        if (handle != null) {
            logger.g("Registered Firebase Analytics listener.");
            q3.b_2 receiver = new q3.b_2(6);
            g9.c_2 breadcrumbSource = new g9.c_2(eventLogger, TimeUnit.MILLISECONDS);
            synchronized (deferredListener) {
                for (h9.a_2 handler : (ArrayList<h9.a_2>) deferredListener.c) {
                    receiver.b(handler);
                }
                listener.b = receiver;
                listener.a = breadcrumbSource;
                deferredListener.b = receiver;
                deferredListener.a = breadcrumbSource;
            }
        } else {
            logger.i("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    @Override
    public final z6.i_2 i(Object value) {
        switch (this.kind) {
            case 7: {
                // Queue a topic subscription and wait for its result
                String topic = (String) this.target;
                i0_2 subscriber = (i0_2) value;
                com.google.firebase.messaging.a_2 store = FirebaseMessaging.m;
                f0_2 operation = new f0_2("S", topic);
                fa.g0_2 topicsStore = subscriber.h;
                synchronized (topicsStore) {
                    d0_2 queue = topicsStore.a;
                    String serialized = operation.c;
                    if (!TextUtils.isEmpty(serialized) && !serialized.contains(queue.c)) {
                        synchronized (queue.d) {
                            if (queue.d.add(serialized)) {
                                queue.e.execute(new k_2(6, queue));
                            }
                        }
                    }
                }
                j_2 source = new j_2<>();
                synchronized (subscriber.e) {
                    String key = operation.c;
                    ArrayDeque pending;
                    if (subscriber.e.containsKey(key)) {
                        pending = (ArrayDeque) subscriber.e.getOrDefault(key, null);
                    } else {
                        pending = new ArrayDeque<>();
                        subscriber.e.put(key, pending);
                    }
                    pending.add(source);
                }
                y_2 result = source.a;
                subscriber.e();
                return result;
            }
            default: {
                va.b_2 remoteConfig = (va.b_2) this.target;
                Void unused = (Void) value;
                return remoteConfig.a();
            }
        }
    }

    @Override
    public final void h(z6.i_2 task) {
        ((ScheduledFuture) this.target).cancel(false);
    }
}
