/*
 * Base for per-type update handlers: saveResponse takes any response, returns false for null
 * without calling save, and otherwise casts it to R and returns the subclass's save result, so
 * callers must pass the response type matching R.
 */
package hk.com.solderia.backend.data.updatelocal;

import hk.com.solderia.backend.data.LastUpdateTimeResponse;
import hk.com.solderia.backend.server.updatelocal.events.UpdateLocalDataEvent;

public abstract class Handler<R extends LastUpdateTimeResponse> {

    public boolean saveResponse(LastUpdateTimeResponse response) {
        if (response != null)
            return save((R) response);
        return false;
    }

    protected abstract boolean save(R r);

    public abstract UpdateLocalDataEvent.UpdateType getUpdateType();

    public abstract void update();

}
