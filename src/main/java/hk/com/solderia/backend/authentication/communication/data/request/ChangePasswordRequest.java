/*
 * Request body for a password change: the base request is built with the "updatepassword" action,
 * and the new password is serialized under the JSON key "newpassword".
 */
package hk.com.solderia.backend.authentication.communication.data.request;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.communication.ServerRequest;

public class ChangePasswordRequest extends ServerRequest {

    @SerializedName("newpassword")
    private String newPassword;

    public ChangePasswordRequest() {
        super("updatepassword");
    }

    public void setNewPassword(String newPassword) {

        this.newPassword = newPassword;
    }
}
