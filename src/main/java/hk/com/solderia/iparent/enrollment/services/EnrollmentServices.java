/*
 * Builds the list items for the enrollment screens of the selected center. It calls the backend
 * through an EnrollmentCommunicationService and turns the records into view items with localized
 * text. Records whose student or subject cannot be found locally are dropped. The class also holds
 * filter state. After a fetch, retrieveParentStudentEnrollment fills the full student and subject
 * lists and the selection sets. getFilterItems and isFilter then read that state, and the request
 * built by getEnrollmentRequest depends on it. selectClass uses whatever enrollment record was
 * last set with setSelectEnrollmentRecord. Both fetches return a Single passed through
 * RxUtils.applySingleSchedulers.
 */
package hk.com.solderia.iparent.enrollment.services;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.bumptech.glide.RequestManager;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.Attendance;
import hk.com.solderia.backend.data.ClassType;
import hk.com.solderia.backend.data.ColorScheme;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.date.DateUtils;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.DateTimeLocalization;
import hk.com.solderia.backend.system.localization.IDateTimeLocalization;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.localization.Localization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.system.services.SubjectService;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.data.EnrollmentRecord;
import hk.com.solderia.iparent.enrollment.communication.EnrollmentCommunicationService;
import hk.com.solderia.iparent.enrollment.communication.request.RetrieveParentStudentEnrollmentRequest;
import hk.com.solderia.iparent.enrollment.communication.request.SelectClassRequest;
import hk.com.solderia.iparent.enrollment.views.ClassScheduleItem;
import hk.com.solderia.iparent.enrollment.views.EnrollmentFilterHeaderItem;
import hk.com.solderia.iparent.enrollment.views.EnrollmentItem;
import hk.com.solderia.iparent.enrollment.views.EnrollmentStudentItem;
import hk.com.solderia.iparent.enrollment.views.EnrollmentSubjectItem;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;

