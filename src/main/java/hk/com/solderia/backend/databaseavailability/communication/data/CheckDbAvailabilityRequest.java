/*
 * Builds a parameterless server GET request, passing only its action name to the parent
 * constructor.
 */
package hk.com.solderia.backend.databaseavailability.communication.data;

import hk.com.solderia.backend.communication.ServerGetRequest;

@Deprecated
public class CheckDbAvailabilityRequest extends ServerGetRequest {

    public CheckDbAvailabilityRequest() {
        super("checkdatabaseavailability");
    }

}
