package hk.com.solderia.iparent.classschedule.communication.data;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import hk.com.solderia.backend.communication.ServerGetRequest;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;

import java.util.List;

/**
 * GET request for the classes of the given students at one centre. The request type is a date
 * (one day's classes), "ScheduledList", "Pending" or "TBD".
 */
public class RetrieveParentStudentClassRequest extends ServerGetRequest {
    public RetrieveParentStudentClassRequest(CenterRecord record, List<ParentStudentRecord> students, String requestType) {
        super("retrieveparentstudentclassv3", record);
        put("studentkey", Stream.ofNullable(students).map(ParentStudentRecord::getStudentkey).collect(Collectors.joining(",")));
        put("subject", "All");
        put("requesttype", requestType);
    }
}
