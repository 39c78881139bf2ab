/*
 * Immutable wrapper around one typed last-update-time response, which concrete subclasses pass
 * along as an event.
 */
package hk.com.solderia.backend.server.updatelocal.events;

import hk.com.solderia.backend.data.LastUpdateTimeResponse;

public abstract class UpdateLocalDataResponseEvent<R extends LastUpdateTimeResponse> {

    private final R response;

    public UpdateLocalDataResponseEvent(R response) {
        this.response = response;
    }

    public R getResponse() {
        return response;
    }
}
