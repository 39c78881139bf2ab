/*
 * Contract for storing, listing, removing and selecting center records of one type C, a subtype of
 * AbstractCenterRecord.
 */
package hk.com.solderia.backend.database.repository;

import hk.com.solderia.backend.data.AbstractCenterRecord;

import java.util.List;

public interface CenterRepository<C extends AbstractCenterRecord> {

    void setSelectedCenter(List<C> selected);

    List<C> getCenters();

    boolean saveCenters(C[] C_Records);

    void removeCenters(String[] Keys);

    int[] getSelectedCenterKeys();

    boolean dropAllCenterRecords();

}
