/*
 * Builds the GET query that fetches class photos for a list of centre records, under the action
 * name "retrieveclassphoto2".
 */
package hk.com.solderia.backend.photos.communication.request;

import hk.com.solderia.backend.communication.ServerGetRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;

import java.util.List;

public class RetrieveClassPhotoRequest extends ServerGetRequest {

    public <C extends AbstractCenterRecord> RetrieveClassPhotoRequest(List<C> records) {
        super("retrieveclassphoto2", records);
    }
}
