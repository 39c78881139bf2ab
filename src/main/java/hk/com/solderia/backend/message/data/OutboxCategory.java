/*
 * Defines the outbox filter tabs, each with a numeric position and a title. Two lookups map an
 * index or a title back to a constant, and the two treat unknown input differently.
 */
package hk.com.solderia.backend.message.data;

public enum OutboxCategory {

    ALL(0, "All"),
    SENT(1, "Sent"),
    SCHEDULED(2, "Scheduled"),
    DRAFT(3, "Draft");

    private final int index;
    private final String title;

    OutboxCategory(int index, String title) {
        this.index = index;
        this.title = title;
    }

    /**
     * Any index other than 1, 2 or 3 falls through to ALL, including negatives, so this never
     * returns null. For example, 7 gives ALL.
     */
    public static OutboxCategory getOutboxCategory(final int index) {
        switch (index) {
            case 1:
                return SENT;

            case 2:
                return SCHEDULED;

            case 3:
                return DRAFT;

            case 0:
            default:
                return ALL;
        }
    }

    /**
     * Unlike the index lookup, an unknown title returns null. Matching is exact and
     * case-sensitive, so "sent" gives null. A null title throws NullPointerException.
     */
    public static OutboxCategory getOutboxCategory(final String title) {
        switch (title) {
            case "Sent":
                return SENT;

            case "Scheduled":
                return SCHEDULED;

            case "Draft":
                return DRAFT;

            case "All":
                return ALL;

            default:
                return null;
        }
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }
}
