/*
 * Contract for a view that reports which center records the user has currently selected.
 */
package hk.com.solderia.backend.widget.center.selector;

import hk.com.solderia.backend.data.AbstractCenterRecord;

import java.util.List;

public interface CenterSelectorView<CenterRecord extends AbstractCenterRecord> {

    List<CenterRecord> getSelectedCenters();

}
