/*
 * An immutable value that pairs an update type with a last-update time string. Both fields are
 * final and set once in the constructor, and there are no setters, so each reader sees the values
 * the event was created with.
 */
package hk.com.solderia.backend.data.istaff.updatelocal;

import hk.com.solderia.backend.server.updatelocal.events.UpdateLocalDataEvent;

public class UpdateLastUpdateTimeEvent {
    private final UpdateLocalDataEvent.UpdateType updateType;
    private final String lastUpdateTime;

    public UpdateLastUpdateTimeEvent(UpdateLocalDataEvent.UpdateType updateType, String lastUpdateTime) {
        this.updateType = updateType;
        this.lastUpdateTime = lastUpdateTime;
    }

    public UpdateLocalDataEvent.UpdateType getUpdateType() {
        return updateType;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }
}
