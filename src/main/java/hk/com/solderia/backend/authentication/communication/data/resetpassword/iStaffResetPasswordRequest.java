/*
 * Reset request for the staff app, fixing app type "iStaff" and user type "staff".
 */
package hk.com.solderia.backend.authentication.communication.data.resetpassword;

public class iStaffResetPasswordRequest extends AbstractResetPasswordRequest {

    public iStaffResetPasswordRequest(String username, String language) {
        super("iStaff", "staff", username, language);
    }
}
