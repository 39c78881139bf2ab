/*
 * Outcome event after a sync, carrying an int result code, an optional payload and an optional
 * password expiry date.
 */
package hk.com.solderia.backend.server.updatelocal.events.response;

import java.util.Date;

import javax.annotation.Nullable;

public class RemoveSelectedCenterEvent<C> {

    /**
     * Result codes 0 to 5. The type field stores one of them without checking its range.
     */
    public static final int TYPE_REVERTED = 0;
    public static final int TYPE_FALSE_REVERTED = 1;
    public static final int TYPE_SUCCESS = 2;
    public static final int TYPE_NO_CENTER = 3;
    public static final int TYPE_UPDATE = 4;
    public static final int TYPE_RESET_PASSWORD = 5;

    private final int type;
    private C data;
    /**
     * Null unless setPasswordExpiryDate is called after construction, because neither constructor
     * sets it.
     */
    @Nullable
    private Date passwordExpiryDate;

    /**
     * With this constructor the data payload stays null.
     */
    public RemoveSelectedCenterEvent(int type) {
        this.type = type;
    }

    public RemoveSelectedCenterEvent(int type, C data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public C getData() {
        return data;
    }

    @Nullable
    public Date getPasswordExpiryDate() {
        return passwordExpiryDate;
    }

    public void setPasswordExpiryDate(@Nullable Date passwordExpiryDate) {
        this.passwordExpiryDate = passwordExpiryDate;
    }
}
