package hk.com.solderia.backend.attendance.communication.data;

/**
 * One entry of the check-in record list (getcheckinrecord). The app lists the records it gets
 * and reads no field of them itself.
 */
public class CheckInRecord {
}
