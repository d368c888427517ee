/*
 * Pairs a request ID with its API reference and the handler it was created for. The handler is
 * given as a RecordingTask.
 */
package app.api.client;

import services.ApiReference;

public final class RequestHolder {

    public final int requestId;
    public final ApiReference<?> apiRef;
    public final RecordingTimerTask handler;

    public RequestHolder(RecordingTask handler, int requestId, ApiReference<?> apiRef) {
        this.handler = handler;
        this.requestId = requestId;
        this.apiRef = apiRef;
    }
}
