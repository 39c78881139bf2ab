/*
 * Server reply to a password reset, read through predicates that compare the result code exactly
 * with TextUtils.equals, so a null or unknown result makes all four false.
 */
package hk.com.solderia.backend.authentication.communication.data.resetpassword;

import android.text.TextUtils;

import java.util.Date;

public class ResetPasswordResponse {

    private String result;
    private String sentto;
    private Date senttimestamp;

    public boolean isFailureResetPasswordByInvalidUser() {
        return TextUtils.equals(result, "invaliduser");
    }

    public boolean isSentOk() {
        return TextUtils.equals(result, "sentok");
    }

    public boolean isSentAlready() {
        return TextUtils.equals(result, "sentalready");
    }

    public boolean isFailureResetPasswordByInvalidPhoneNo() {
        return TextUtils.equals(result, "invalidphoneno");
    }

    /**
     * Treats the destination as email when sentto contains "@", else as a phone number; sentto
     * must be non-null here.
     */
    public boolean isResetByEmail() {
        return sentto.contains("@");
    }

    public String getSentTo() {
        return sentto;
    }

    public Date getSentTimestamp() {
        return senttimestamp;
    }
}
