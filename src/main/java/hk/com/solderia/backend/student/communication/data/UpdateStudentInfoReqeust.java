/*
 * Extends the updatestudent request with the student's date of birth, grade and school, on top of
 * the action name, center and student key set up by the parent constructor.
 */
package hk.com.solderia.backend.student.communication.data;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.date.DateFormatter;

public class UpdateStudentInfoReqeust extends UpdateStudentReqeust {

    public <C extends AbstractCenterRecord> UpdateStudentInfoReqeust(C associatedCenter,
                                                                     ParentStudentRecord student) {
        super(associatedCenter, student);
        // The birth date is turned into text through DateFormatter before it is stored.
        put("dateofbirth", DateFormatter.format(student.getDateofbirth()));
        put("grade", student.getGrade());
        put("school", student.getSchool());
    }

}
