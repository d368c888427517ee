// Stand-in for the SDK-internal class R8 renamed playback.PlayerState (datatransport's runtime), built by the Dagger factory R8 merged into app.binding.PlayerFactory.
package playback;

import app.event.dispatch.Sender;
import encoding.AudioEncoder;
import recording.PlaybackController;
import recording.RecordingService;

public final class PlayerState {
    public final AudioEncoder first, second;
    public final Sender sender;
    public final PlaybackController controller;
    public final RecordingService service;

    public PlayerState(AudioEncoder first, AudioEncoder second, Sender sender, PlaybackController controller, RecordingService service) {
        this.first = first;
        this.second = second;
        this.sender = sender;
        this.controller = controller;
        this.service = service;
    }
}
