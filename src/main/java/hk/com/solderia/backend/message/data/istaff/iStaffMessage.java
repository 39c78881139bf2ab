package hk.com.solderia.backend.message.data.istaff;

import hk.com.solderia.backend.message.data.AbstractMessage;

/**
 * A message of the staff app.
 */
public class iStaffMessage extends AbstractMessage {
}
