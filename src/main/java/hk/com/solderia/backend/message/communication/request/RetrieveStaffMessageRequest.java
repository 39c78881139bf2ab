package hk.com.solderia.backend.message.communication.request;

import hk.com.solderia.backend.communication.ServerGetRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;

import java.util.List;

public class RetrieveStaffMessageRequest extends ServerGetRequest {
    public <C extends AbstractCenterRecord> RetrieveStaffMessageRequest(
            List<C> centers, String projectUser
    ) {
        // Adds nothing of its own: the action name, centers and projectUser all go to the base
        // constructor.
        super("retrievestaffmessage", centers, projectUser);
    }
}
