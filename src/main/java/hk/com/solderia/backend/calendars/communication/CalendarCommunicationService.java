package hk.com.solderia.backend.calendars.communication;

import hk.com.solderia.backend.calendars.communication.data.request.RetrieveClassDayRequest;
import hk.com.solderia.backend.calendars.communication.data.response.ClassDateItem;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface CalendarCommunicationService {

    /**
     * Get class day data through API call to the server.
     *
     * @param request an instance of {@link RetrieveClassDayRequest}
     * @return an instance of Single of a List of {@link ClassDateItem}
     */
    @GET("ischool3.php")
    Single<List<ClassDateItem>> retrieveClassday(@QueryMap RetrieveClassDayRequest request);
}
