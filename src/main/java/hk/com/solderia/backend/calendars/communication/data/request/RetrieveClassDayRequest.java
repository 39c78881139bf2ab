package hk.com.solderia.backend.calendars.communication.data.request;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import hk.com.solderia.backend.communication.ServerGetRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;

import java.util.List;

/**
 * API call to retrieveclassday4 in order to fetch class day data.
 */
public class RetrieveClassDayRequest<C extends AbstractCenterRecord> extends ServerGetRequest {

    public RetrieveClassDayRequest(final List<C> records, final String monthString) {
        super("retrieveclassday4", records, monthString);
    }

    /**
     * Request for a parent, with the student keys joined by commas.
     */
    public RetrieveClassDayRequest(final C centerRecord, final List<ParentStudentRecord> parentStudentRecords) {
        super("retrieveclassday4", centerRecord);

        final String studentkey = Stream.ofNullable(parentStudentRecords)
                .map(ParentStudentRecord::getStudentkey)
                .collect(Collectors.joining(","));
        put("studentkey", studentkey);
        put("usertype", "parent");
    }
}
