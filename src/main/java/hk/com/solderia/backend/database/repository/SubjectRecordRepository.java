/*
 * Contract for subject storage: read the subjects of the given centers, save an array and report
 * success, and clear them.
 */
package hk.com.solderia.backend.database.repository;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.SubjectRecord;

import java.util.List;

public interface SubjectRecordRepository<S extends SubjectRecord, C extends AbstractCenterRecord> {

	List<S> getSubjects(final List<C> centers);

    boolean saveSubject(final S[] subjectRecords);

	void clear();

}
