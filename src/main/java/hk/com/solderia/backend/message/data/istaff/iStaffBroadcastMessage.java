package hk.com.solderia.backend.message.data.istaff;

/**
 * A broadcast message of the staff app (retrievebroadcastmessage).
 */
public class iStaffBroadcastMessage extends iStaffMessage {
}
