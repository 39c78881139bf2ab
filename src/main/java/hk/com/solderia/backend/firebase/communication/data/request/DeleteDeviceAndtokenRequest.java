/*
 * Builds the delete-device-and-token server GET request, adding the device key as the
 * userdevicekey parameter after the action name.
 */
package hk.com.solderia.backend.firebase.communication.data.request;

import hk.com.solderia.backend.communication.ServerGetRequest;

public class DeleteDeviceAndtokenRequest extends ServerGetRequest {

    public DeleteDeviceAndtokenRequest(String userDeviceKey) {
        super("deletedeviceandtoken");

        put("userdevicekey", userDeviceKey);
    }

}
