/*
 * Builds the body of a check-in call, which Gson writes out using the field names or their
 * @SerializedName keys. The two generic constructors give the action "studentcheckin" and a center
 * record with a username. The third gives "staffcheckin" and fills the center database, QR code
 * and username through setters. The device fields stay null unless their setters are called before
 * the request is sent.
 */
package hk.com.solderia.backend.attendance.communication.data;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.communication.ServerRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;

public class CheckInRequest extends ServerRequest {

    private String qrcode;
    private String studentkey;
    @SerializedName("devicename")
    private String deviceName;
    @SerializedName("deviceversion")
    private String deviceVersion;
    @SerializedName("deviceidentifier")
    private String deviceIdentifier;

    /**
     * Leaves qrcode and studentkey null, so the caller must set them before sending.
     */
    public <C extends AbstractCenterRecord> CheckInRequest(C centerRecord, String username) {
        super("studentcheckin", centerRecord, username);
    }

    /**
     * studentRecord must not be null, because its key is read here.
     */
    public <C extends AbstractCenterRecord> CheckInRequest(C centerRecord, ParentStudentRecord studentRecord, String qrCode, String username) {
        super("studentcheckin", centerRecord, username);
        setStudentkey(studentRecord.getStudentkey());
        setQrcode(qrCode);
    }

    /**
     * The one-argument super takes only the action, so the center database and username are set
     * afterwards with inherited setters.
     */
    public CheckInRequest(String centerDb, String qrCode, String username) {
        super("staffcheckin");
        setCenterDb(centerDb);
        setQrcode(qrCode);
        setUsername(username);
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setStudentkey(String studentkey) {
        this.studentkey = studentkey;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }
}
