/*
 * Contract for parent-student record storage: read the records of the given centers, save a list
 * and report success, and clear them.
 */
package hk.com.solderia.backend.database.repository;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;

import java.util.List;

public interface ParentStudentRecordRepository<P extends ParentStudentRecord, C extends AbstractCenterRecord> {

	List<P> getParentStudentRecords(final List<C> centers);

    boolean saveParentStudentRecords(final List<P> records);

	void clear();

}
