/*
 * Row for a "Granted by center" point record. It shows the grant icon and reports view type
 * CENTER, which is 4, to the adapter.
 */
package hk.com.solderia.iparent.pointandrewards.item;

import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.pointandrewards.data.PointRecord;

class CenterGrantPointRecordItem extends PointRecordItem {
    public CenterGrantPointRecordItem(PointRecord pointRecord, String title) {
        super(pointRecord, R.drawable.ic_grant, title);
    }

    @Override
    public int getItemViewType() {
        return CENTER;
    }
}
