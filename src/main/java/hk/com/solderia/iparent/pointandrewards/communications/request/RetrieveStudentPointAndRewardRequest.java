/*
 * Builds the query for reading a student's points and rewards. The superclass gets the action name
 * and the center, and then studentkey and language are added as parameters.
 */
package hk.com.solderia.iparent.pointandrewards.communications.request;

import hk.com.solderia.backend.communication.ServerGetRequest;
import hk.com.solderia.backend.data.iparent.CenterRecord;

public class RetrieveStudentPointAndRewardRequest extends ServerGetRequest {
    public RetrieveStudentPointAndRewardRequest(CenterRecord center, String studentKey,
            String language) {
        super("retrievestudentpointandreward", center);
        put("studentkey", studentKey);
        put("language", language);
    }
}
