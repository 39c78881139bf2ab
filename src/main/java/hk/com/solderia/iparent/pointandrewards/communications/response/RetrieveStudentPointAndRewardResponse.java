/*
 * Holds the parsed reply to the points-and-rewards query: the balance, the next expiring points,
 * the point history, the rewards list and the tier details.
 */
package hk.com.solderia.iparent.pointandrewards.communications.response;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.iparent.pointandrewards.data.ExpiryPoint;
import hk.com.solderia.iparent.pointandrewards.data.PointRecord;
import hk.com.solderia.iparent.pointandrewards.data.Reward;
import hk.com.solderia.iparent.pointandrewards.data.TierRecord;

import java.util.List;

public class RetrieveStudentPointAndRewardResponse {
    private ExpiryPoint        expiryPoint;
    /**
     * A primitive, so it reads 0 when the reply leaves it out. The object and list fields stay
     * null in that case.
     */
    private float              pointBalance;
    private List<PointRecord>  pointRecords;
    private List<Reward>       rewardList;
    /**
     * This is the only field here with an explicit JSON name. The other fields are matched by
     * their Java names, so renaming one of them changes which key is read.
     */
    @SerializedName("tierrecord")
    private TierRecord         tierRecord;

    public ExpiryPoint getExpiryPoint() {
        return expiryPoint;
    }

    public float getPointBalance() {
        return pointBalance;
    }

    public List<PointRecord> getPointRecords() {
        return pointRecords;
    }

    public List<Reward> getRewardList() {
        return rewardList;
    }

    public TierRecord getTierRecord() {
        return tierRecord;
    }

    @Override
    public String toString() {
        return "RetrieveStudentPointAndRewardResponse{" +
                "expiryPoint=" + expiryPoint +
                ", pointBalance=" + pointBalance +
                ", pointRecords=" + pointRecords +
                ", rewardList=" + rewardList +
                ", tierRecord=" + tierRecord +
                '}';
    }
}
