/*
 * Reset request for the parent app, fixing app type "iParent" and user type "parent".
 */
package hk.com.solderia.backend.authentication.communication.data.resetpassword;

public class iParentResetPasswordRequest extends AbstractResetPasswordRequest {

    public iParentResetPasswordRequest(String username, String language) {
        super("iParent", "parent", username, language);
    }
}
