/*
 * Builds each subject together with its schedules and levels before saving it. save takes the
 * response's subject, schedule and level lists and treats any missing list as empty. It then
 * attaches to each subject the schedule and level records whose subject key matches that subject's
 * key, and passes the subject list to the subject service. update reloads subjects for the
 * selected centres between logged start and end markers, and getUpdateType reports SUBJECT.
 */
package hk.com.solderia.iparent.service.updatelocal;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import hk.com.solderia.backend.data.SubjectLevelRecord;
import hk.com.solderia.backend.data.SubjectScheduleRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.iParentSubjectResponse;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.server.updatelocal.events.UpdateLocalDataEvent;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.SubjectService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SubjectHandler extends Handler<iParentSubjectResponse> {

    private final Logger LOGGER = LoggerFactory.getLogger(SubjectHandler.class);

    private final CenterService<CenterRecord> centerService;
    private final SubjectService<iParentSubjectRecord, CenterRecord> subjectService;

    public SubjectHandler(CenterService<CenterRecord> centerService,
                          SubjectService<iParentSubjectRecord, CenterRecord> subjectService) {
        this.centerService = centerService;
        this.subjectService = subjectService;
    }

    @Override
    public boolean save(iParentSubjectResponse response) {

        LOGGER.info("SubjectHandler#save Time Stamp Start");

        List<iParentSubjectRecord> subjectlistrecords = response.getSubjectlistrecords();
        List<SubjectScheduleRecord> subjectschedulerecords = response.getSubjectschedulerecords();
        List<SubjectLevelRecord> subjectlevelrecords = response.getSubjectlevelrecords();

        // A null list is replaced by an empty one so that the size log and the loop below can run.
        // With no subjects the loop is skipped and an empty list is saved.
        if (subjectlistrecords == null)
            subjectlistrecords = new ArrayList<>();

        if (subjectschedulerecords == null)
            subjectschedulerecords = new ArrayList<>();

        if (subjectlevelrecords == null)
            subjectlevelrecords = new ArrayList<>();

        LOGGER.info("subject: {} schedule: {} level: {}",
                subjectlistrecords.size(), subjectschedulerecords.size(), subjectlevelrecords.size());

        // These are running totals of the schedules and levels attached across all subjects,
        // logged once after the loop.
        int scheduleCount = 0, levelCount = 0;

        for (iParentSubjectRecord record : subjectlistrecords) {

            // Every subject scans the whole schedule list, and later the whole level list, so the
            // work grows as subjects times records. A record whose key matches no subject is
            // attached nowhere. TextUtils.equals treats two null keys as equal.
            List<SubjectScheduleRecord> scheduleRecords = Stream.of(subjectschedulerecords)
                    .filter(r -> TextUtils.equals(r.getSubjectkey(), record.getSubjectkey()))
                    .toList();

            scheduleCount += scheduleRecords.size();

            // The matches are stored as an array. A subject with no matches gets an empty array,
            // not null.
            record.setSubjectScheduleRecords(Stream.of(scheduleRecords).toArray(SubjectScheduleRecord[]::new));

            List<SubjectLevelRecord> levelRecords = Stream.of(subjectlevelrecords)
                    .filter(r -> TextUtils.equals(r.getSubjectkey(), record.getSubjectkey()))
                    .toList();

            record.setSubjectLevelRecords(Stream.of(levelRecords).toArray(SubjectLevelRecord[]::new));

            // The level values alone are also stored as a list, in the same order as the level
            // records.
            record.setLevelArray(Stream.of(levelRecords).map(SubjectLevelRecord::getLevel).toList());

            levelCount += levelRecords.size();

            // At debug level, each subject's schedule keys and level values are logged as
            // comma-joined strings.
            LOGGER.debug("Subject name: {}, Schedule: [{}], Level: [{}]"
                    , record.getSubject_shortname()
                    , Stream.of(scheduleRecords).map(SubjectScheduleRecord::getSchedulekey).collect(Collectors.joining(","))
                    , Stream.of(levelRecords).map(SubjectLevelRecord::getLevel).collect(Collectors.joining(",")));
        }

        LOGGER.info("Time Stamp Setting {} Schedule and {} Level", scheduleCount, levelCount);

        // The service receives the same subject objects, which now carry their schedules and
        // levels. Its boolean result is the save result.
        boolean b = subjectService.save(subjectlistrecords);

        LOGGER.info("Time Stamp End");

        return b;
    }

    @Override
    public void update() {

        LOGGER.info("SubjectHandler#update Time Stamp Start");

        subjectService.load(centerService.getSelectCenterRecords());

        LOGGER.info("SubjectHandler#update Time Stamp End");
    }

    @Override
    public UpdateLocalDataEvent.UpdateType getUpdateType() {
        return UpdateLocalDataEvent.UpdateType.SUBJECT;
    }

}
