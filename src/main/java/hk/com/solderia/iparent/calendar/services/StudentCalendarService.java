/*
 * Answers two calendar questions for the parent app. Holiday dates for the currently selected
 * center are read synchronously from the calendar map that CalendarService already holds. Class
 * dates for the students chosen in ClassScheduleService's filter are fetched from the backend as a
 * Single. Both methods read the selected center at call time, and retrieveClassday also reads the
 * student filter at call time rather than at subscription, so a later change in selection affects
 * only later calls.
 */
package hk.com.solderia.iparent.calendar.services;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.calendars.communication.CalendarCommunicationService;
import hk.com.solderia.backend.calendars.communication.data.request.RetrieveClassDayRequest;
import hk.com.solderia.backend.calendars.communication.data.response.ClassDateItem;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.date.DateFormatter;
import hk.com.solderia.backend.system.services.CalendarService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.classschedule.list.service.ClassScheduleService;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StudentCalendarService {
    private static final Logger LOGGER = LoggerFactory.getLogger(StudentCalendarService.class);
    private final CenterService<CenterRecord> centerService;
    private final CalendarService<CenterRecord> calendarService;
    private final BackendServerHttpCommunicationService communicationService;
    private final ClassScheduleService classScheduleService;

    public StudentCalendarService(CenterService<CenterRecord> centerService,
                                  CalendarService<CenterRecord> calendarService,
                                  ClassScheduleService classScheduleService,
                                  BackendServerHttpCommunicationService communicationService) {
        this.centerService = centerService;
        this.calendarService = calendarService;
        this.classScheduleService = classScheduleService;
        this.communicationService = communicationService;
    }

    /**
     * Keeps a map entry when at least one of its items belongs to the selected center. The
     * comparison is done on text, so a selected center key of 12 matches an item whose center key
     * is the string "12". A null calendar map, or a null item list for a date, contributes no
     * dates.
     */
    public Set<Date> getHoliday() {
        CenterRecord centerRecord = this.centerService.getSelectCenterRecord();
        return Stream.ofNullable(this.calendarService.getCalendarMap())
                .filter(s -> Stream.ofNullable(s.getValue())
                        .anyMatch(t -> TextUtils.equals(t.getCenterkey(), String.valueOf(centerRecord.getCenterkey()))))
                .map(d -> {
                    // Map keys are used as epoch milliseconds.
                    Date date = new Date(d.getKey());
                    // Logs every center key listed for the date, not only the one that matched.
                    LOGGER.debug("Date {} in Center {} is Holiday",
                            DateFormatter.format(date),
                            Stream.ofNullable(d.getValue()).map(t -> t.getCenterkey()).collect(Collectors.joining(",")));
                    return date;
                })
                .collect(Collectors.toSet());
    }

    public Single<List<Date>> retrieveClassday() {
        List<ParentStudentRecord> studentRecords = this.classScheduleService.getFilterStudentRecords();
        // When no students are selected, no request is sent and an empty list is emitted
        // immediately.
        if (studentRecords == null || studentRecords.isEmpty()) {
            return Single.just(new ArrayList<>());
        } else {
            RetrieveClassDayRequest message = new RetrieveClassDayRequest<>(this.centerService.getSelectCenterRecord(), studentRecords);
            // A null response body maps to an empty list. The RxUtils scheduler transformer is
            // applied last, so it governs the whole chain, including the network call.
            return this.communicationService.createService(CalendarCommunicationService.class).retrieveClassday(message)
                    .map(s -> Stream.ofNullable(s).map(ClassDateItem::getClassDate).toList())
                    .compose(RxUtils.applySingleSchedulers());
        }
    }
}
