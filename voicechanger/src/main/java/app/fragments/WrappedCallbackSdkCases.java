package app.fragments;

/**
 * The SDK-internal cases (datatransport, Remote Config, Firebase Performance and Play services tasks) that R8 merged into WrappedCallback, moved aside here: only
 * decompiled SDK code reached them, so they stay out of the build (excluded.txt).
 */
final class WrappedCallbackSdkCases {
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
}
