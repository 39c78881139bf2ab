package hk.com.solderia.backend.rxjava;

/**
 * An app-wide UI request posted through ActivityUtils: a type such as "Toolbar" or "Keyboard" and
 * an action such as "Show" or "Hide".
 */
public class Event {

    private final String type;
    private final String action;

    public Event(String type, String action) {
        this.type = type;
        this.action = action;
    }

    public String getType() {
        return type;
    }

    public String getAction() {
        return action;
    }

    @Override
    public String toString() {
        return "Event{type='" + type + "', action='" + action + "'}";
    }
}
