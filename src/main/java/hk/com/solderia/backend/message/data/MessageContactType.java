/*
 * Lists the contact kinds, each tied to one text value used both for JSON mapping through
 * SerializedName and for lookup through of.
 */
package hk.com.solderia.backend.message.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public enum MessageContactType {
  @SerializedName(value = "Student")
  Student("Student"),
  @SerializedName(value = "Lead")
  Lead("Lead"),
  @SerializedName(value = "Staff")
  Staff("Staff"),
  @SerializedName(value = "Center")
  Center("Center"),
  @SerializedName(value = "Group")
  Group("Group"),
  @SerializedName(value = "Broadcast")
  Broadcast("Broadcast"),
  ;

  private final String name;

  MessageContactType(String name) {
    this.name = name;
  }

  /**
   * Linear scan comparing the stored name case-sensitively: "Student" matches, but "student", an
   * unknown name or null returns null, so callers must check the result.
   */
  public static MessageContactType of(String type) {
    for(MessageContactType contactType : MessageContactType.values()) {
      if (TextUtils.equals(contactType.name, type)) {
        return contactType;
      }
    }
    return null;
  }

  public String getName() {
    return name;
  }
}
