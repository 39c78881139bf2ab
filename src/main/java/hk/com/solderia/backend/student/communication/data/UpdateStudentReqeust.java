/*
 * Base for updatestudent requests: it hands the action name and center to ServerGetRequest, then
 * adds the student's key; its package-private constructor means subclasses that add the fields to
 * change must live in this package.
 */
package hk.com.solderia.backend.student.communication.data;

import hk.com.solderia.backend.communication.ServerGetRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;

public abstract class UpdateStudentReqeust extends ServerGetRequest {

    <C extends AbstractCenterRecord> UpdateStudentReqeust(C associatedCenter, ParentStudentRecord student) {
        super("updatestudent", associatedCenter);
        put("studentkey", student.getStudentkey());
    }

}
