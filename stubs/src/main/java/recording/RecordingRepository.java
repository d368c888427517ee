// Stand-in for the SDK-internal type R8 renamed recording.RecordingRepository (datatransport's runtime; only the Dagger factories R8 merged into app.binding classes name it): only a type here.
package recording;

public interface RecordingRepository {
}
