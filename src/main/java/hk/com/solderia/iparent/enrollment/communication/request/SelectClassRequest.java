/*
 * Builds the selectclass query for one enrollment, sending its student key and enrollment key with
 * the given center record.
 */
package hk.com.solderia.iparent.enrollment.communication.request;

import hk.com.solderia.backend.communication.ServerGetRequest;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.iparent.data.EnrollmentRecord;

public class SelectClassRequest extends ServerGetRequest {
    /**
     * enrollmentRecord must not be null, since both of its getters are called directly.
     */
    public SelectClassRequest(CenterRecord record, EnrollmentRecord enrollmentRecord) {
        super("selectclass", record);
        put("studentkey", enrollmentRecord.getStudentkey());
        put("enrollmentkey", enrollmentRecord.getEnrollmentkey());
    }
}
