/*
 * Saves and reloads the parent's student records during a local refresh. save clears the Glide
 * image cache obtained from the application, then hands the response's students to the student
 * service. update reloads students for the selected centres. The application reference is used
 * only to reach that cache, and getUpdateType reports STUDENT.
 */
package hk.com.solderia.iparent.service.updatelocal;

import com.bumptech.glide.Glide;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.iParentStudentResponse;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.glide.GlideUtils;
import hk.com.solderia.backend.server.updatelocal.events.UpdateLocalDataEvent;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.IParentApplication;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StudentHandler extends Handler<iParentStudentResponse> {

    private final Logger LOGGER = LoggerFactory.getLogger(StudentHandler.class);

    private final CenterService<CenterRecord> centerService;
    private final StudentService<ParentStudentRecord, CenterRecord> studentService;
    private final IParentApplication application;

    /**
     * The constructor is package-private, so only code in this package, such as the module's
     * provider method, can build this handler.
     */
    StudentHandler(CenterService<CenterRecord> centerService,
                   StudentService<ParentStudentRecord, CenterRecord> studentService,
                   IParentApplication application) {

        this.centerService = centerService;
        this.studentService = studentService;
        this.application = application;
    }


    @Override
    public boolean save(iParentStudentResponse response) {

        LOGGER.info("Time Stamp Start");

        ParentStudentRecord[] studentrecords = response.studentrecords;

        // The image cache is cleared before the student records are saved, and it is cleared
        // whether or not the save later succeeds.
        GlideUtils.clear(Glide.get(application));

        // The array is wrapped as a fixed-size list backed by it, and the service's boolean result
        // is returned as the save result.
        boolean b = studentService.save(Arrays.asList(studentrecords));
        LOGGER.info("Time Stamp End");

        return b;
    }

    @Override
    public void update() {
        studentService.load(centerService.getSelectCenterRecords());
    }

    @Override
    public UpdateLocalDataEvent.UpdateType getUpdateType() {
        return UpdateLocalDataEvent.UpdateType.STUDENT;
    }
}
