/*
 * Query parameters for the retrieveclasssummaryrecord action: the action name and center go to
 * ServerGetRequest, and the student's key is added so the server is asked about one student's
 * class summaries.
 */
package hk.com.solderia.backend.student.communication.data.request;

import hk.com.solderia.backend.communication.ServerGetRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;

public class RetrieveClassSummaryRecordRequest extends ServerGetRequest {

    public <C extends AbstractCenterRecord, S extends ParentStudentRecord>
    RetrieveClassSummaryRecordRequest(C associatedCenter, S student) {
        super("retrieveclasssummaryrecord", associatedCenter);
        put("studentkey", student.getStudentkey());
    }

}
