/*
 * Builds the query map for the standalone app information GET, passing the action name to the base
 * request and storing each app ID under its own query key.
 */
package hk.com.solderia.backend.system.communication;

import hk.com.solderia.backend.communication.ServerGetRequest;

public class GetStandaloneAppInformationRequest extends ServerGetRequest {

    public GetStandaloneAppInformationRequest() {

        super("getstandaloneappinformation");
    }

    public void setParentAppID(String parentAppID) {

        put("standaloneparentappid", parentAppID);
    }

    public void setStaffAppID(String staffAppID) {

        put("standalonestaffappid", staffAppID);
    }
}
