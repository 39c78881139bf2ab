/*
 * Contract for a dated notification with an English and Chinese title and body, and a message type
 * that callers can overwrite.
 */
package hk.com.solderia.backend.data;

import java.util.Date;

public interface NotificationMessage {
	Date getMessageDate();
	String getMessageEnglishTitle();
	String getMessageChineseTitle();
	String getMessageEnglishContent();
	String getMessageChineseContent();
	String getMessageType();
	void setMessageType(String messageType);
}
