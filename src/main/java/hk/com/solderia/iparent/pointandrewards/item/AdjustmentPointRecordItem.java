/*
 * Row for an "Adjustment" point record. It shows the adjustment icon and reports view type ADJ,
 * which is 5, to the adapter.
 */
package hk.com.solderia.iparent.pointandrewards.item;

import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.pointandrewards.data.PointRecord;

class AdjustmentPointRecordItem extends PointRecordItem {
    public AdjustmentPointRecordItem(PointRecord pointRecord, String title) {
        super(pointRecord, R.drawable.ic_adjustment, title);
    }

    @Override
    public int getItemViewType() {
        return ADJ;
    }
}
