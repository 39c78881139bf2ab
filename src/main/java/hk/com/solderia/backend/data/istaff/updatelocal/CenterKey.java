/*
 * Pairs a center key with a list of last-update time strings. The list starts empty rather than
 * null, so callers can append to it directly.
 */
package hk.com.solderia.backend.data.istaff.updatelocal;

import java.util.ArrayList;
import java.util.List;

public class CenterKey {

    private int centerkey;

    /**
     * setLastupdatetime replaces this list reference rather than copying the list it is given.
     */
    private List<String> lastupdatetime = new ArrayList<String>();

    public int getCenterkey() {
        return centerkey;
    }

    public void setCenterkey(int centerkey) {
        this.centerkey = centerkey;
    }

    public List<String> getLastupdatetime() {
        return lastupdatetime;
    }

    public void setLastupdatetime(List<String> lastupdatetime) {
        this.lastupdatetime = lastupdatetime;
    }
}
