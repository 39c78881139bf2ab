/*
 * Row for a "Reward redeemed" point record. It shows the gift icon and reports view type REWARD,
 * which is 3, to the adapter.
 */
package hk.com.solderia.iparent.pointandrewards.item;

import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.pointandrewards.data.PointRecord;

class RedeemRewardPointRecordItem extends PointRecordItem {
    public RedeemRewardPointRecordItem(PointRecord pointRecord, String title) {
        super(pointRecord, R.drawable.ic_gift, title);
    }

    @Override
    public int getItemViewType() {
        return REWARD;
    }
}
