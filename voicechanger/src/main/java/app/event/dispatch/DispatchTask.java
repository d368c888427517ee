/*
 * Carries out one scheduled event send on the dispatcher's executor. It looks up the transport
 * backend by the event's backend name and has that backend prepare the payload. The result is then
 * saved to the dispatcher's event store wrapped with the dispatcher and event. The listener learns
 * the outcome through onResult: null means success, otherwise the exception.
 */
package app.event.dispatch;

import app.ui.handlers.SplashTokenCallback;

import callbacks.PreparedListener;

import transport.EventContext;
import transport.EventData;
import transport.EventPayload;
import transport.TransportEvent;

import backends.TransportBackend;

public final class DispatchTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final EventContext fetchEvent;
    public final PreparedListener preparedListener;
    public final EventData eventData;

    public DispatchTask(EventDispatcher dispatcher, TransportEvent fetchEvent, PreparedListener dispatcherPreparedListener, EventPayload eventPayload) {
        this.dispatcher = dispatcher;
        this.fetchEvent = fetchEvent;
        this.preparedListener = dispatcherPreparedListener;
        this.eventData = eventPayload;
    }

    @Override
    public final void run() {
        EventDispatcher dispatcher = this.dispatcher;
        EventContext fetchEvent = this.fetchEvent;
        PreparedListener dispatcherPreparedListener = this.preparedListener;
        EventData eventData = this.eventData;
        // This throws NullPointerException outside the try, so a null dispatcher is never reported
        // to the listener.
        dispatcher.getClass();
        try {
            TransportBackend backend = dispatcher.backends.get(fetchEvent.getBackendName());
            // An unknown backend name is logged and reported as an IllegalArgumentException, and
            // nothing is saved.
            if (backend == null) {
                String format = String.format("Transport backend '%s' is not registered", new Object[]{fetchEvent.getBackendName()});
                EventDispatcher.logger.warning(format);
                dispatcherPreparedListener.onResult(new IllegalArgumentException(format));
                return;
            }
            dispatcher.eventStore.save(new SplashTokenCallback(dispatcher, fetchEvent, backend.prepare(eventData)));
            dispatcherPreparedListener.onResult((Exception) null);
        } catch (Exception e) {
            EventDispatcher.logger.warning("Error scheduling event " + e.getMessage());
            dispatcherPreparedListener.onResult(e);
        }
    }
}
