/*
 * Carries a single date-time, postponedatetime, as the reply for a postponed class, with no other
 * fields or logic.
 */
package hk.com.solderia.backend.classschedule.makeup.data;

import java.util.Date;

/**
 * 遞延堂的回應
 */

public class PostponeResponse {
    private Date postponedatetime;

    public Date getPostponedatetime() {
        return postponedatetime;
    }

    public void setPostponedatetime(Date postponedatetime) {
        this.postponedatetime = postponedatetime;
    }
}
