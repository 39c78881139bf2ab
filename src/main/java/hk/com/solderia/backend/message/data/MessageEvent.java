/*
 * Describes one message-related event: what happened, whether the app was in the foreground or
 * background, which kind of message it concerns, the center records affected, and optional text. A
 * new event starts as Foreground with an empty list, so callers only set what differs from that.
 */
package hk.com.solderia.backend.message.data;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import hk.com.solderia.backend.data.AbstractCenterRecord;

import java.util.ArrayList;
import java.util.List;

public class MessageEvent<C extends AbstractCenterRecord> {

  public enum Action {
    Send,
    Delete,
    Receive,
    Update,
  }

  public enum AppStatus {
    Foreground,
    Background,
  }

  public enum Type {
    BroadcastMessage,
    MessageSetting,
    IndividualMessage,
  }

  private Action action;
  private AppStatus appStatus;
  private Type type;
  /**
   * Records of type C; setCenterRecrods replaces the whole list and accepts null.
   */
  private List<C> centerRecrods;
  private String message;

  public MessageEvent() {
    this.setAppStatus(AppStatus.Foreground);
    this.setCenterRecrods(new ArrayList<>());
  }

  public Action getAction() {
    return action;
  }

  public void setAction(Action action) {
    this.action = action;
  }

  public AppStatus getAppStatus() {
    return appStatus;
  }

  public void setAppStatus(AppStatus appStatus) {
    this.appStatus = appStatus;
  }

  public Type getType() {
    return type;
  }

  public void setType(Type type) {
    this.type = type;
  }

  public List<C> getCenterRecrods() {
    return centerRecrods;
  }

  public void setCenterRecrods(List<C> centerRecrods) {
    this.centerRecrods = centerRecrods;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  @Override
  public String toString() {
    // Stream.ofNullable turns a null record list into an empty string instead of failing; each
    // record is printed with its own toString and joined with commas.
    return "MessageEvent{" +
        "action=" + action +
        ", appStatus=" + appStatus +
        ", type=" + type +
        ", centerRecrods=" + Stream.ofNullable(centerRecrods)
        .map(C::toString)
        .collect(Collectors.joining(",")) +
        ", message='" + message + '\'' +
        '}';
  }
}
