/*
 * Holds one state of the points screen: student point items, point records, reward items, the
 * selected student and a point balance. All values are passed in once and read back through
 * getters.
 */
package hk.com.solderia.iparent.pointandrewards;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.iparent.pointandrewards.item.PointRecordItem;
import hk.com.solderia.iparent.pointandrewards.item.PointRewardItem;
import hk.com.solderia.iparent.pointandrewards.item.StudentPointItem;

import java.util.List;

public class ViewModal {
    private final List<StudentPointItem> studentPointItems;
    private final List<PointRecordItem> pointRecordItems;
    private final List<PointRewardItem> pointRewardItems;
    private final ParentStudentRecord selectedStudent;
    /**
     * Kept as a float, the same type PointRedeemDialog compares against a reward's redeem point.
     */
    private final float currentPointBalance;

    public ViewModal(List<StudentPointItem> studentPointItems,
                     List<PointRecordItem> pointRecordItems,
                     List<PointRewardItem> pointRewardItems,
                     ParentStudentRecord selectedStudent,
                     float currentPointBalance
    ) {
        // Lists are stored as passed, not copied, so later changes made by the caller show through
        // the getters. The fields are final, but the lists themselves are not made read-only.
        this.studentPointItems = studentPointItems;
        this.pointRecordItems = pointRecordItems;
        this.pointRewardItems = pointRewardItems;
        this.selectedStudent = selectedStudent;
        this.currentPointBalance = currentPointBalance;
    }

    public List<StudentPointItem> getStudentPointItems() {
        return studentPointItems;
    }

    public List<PointRecordItem> getPointRecordItems() {
        return pointRecordItems;
    }

    public List<PointRewardItem> getPointRewardItems() {
        return pointRewardItems;
    }

    public ParentStudentRecord getSelectedStudent() {
        return selectedStudent;
    }

    public float getCurrentPointBalance() {
        return currentPointBalance;
    }
}
