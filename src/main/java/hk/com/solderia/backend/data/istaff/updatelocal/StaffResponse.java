/*
 * Adds the instructor record array to the shared LastUpdateTimeResponse base for one section.
 */
package hk.com.solderia.backend.data.istaff.updatelocal;

import hk.com.solderia.backend.data.LastUpdateTimeResponse;
import hk.com.solderia.backend.data.istaff.Instructor;

public class StaffResponse extends LastUpdateTimeResponse {
    public Instructor[] staffrecords;
}
