/*
 * Inbox filter categories, each with a position index and a display title. getCategory(int)
 * inverts getIndex for all nine values. getCategory(String) accepts only seven labels: both
 * "eInvoice" and "eReceipt" map to INVOICE, whose own title "eInvoice/eReceipt" is not accepted.
 * ALL, UNREAD and FLAGGED have no string form and return null, and a null title throws from the
 * switch.
 */
package hk.com.solderia.backend.message.data;

public enum InboxCategory {
  ALL(0, "All"),
  UNREAD(1, "Unread"),
  IMPORTANT(2, "Important"),
  PROMOTIONAL(3, "Promotional"),
  GENERAL(4, "General"),
  ATTENDANCE(5, "Attendance"),
  INVOICE(6, "eInvoice/eReceipt"),
  NOTE_TO_TEACHER(7, "Teacher Note"),
  FLAGGED(8, "Flagged");

  private final int index;
  private final String title;

  InboxCategory(int index, String title) {
    this.index = index;
    this.title = title;
  }

  public int getIndex() {
    return index;
  }

  public String getTitle() {
    return title;
  }

  public static InboxCategory getCategory(String title){
    switch (title){
      case "eInvoice":
      case "eReceipt":
        return INVOICE;

      case "Important": return IMPORTANT;
      case "Promotional": return PROMOTIONAL;
      case "General": return GENERAL;
      case "Attendance": return ATTENDANCE;
      case "Teacher Note": return NOTE_TO_TEACHER;
      default: return null;
    }
  }

  public static InboxCategory getCategory(int index){
    switch (index){
      case 0: return ALL;
      case 1: return UNREAD;
      case 2: return IMPORTANT;
      case 3: return PROMOTIONAL;
      case 4: return GENERAL;
      case 5: return ATTENDANCE;
      case 6: return INVOICE;
      case 7: return NOTE_TO_TEACHER;
      case 8: return FLAGGED;

      default: return null;
    }
  }
}
