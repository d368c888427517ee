/*
 * Builds a RecordingService on each get call from four injected providers, resolved in order:
 * executor, database, repository, clock. The same four constructor arguments are also exposed
 * under view-style field names.
 */
package app.binding;

import java.util.concurrent.Executor;

import androidx.annotation.NonNull;

import factory.Factory;
import injection.InjectProvider;
import recording.RecordingRepository;
import recording.RecordingService;
import storage.Database;
import timing.Clock;

public final class RecordingServiceFactory implements Factory {
    /**
     * When used as a factory, these must be InjectProvider instances, since get casts each one.
     */
    public final Object executorProvider, dataStoreProvider, storeProvider, sinkProvider;
    /**
     * R8 merged the item_onboarding binding into this factory: OnboardingAdapter builds it with (root, checkBox,
     * imageView, textView) and reads the four values under these names.
     */
    public final Object root, checkBox, imageView, textView;

    /**
     * Resolves all four providers on every call and returns a new RecordingService each time, with
     * no caching. A provider of the wrong type fails with ClassCastException before construction.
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

    /**
     * Each argument fills two fields, one per name set; for example, executorProvider and root are
     * the same object, and likewise down the four.
     */
    public RecordingServiceFactory(Object executorSource, Object databaseSource, Object repositorySource, Object clockSource) {
        this.executorProvider = executorSource;
        this.dataStoreProvider = databaseSource;
        this.storeProvider = repositorySource;
        this.sinkProvider = clockSource;
        this.root = executorSource;
        this.checkBox = databaseSource;
        this.imageView = repositorySource;
        this.textView = clockSource;
    }
}
