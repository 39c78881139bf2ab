/*
 * Base for password reset requests: a GET-style request with the "resetuserpassword" action for a
 * username, adding app type, user type and language as parameters that subclasses fix.
 */
package hk.com.solderia.backend.authentication.communication.data.resetpassword;

import hk.com.solderia.backend.communication.ServerGetRequest;

public abstract class AbstractResetPasswordRequest extends ServerGetRequest {

    AbstractResetPasswordRequest(String appType, String userType, String username, String language) {
        super("resetuserpassword", username);
        put("apptype", appType);
        put("usertype", userType);
        put("language", language);
    }
}
