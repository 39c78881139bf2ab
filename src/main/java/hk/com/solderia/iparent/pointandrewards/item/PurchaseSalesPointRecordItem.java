/*
 * Row for a "Sales purchase" point record. It shows the purchase icon and reports view type SALES,
 * which is 1, to the adapter.
 */
package hk.com.solderia.iparent.pointandrewards.item;

import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.pointandrewards.data.PointRecord;

class PurchaseSalesPointRecordItem extends PointRecordItem {
    public PurchaseSalesPointRecordItem(PointRecord pointRecord, String title) {
        super(pointRecord, R.drawable.ic_purchase, title);
    }

    @Override
    public int getItemViewType() {
        return SALES;
    }
}
