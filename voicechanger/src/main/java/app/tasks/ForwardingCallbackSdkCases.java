package app.tasks;

/**
 * The SDK-internal cases (Room, datatransport and Crashlytics) that R8 merged into ForwardingCallback, moved aside here: only
 * decompiled SDK code reached them, so they stay out of the build (excluded.txt).
 */
final class ForwardingCallbackSdkCases {
    @Override
    public final Object apply(Object arg1) {
        g1.y_2 outerInstance = (g1.y_2) this.owner;
        k1.a_2 cursor = (k1.a_2) arg1;
        outerInstance.a();
        k1.a_2 activeCursor = outerInstance.c.b0();
        outerInstance.d.c(activeCursor);
        // Exactly one of Q() or j() runs, depending on J(). The result is always null.
        if (activeCursor.J()) {
            activeCursor.Q();
            return null;
        } else {
            activeCursor.j();
            return null;
        }
    }

    @Override
    public final Object e() {return ((b5.c_2) this.owner).f();}

    @Override
    public final Object d(z6.i_2 task) {
        ((h0) this.owner).getClass();
        boolean enqueued;
        // On success the report file is deleted. A failed delete is only logged, and the result is
        // still true.
        if (task.m()) {
            i9.z report = (i9.z) task.i();
            x8.a_2 logger = x8.a_2.k;
            logger.g(android.support.v4.media.a_2.g("Crashlytics report successfully enqueued to DataTransport: ")
                    .append(report.c()).toString());
            File file = report.b();
            if (file.delete()) {
                logger.g(android.support.v4.media.a_2.g("Deleted report file: ").append(file.getPath()).toString());
            } else {
                logger.i(android.support.v4.media.a_2.g("Crashlytics could not delete report file: ")
                        .append(file.getPath()).toString(), null);
            }
            enqueued = true;
        } else {
            // On failure the error from task.h() is logged, the file is left alone, and the result
            // is false.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.h());
            enqueued = false;
        }
        return enqueued;
    }
}
