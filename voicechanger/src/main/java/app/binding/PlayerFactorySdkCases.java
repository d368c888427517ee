package app.binding;

import androidx.annotation.NonNull;
import app.event.dispatch.Sender;
import encoding.AudioEncoder;
import factory.Factory;
import injection.InjectProvider;
import playback.PlayerState;
import recording.PlaybackController;
import recording.RecordingService;

/**
 * The SDK-internal case (a Dagger factory (datatransport TransportRuntime) merged with the player
 * binding) that R8 merged into PlayerFactory, moved aside here: only decompiled SDK code reached it,
 * so it stays out of the build (excluded.txt).
 */
final class PlayerFactorySdkCases {
    @Override
    @NonNull
    public final Object get() {
        AudioEncoder firstEncoder = (AudioEncoder) ((InjectProvider) firstProvider).get();
        AudioEncoder secondEncoder = (AudioEncoder) ((InjectProvider) secondProvider).get();
        Sender sender = (Sender) ((InjectProvider) thirdProvider).get();
        PlaybackController controller = (PlaybackController) ((InjectProvider) fourthProvider).get();
        RecordingService service = (RecordingService) ((InjectProvider) fifthProvider).get();
        return new PlayerState(firstEncoder, secondEncoder, sender, controller, service);
    }
}
