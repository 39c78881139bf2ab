/*
 * Row for a "Course enrollment" point record. It shows the purchase icon and reports view type
 * COURSE, which is 2, to the adapter.
 */
package hk.com.solderia.iparent.pointandrewards.item;

import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.pointandrewards.data.PointRecord;

class EnrollmentCoursePointRecordItem extends PointRecordItem {
    public EnrollmentCoursePointRecordItem(PointRecord pointRecord, String title) {
        super(pointRecord, R.drawable.ic_purchase, title);
    }

    @Override
    public int getItemViewType() {
        return COURSE;
    }
}
