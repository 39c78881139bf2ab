/*
 * Plain holder with public fields for a message's read state, plus a nested Contact for each group
 * member with its own channel and read time.
 */
package hk.com.solderia.backend.message.data;

import java.util.List;

public class MessageReadStatus {
  public String channel;
  public String recipient;
  public String readtime;
  public List<Contact> contactgroup;

  public static class Contact {
    public String channel;
    public String contact;
    public String readtime;
    public String relationship;
    public String iso_code;
  }
}
