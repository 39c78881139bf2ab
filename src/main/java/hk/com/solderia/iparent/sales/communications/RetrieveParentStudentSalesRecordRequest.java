package hk.com.solderia.iparent.sales.communications;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import hk.com.solderia.backend.communication.ServerGetRequest;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.ProductRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;

import java.util.List;

/**
 * GET request for the sales records of the parent's students at one centre.
 */
public class RetrieveParentStudentSalesRecordRequest extends ServerGetRequest {
    /**
     * Student keys go out as one comma-joined value. Product defaults to "All".
     */
    public RetrieveParentStudentSalesRecordRequest(CenterRecord record, String parentContact, List<ParentStudentRecord> students) {
        super("retrieveparentstudentsalesrecord", record);
        put("parentcontact", parentContact);
        put("studentkey", Stream.ofNullable(students).map(ParentStudentRecord::getStudentkey).collect(Collectors.joining(",")));
        put("product", "All");
    }

    /**
     * Runs the first constructor, then overwrites its "All" product with the joined product codes.
     */
    public RetrieveParentStudentSalesRecordRequest(CenterRecord record, String parentContact, List<ParentStudentRecord> students, List<ProductRecord> products) {
        this(record, parentContact, students);
        put("product", Stream.ofNullable(products).map(ProductRecord::getCode).collect(Collectors.joining(",")));
    }
}
