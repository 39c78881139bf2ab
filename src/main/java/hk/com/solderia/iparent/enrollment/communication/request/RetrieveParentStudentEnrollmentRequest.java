/*
 * Builds the query for fetching enrollment records for several students, with the student keys
 * joined by commas; the subject filter is All unless subject keys are given.
 */
package hk.com.solderia.iparent.enrollment.communication.request;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import hk.com.solderia.backend.communication.ServerGetRequest;
import hk.com.solderia.backend.data.iparent.CenterRecord;

import java.util.Collection;

public class RetrieveParentStudentEnrollmentRequest extends ServerGetRequest {
    public RetrieveParentStudentEnrollmentRequest(CenterRecord record, Collection<String> studentKeys) {
        super("retrieveparentstudentenrollment", record);
        // Stream.ofNullable turns a null collection into an empty stream, so null or empty keys
        // give an empty value; keys ["S1","S2"] give "S1,S2".
        put("studentkey", Stream.ofNullable(studentKeys).collect(Collectors.joining(",")));
        put("subject", "All");
    }

    public RetrieveParentStudentEnrollmentRequest(CenterRecord record, Collection<String> studentKeys, Collection<String> subjectKeys) {
        // Runs the two-argument constructor first, then puts subject again, so the joined subject
        // keys replace All; a null subject collection gives an empty subject, not All.
        this(record, studentKeys);
        put("subject", Stream.ofNullable(subjectKeys).collect(Collectors.joining(",")));
    }
}
