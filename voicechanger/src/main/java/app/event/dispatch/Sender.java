/*
 * A contract for handing an event and its payload to a sender along with a result listener;
 * EventDispatcher implements it.
 */
package app.event.dispatch;

import callbacks.PreparedListener;

import transport.EventPayload;
import transport.TransportEvent;

public interface Sender {
    void send(PreparedListener preparedListener, EventPayload eventPayload, TransportEvent fetchEvent);
}
