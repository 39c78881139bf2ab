/*
 * Response body carrying a list of attendance nature records on top of the fields inherited from
 * LastUpdateTimeResponse.
 */
package hk.com.solderia.backend.data.updatelocal;

import hk.com.solderia.backend.data.AttendanceNature;
import hk.com.solderia.backend.data.LastUpdateTimeResponse;

import java.util.List;

public class AttendanceNatureResponse extends LastUpdateTimeResponse {

    public List<AttendanceNature> attendancenaturerecords;
}
