/*
 * Adds the classroom record array to the shared LastUpdateTimeResponse base for one update
 * section.
 */
package hk.com.solderia.backend.data.istaff.updatelocal;

import hk.com.solderia.backend.data.LastUpdateTimeResponse;
import hk.com.solderia.backend.data.istaff.Classroom;

public class ClassroomResponse extends LastUpdateTimeResponse {
    public Classroom[] classroomrecords;
}
