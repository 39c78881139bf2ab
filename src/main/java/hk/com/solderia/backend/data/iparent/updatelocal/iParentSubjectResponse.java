/*
 * Binds the subject response to iParentSubjectRecord, so parsed subjects keep their parent-app
 * fields.
 */
package hk.com.solderia.backend.data.iparent.updatelocal;

import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.data.updatelocal.SubjectResponse;

public class iParentSubjectResponse extends SubjectResponse<iParentSubjectRecord> {
}
