package hk.com.solderia.backend.data.iparent;

import hk.com.solderia.backend.data.SubjectRecord;

/**
 * Subject record of the staff app; it reads no fields beyond SubjectRecord's.
 */
public class iStaffSubjectRecord extends SubjectRecord {
}
