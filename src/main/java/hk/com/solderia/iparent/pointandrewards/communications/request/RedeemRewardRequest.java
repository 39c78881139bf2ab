/*
 * Body for a reward redemption POST. The superclass gets the fixed action name "redeemreward" with
 * the center and token, and the setters add the reward's marketing key and the student key after
 * construction.
 */
package hk.com.solderia.iparent.pointandrewards.communications.request;

import hk.com.solderia.backend.communication.ServerRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;

public class RedeemRewardRequest extends ServerRequest {
    /**
     * Stays 0, and studentKey stays null, unless the setters are called before the request is
     * sent.
     */
    private int    marketingKey;
    private String studentKey;

    public <C extends AbstractCenterRecord> RedeemRewardRequest(C center, String token) {
        super("redeemreward", center, token);
    }

    public int getMarketingKey() {
        return marketingKey;
    }

    public void setMarketingKey(int marketingKey) {
        this.marketingKey = marketingKey;
    }

    public String getStudentKey() {
        return studentKey;
    }

    public void setStudentKey(String studentKey) {
        this.studentKey = studentKey;
    }
}
