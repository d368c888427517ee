package app.binding;

/**
 * The Dagger factory (datatransport's WorkInitializer_Factory) that R8 merged into
 * RecordingServiceFactory, the item_onboarding binding, moved aside here: only decompiled SDK code
 * reached it, so it stays out of the build (excluded.txt).
 */
final class RecordingServiceFactorySdkCases {
    public final Object executorProvider, dataStoreProvider, storeProvider, sinkProvider;

    /**
     * Calls every source on each get() and builds a new RecordingService each time.
     */
    @Override
    @NonNull
    public final Object get() {
        Executor executor = (Executor) ((InjectProvider) executorProvider).get();
        Database database = (Database) ((InjectProvider) dataStoreProvider).get();
        RecordingRepository repository = (RecordingRepository) ((InjectProvider) storeProvider).get();
        Clock clock = (Clock) ((InjectProvider) sinkProvider).get();
        return new RecordingService(executor, database, repository, clock);
    }
}
