/*
 * Sends events asynchronously. send wraps the listener, payload and event in a DispatchTask and
 * hands it to the executor. Backend lookup, preparation and storage then run away from the
 * caller's thread. The outcome reaches the caller only through the listener.
 */
package app.event.dispatch;

import scheduling.RecordingRepository;

import persistence.Database;

import sync.Clock;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import callbacks.PreparedListener;

import transport.EventPayload;
import transport.PlayerState;
import transport.TransportEvent;

import backends.BackendRegistry;

public final class EventDispatcher implements Sender {
    /**
     * The logger is named after PlayerState, not this class, so its warnings appear under that
     * name.
     */
    public static final Logger logger = Logger.getLogger(PlayerState.class.getName());
    public final BackendRegistry backends;
    public final Clock eventStore;
    public final Executor executor;
    public final RecordingRepository clock;
    public final Database guard;

    public EventDispatcher(Executor executor, BackendRegistry backendRegistry, RecordingRepository recordingRepository, Database database, Clock eventStore) {
        this.executor = executor;
        this.backends = backendRegistry;
        this.clock = recordingRepository;
        this.guard = database;
        this.eventStore = eventStore;
    }

    @Override
    public final void send(PreparedListener preparedListener, EventPayload eventPayload, TransportEvent fetchEvent) {
        // This returns at once; errors never surface here and reach the caller only through the
        // listener.
        this.executor.execute(new DispatchTask(this, fetchEvent, preparedListener, eventPayload));
    }

}
