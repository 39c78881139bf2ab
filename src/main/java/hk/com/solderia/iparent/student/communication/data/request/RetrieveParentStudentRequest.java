/*
 * Describes the GET request that asks the backend for a parent's students, sending the action name
 * "retrieveparentstudent" with the given center and login key.
 */
package hk.com.solderia.iparent.student.communication.data.request;

import hk.com.solderia.backend.communication.ServerGetRequest;
import hk.com.solderia.backend.data.iparent.CenterRecord;

public class RetrieveParentStudentRequest extends ServerGetRequest {

    public RetrieveParentStudentRequest (CenterRecord center, String login_centerkey) {
        super ("retrieveparentstudent", center, login_centerkey);
    }

}
