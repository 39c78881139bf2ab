/*
 * Pairs an amount of points with the Date on which it expires.
 */
package hk.com.solderia.iparent.pointandrewards.data;

import java.util.Date;

public class ExpiryPoint {
    private Date  expiryDate;
    private float expiryPoint;

    public Date getExpiryDate() {
        return expiryDate;
    }

    public float getExpiryPoint() {
        return expiryPoint;
    }
}