import io.reactivex.Single;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnrollmentServices {

    private static final Logger LOGGER = LoggerFactory.getLogger(EnrollmentServices.class);

    private final CenterService<CenterRecord> centerService;
    private final SubjectService<iParentSubjectRecord, CenterRecord> subjectService;
    private final StudentService<ParentStudentRecord, CenterRecord> studentService;
    private final LanguageService languageService;
    private final SystemInfoService systemInfoService;
    private final BackendServerHttpCommunicationService communicationService;

    /**
     * Distinct students and subjects taken from the last response that was allowed to update the
     * filter state. The getters create these lazily, so callers never get null.
     */
    private List<ParentStudentRecord> fullStudentRecords;
    private List<iParentSubjectRecord> fullSubjectRecords;

    /**
     * The student keys and subject short names the user has chosen. isFilter compares their sizes
     * with the full lists.
     */
    private Set<String> selectStudentKeys;
    private Set<String> selectSubjectShortNames;

    /**
     * The enrollment whose class schedule selectClass loads. When it is null,
     * isViewEnrollmentDetail returns false.
     */
    private EnrollmentRecord selectEnrollmentRecord;

    /**
     * Set from the size of the raw response, before unknown students or subjects are dropped. It
     * stays false until the first enrollment response arrives.
     */
    private boolean isEmpty;

    public EnrollmentServices(
            CenterService<CenterRecord> centerService,
            SubjectService<iParentSubjectRecord, CenterRecord> subjectService,
            StudentService<ParentStudentRecord, CenterRecord> studentService,
            LanguageService languageService,
            SystemInfoService systemInfoService,
            BackendServerHttpCommunicationService communicationService) {
        this.centerService = centerService;
        this.subjectService = subjectService;
        this.studentService = studentService;
        this.languageService = languageService;
        this.systemInfoService = systemInfoService;
        this.communicationService = communicationService;
    }

    /**
     * Loads the class schedule for the selected enrollment at the selected center. Each returned
     * record becomes a ClassScheduleItem with localized date, time, room and status text.
     */
    public Single<List<ClassScheduleItem>> selectClass(Context context) {

        CenterRecord selectCenterRecord = centerService.getSelectCenterRecord();

        Locale locale = languageService.getLocale();

        // Both formats are built once per call and captured by the mapping lambda, so every item
        // uses the same locale and patterns.
        DateFormat textFormat = new SimpleDateFormat(context.getString(R.string.class_schedule_date_format), locale);
        DateFormat enrollFormat = new SimpleDateFormat(context.getString(R.string.date_format_patten_long), locale);

        // Copied at call time, so a later setSelectEnrollmentRecord does not change the request
        // already being built.
        EnrollmentRecord selectEnrollmentRecord = this.selectEnrollmentRecord;

        SelectClassRequest request = new SelectClassRequest(selectCenterRecord, selectEnrollmentRecord);

        ILocalization localization = new Localization(languageService, selectCenterRecord::getCenterkey);

        String classTimeUnit = localization.getTitle("mins");
        String tbdTitle = localization.getTitle("TBD");
        boolean isSingle = studentService.isSingle();

        ColorScheme colorScheme = systemInfoService.getColorScheme();
        ColorStateList buttonTextColor = Ui.getButtonColorState(colorScheme.getButtonEisabled().getColor(), colorScheme.getButtonDisabled().getColor());
        int textColor = colorScheme.getTitleColor().getColor();

        EnrollmentCommunicationService selectClass = communicationService.createService(EnrollmentCommunicationService.class);

        return selectClass
                .selectClass(request)
                .map(classRecords -> Stream.ofNullable(classRecords)
                        .map(classRecord -> {

                            // A record whose subject code is unknown at this center maps to null,
                            // and withoutNulls removes it from the result.
                            Optional<iParentSubjectRecord> optionalSubject = this.subjectService.getSubjectForSubjectCode(selectCenterRecord.getCenterkey(), classRecord.getSubject());
                            if (!optionalSubject.isPresent()) {
                                return null;
                            }
                            String subjectName = LanguageUtils.getSubjectName(optionalSubject, locale, classRecord.getSubject());

                            Attendance classAttendance = null;

                            // An UNKNOWN attendance leaves classAttendance as null instead of
                            // passing UNKNOWN to the item.
                            if (classRecord.getAttendanceByClassType() != Attendance.UNKNOWN) {
                                classAttendance = classRecord.getAttendanceByClassType();
                            }

                            // date for display
                            boolean isMakeup = classRecord.getClassType() == ClassType.Makeup;
                            // A make-up class shows its make-up date. Any other class type shows
                            // its original start date.
                            Date dateForDisplay = isMakeup ? classRecord.getMakeupdate() : classRecord.getStartdate();

                            String replacementTime = classRecord.isTBDTime() ? tbdTitle : classRecord.getClassTimeByClassType();
                            String type = localization.getTitle(classRecord.getClassType().toString());

                            // An invalid date is shown as the localized TBD title instead of being
                            // formatted.
                            String typeDate = DateUtils.isInvalid(dateForDisplay) ? tbdTitle : textFormat.format(dateForDisplay);
                            String classRoom;

                            if (isMakeup) {
                                // Both an empty classroom and the literal text "TBD" become the
                                // localized TBD title. The make-up branch reads the make-up
                                // classroom instead.
                                if (TextUtils.isEmpty(classRecord.getMakeupclassroom()) || TextUtils.equals("TBD", classRecord.getMakeupclassroom())) {
                                    classRoom = tbdTitle;
                                } else {
                                    classRoom = classRecord.getMakeupclassroom();
                                }
                            } else {
                                if (TextUtils.isEmpty(classRecord.getClassroom()) || TextUtils.equals("TBD", classRecord.getClassroom())) {
                                    classRoom = tbdTitle;
                                } else {
                                    classRoom = classRecord.getClassroom();
                                }
                            }

                            // When the center's show-classroom setting is off, the room is blanked
                            // even if a real room was found.
                            classRoom = selectCenterRecord.isIparentshowclassroom() ? classRoom : "";

                            // Only make-up classes get this text. It has the form "(<Original
                            // class on title> <start date> <class time>)", and every other class
                            // type gets an empty string.
                            String original_text = isMakeup ? (String.format("(%s %s)",
                                    localization.getTitle("Original class on"),
                                    String.format(locale, "%s %s", textFormat.format(classRecord.getStartdate()), classRecord.getClasstime()))) : "";

                            // The request-for date and time are joined into one string and passed
                            // as the argument of the "Makeup requested to %@1" title. The text is
                            // empty when no make-up request exists.
                            String makeupRequestText = classRecord.isMakeupRequest() ? localization.getTitle("Makeup requested to %@1",
                                    String.format(locale, "%s %s", enrollFormat.format(classRecord.getRequest_for_date()), classRecord.getRequest_for_time())) : "";
                            String parentNote = classRecord.getParentnote();

                            int extendedMinute = classRecord.getExtendedMinute();
                            String time_text;
                            // Chooses the sign and whether the unit is singular or plural. For
                            // example, 15 gives "+" followed by the "%@1mins" title with "15", and
                            // -1 gives "-" followed by the "%@1min" title with "1".
                            if (extendedMinute > 0) {
                                time_text = "+" + (extendedMinute == 1 ?
                                        localization.getTitle("%@1min", String.valueOf(extendedMinute)) :
                                        localization.getTitle("%@1mins", String.valueOf(extendedMinute)));
                            } else {
                                // the sign is already prefixed, so the value is shown without it
                                time_text = "-" + (extendedMinute == -1 ?
                                        localization.getTitle("%@1min", String.valueOf(Math.abs(extendedMinute))) :
                                        localization.getTitle("%@1mins", String.valueOf(Math.abs(extendedMinute))));
                            }

                            return new ClassScheduleItem(
                                    classRecord,
                                    isSingle,
                                    replacementTime,
                                    "",
                                    extendedMinute,
                                    time_text,
                                    classTimeUnit,
                                    classRecord.getClassType(),
                                    type,
                                    "",
                                    typeDate,
                                    subjectName,
                                    classRoom,
                                    original_text,
                                    makeupRequestText,
                                    0f,
                                    classAttendance,
                                    parentNote,
                                    buttonTextColor,
                                    textColor);
                        })
                        .withoutNulls()
                        .toList())
                .compose(RxUtils.applySingleSchedulers());
    }

    /**
     * Builds the enrollment request from the filter state. With no filter active, it asks for
     * every student the student service lists, with no subject limit. With a filter active and
     * both selections non-empty, it asks only for the chosen students and subject short names.
     * With a filter active and either selection empty, it returns null.
     */
    private RetrieveParentStudentEnrollmentRequest getEnrollmentRequest() {

        CenterRecord selectCenterRecord = this.centerService.getSelectCenterRecord();

        // isFilter goes through the lazy getters, so the selection fields are already non-null
        // when the next branch reads them directly.
        if (!isFilter()) {

            Set<String> studentKeys = Stream
                    .ofNullable(this.studentService.list())
                    .map(ParentStudentRecord::getStudentkey)
                    .collect(Collectors.toSet());

            return new RetrieveParentStudentEnrollmentRequest(selectCenterRecord, studentKeys);
        } else if (!this.selectStudentKeys.isEmpty() && !this.selectSubjectShortNames.isEmpty()) {

            return new RetrieveParentStudentEnrollmentRequest(
                    selectCenterRecord, this.selectStudentKeys, this.selectSubjectShortNames);
        } else {

            return null;
        }
    }

    /**
     * Fetches the enrollments for the request built from the filter state. It updates the filter
     * lists from the response, then maps each enrollment to an EnrollmentItem. When no request can
     * be built, it returns an empty list without a network call.
     */
    public Single<List<EnrollmentItem>> retrieveParentStudentEnrollment(RequestManager glide, Locale locale, DateFormat dateFormat) {

        CenterRecord selectCenterRecord = this.centerService.getSelectCenterRecord();
        boolean isSingle = studentService.isSingle();

        RetrieveParentStudentEnrollmentRequest request = this.getEnrollmentRequest();

        if (request != null) {

            ILocalization localization = new Localization(this.languageService, this.centerService::getSelectCenterKey);

            IDateTimeLocalization dateTimeLocalization = new DateTimeLocalization(localization, dateFormat);

            EnrollmentCommunicationService retrieveParentStudentEnrollment = this.communicationService
                    .createService(EnrollmentCommunicationService.class);

            return retrieveParentStudentEnrollment
                    .retrieveParentStudentEnrollment(request)
                    .doOnSuccess(enrollments -> {

                        // If a filter is active but the full lists are still empty, the filter
                        // state is left as it is. In every other case the lists are rebuilt from
                        // this response and each selection is reset to all of its entries, so
                        // isFilter() reads false afterwards.
                        if (this.isFilter() && this.getFullStudentRecords().isEmpty() && this.getFullSubjectRecords().isEmpty()) {
                            return;
                        }

                        LOGGER.debug("Set Data from enrollment record");

                        // Students the student service does not know are dropped, and repeated
                        // student keys are reduced to one record.
                        this.setFullStudentRecords(Stream
                                .ofNullable(enrollments)
                                .map(enrollment -> this.studentService.getStudent(enrollment.getStudentkey()))
                                .filter(Optional::isPresent).map(Optional::get).withoutNulls()
                                .distinctBy(ParentStudentRecord::getStudentkey)
                                .toList());

                        this.setSelectStudentKeys(Stream
                                .ofNullable(this.getFullStudentRecords())
                                .map(ParentStudentRecord::getStudentkey)
                                .collect(Collectors.toSet()));

                        // Subjects are looked up by enrollment subject code at the selected center
                        // and deduplicated by subject key. The selection set below is keyed by
                        // short name instead.
                        this.setFullSubjectRecords(Stream
                                .ofNullable(enrollments)
                                .map(enrollment -> this.subjectService.getSubjectForSubjectCode(selectCenterRecord.getCenterkey(), enrollment.getSubject()))
                                .filter(Optional::isPresent).map(Optional::get).withoutNulls()
                                .distinctBy(iParentSubjectRecord::getSubjectkey)
                                .toList());

                        this.setSelectSubjectShortNames(Stream
                                .ofNullable(this.getFullSubjectRecords())
                                .map(iParentSubjectRecord::getSubject_shortname)
                                .collect(Collectors.toSet()));
                    })
                    .map(enrollments -> {

                        LOGGER.debug("{} Run in {} thread", "retrieveParentStudentEnrollment.map", Thread.currentThread().getName());

                        this.isEmpty = enrollments.isEmpty();

                        return Stream
                                .ofNullable(enrollments)
                                .map(enrollment -> {

                                    Optional<ParentStudentRecord> optionalStudentRecord = this.studentService.getStudent(enrollment.getStudentkey());
                                    Optional<iParentSubjectRecord> optionalSubjectRecord = this.subjectService.getSubjectForSubjectCode(selectCenterRecord.getCenterkey(), enrollment.getSubject());

                                    // An enrollment whose student or subject cannot be resolved is
                                    // mapped to null and removed by withoutNulls.
                                    if (!optionalStudentRecord.isPresent() || !optionalSubjectRecord.isPresent()) {
                                        return null;
                                    }

                                    // An empty quota is left unchanged. The exact text "Unlimited
                                    // makeup quota" is localized as a title, and any other value,
                                    // such as "3", fills the "%@1 makeup quota left" title.
                                    String remainingMakeupQuota = enrollment.getRemainingMakeupQuota();

                                    if (!TextUtils.isEmpty(remainingMakeupQuota)) {

                                        if ("Unlimited makeup quota".equals(remainingMakeupQuota)) {
                                            remainingMakeupQuota = localization.getTitle("Unlimited makeup quota");
                                        } else {
                                            remainingMakeupQuota = localization.getTitle("%@1 makeup quota left", remainingMakeupQuota);
                                        }
                                    }

                                    return new EnrollmentItem(
                                            glide,
                                            enrollment,
                                            selectCenterRecord,
                                            optionalStudentRecord.get(),
                                            isSingle,
                                            optionalSubjectRecord.get(),
                                            selectCenterRecord.isIparentshowenrollmenttuitionfee(),
                                            dateTimeLocalization,
                                            locale,
                                            remainingMakeupQuota);
                                })
                                .withoutNulls()
                                .toList();
                    })
                    .compose(RxUtils.applySingleSchedulers());
        }

        // Reached only when getEnrollmentRequest returned null, meaning a filter is active with no
        // students or no subjects selected.
        return Single.just(new ArrayList<>());
    }

    /**
     * Builds the filter list with every student item first, then every subject item. Each item
     * holds its section header object, but the headers are not added to the list themselves. The
     * list is empty until a fetch has filled the full lists.
     */
    public List<FlexibleItem> getFilterItems() {

        List<FlexibleItem> items = new ArrayList<>();

        ILocalization localization = new Localization(this.languageService, this.centerService::getSelectCenterKey);

        EnrollmentFilterHeaderItem studentHeader = new EnrollmentFilterHeaderItem(localization.getTitle("Student"));

        // The supplier returns the shared list, so both streams append to it in order instead of
        // creating new collections.
        Stream.ofNullable(this.getFullStudentRecords())
                .map(s -> new EnrollmentStudentItem(studentHeader, s, LanguageUtils.getStudentName(s)))
                .collect(Collectors.toCollection(() -> items));

        EnrollmentFilterHeaderItem subjectHeader = new EnrollmentFilterHeaderItem(localization.getTitle("Subject"));

        Stream.ofNullable(this.getFullSubjectRecords())
                .map(s -> new EnrollmentSubjectItem(subjectHeader, s, LanguageUtils.getSubjectName(s, localization.getLocale()), s.getSubject_shortname()))
                .collect(Collectors.toCollection(() -> items));

        return items;
    }

    public EnrollmentRecord getSelectEnrollmentRecord() {
        return selectEnrollmentRecord;
    }

    public void setSelectEnrollmentRecord(EnrollmentRecord selectEnrollmentRecord) {
        this.selectEnrollmentRecord = selectEnrollmentRecord;
    }

    /**
     * Compares sizes only, not contents. With 3 students and 3 selected keys (and subjects
     * matching in the same way), there is no filter. With 2 of the 3 keys selected, there is a
     * filter.
     */
    public boolean isFilter() {
        return this.getFullStudentRecords().size() != this.getSelectStudentKeys().size() ||
                this.getFullSubjectRecords().size() != this.getSelectSubjectShortNames().size();
    }

    /**
     * Created lazily, so callers and clearFilter always get a non-null list to read or clear.
     */
    public List<ParentStudentRecord> getFullStudentRecords() {

        if (this.fullStudentRecords == null) {
            this.fullStudentRecords = new ArrayList<>();
        }
        return fullStudentRecords;
    }

    private void setFullStudentRecords(List<ParentStudentRecord> fullStudentRecords) {
        this.fullStudentRecords = fullStudentRecords;
    }

    public List<iParentSubjectRecord> getFullSubjectRecords() {

        if (this.fullSubjectRecords == null) {
            this.fullSubjectRecords = new ArrayList<>();
        }
        return fullSubjectRecords;
    }

    private void setFullSubjectRecords(List<iParentSubjectRecord> fullSubjectRecords) {
        this.fullSubjectRecords = fullSubjectRecords;
    }

    public Set<String> getSelectStudentKeys() {
        if (this.selectStudentKeys == null) {
            this.selectStudentKeys = new HashSet<>();
        }
        return selectStudentKeys;
    }

    /**
     * Passing null is allowed, because the getter then replaces it with a new empty set.
     */
    public void setSelectStudentKeys(Set<String> selectStudentKeys) {
        this.selectStudentKeys = selectStudentKeys;
    }

    public Set<String> getSelectSubjectShortNames() {

        if (this.selectSubjectShortNames == null) {
            this.selectSubjectShortNames = new HashSet<>();
        }
        return selectSubjectShortNames;
    }

    public void setSelectSubjectShortNames(Set<String> selectSubjectShortNames) {
        this.selectSubjectShortNames = selectSubjectShortNames;
    }

    public boolean isEmpty() {
        return this.isEmpty;
    }

    /**
     * Empties all four collections in place, so any references held from the getters see them
     * empty. With every size at zero, isFilter turns false and the next request asks for all
     * students again.
     */
    public void clearFilter() {

        this.getFullStudentRecords().clear();
        this.getFullSubjectRecords().clear();
        this.getSelectStudentKeys().clear();
        this.getSelectSubjectShortNames().clear();
    }

    /**
     * True once setSelectEnrollmentRecord has stored a non-null record.
     */
    public boolean isViewEnrollmentDetail() {
        return com.annimon.stream.Objects.nonNull(this.selectEnrollmentRecord);
    }
}
