// Stand-in for the SDK-internal class R8 renamed recording.RecordingService (datatransport's runtime), built by the Dagger factory R8 merged into app.binding.RecordingServiceFactory.
package recording;

import java.util.concurrent.Executor;

import storage.Database;
import timing.Clock;

public final class RecordingService {
    public final Executor executor;
    public final Database database;
    public final RecordingRepository repository;
    public final Clock clock;

    public RecordingService(Executor executor, Database database, RecordingRepository repository, Clock clock) {
        this.executor = executor;
        this.database = database;
        this.repository = repository;
        this.clock = clock;
    }
}
