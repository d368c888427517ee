package app.ui.handlers;

/**
 * The Firebase components case (OptionalProvider handing a provider to its deferred handler) that
 * R8 merged into MultiTaskRunnable (its default branch), moved aside here: only decompiled SDK code
 * reached it, so it stays out of the build (excluded.txt).
 */
final class MultiTaskRunnableSdkCases {
    public final void run() {
        switch (this.kind) {
            default:
                d9.v_2 provider = (d9.v_2) this.target;
                z9.b_2 newProvider = (z9.b_2) this.payload;
                // A value is accepted only while b still equals v_2.d, so a second call throws.
                if (provider.b != d9.v_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                z9.a_2.a_3 deferredHandler;
                // The swap happens under the lock, but the handler is called after the lock is
                // released.
                synchronized (provider) {
                    deferredHandler = provider.a;
                    provider.a = null;
                    provider.b = newProvider;
                }
                deferredHandler.g(newProvider);
                return;
        }
    }
}
