/*
 * Binds the generic SubjectResponse to iStaffSubjectRecord, a record type from the iparent
 * package.
 */
package hk.com.solderia.backend.data.istaff.updatelocal;

import hk.com.solderia.backend.data.iparent.iStaffSubjectRecord;
import hk.com.solderia.backend.data.updatelocal.SubjectResponse;

public class iStaffSubjectResponse extends SubjectResponse<iStaffSubjectRecord> {
}
