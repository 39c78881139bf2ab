/*
 * Carries an update-local response's student records along with the inherited last-update time.
 */
package hk.com.solderia.backend.data.iparent.updatelocal;

import hk.com.solderia.backend.data.LastUpdateTimeResponse;
import hk.com.solderia.backend.data.ParentStudentRecord;

public class iParentStudentResponse extends LastUpdateTimeResponse {
    public ParentStudentRecord[] studentrecords;
}
