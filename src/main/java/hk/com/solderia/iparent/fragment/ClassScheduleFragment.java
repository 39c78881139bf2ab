/*
 * Shows a student's class schedule as a calendar, a half calendar with a list, or a full list,
 * split into Scheduled, Unscheduled and Pending tabs, and lets the parent ask for leave or a
 * makeup class. On creation it refreshes local center data through resultHelper, then selects the
 * Scheduled tab and loads. settingUI picks the loaders for the current viewType, and
 * getClassScheduleList builds list items and swaps the ConstraintSet that matches that view. Tab
 * choice, view type and selected date are kept in ClassScheduleService, and viewType here mirrors
 * that state. Tapping an item's action button runs selfMakeup, which fetches timeslots and opens
 * SelfMakeUpDialog.
 */
package hk.com.solderia.iparent.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.TransitionManager;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import dagger.android.support.AndroidSupportInjection;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.Attendance;
import hk.com.solderia.backend.data.ClassType;
import hk.com.solderia.backend.data.ColorScheme;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.date.DateFormatter;
import hk.com.solderia.backend.date.DateUtils;
import hk.com.solderia.backend.server.updatelocal.events.UpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.AttendanceNatureService;
import hk.com.solderia.backend.system.services.CalendarService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.system.services.SubjectService;
import hk.com.solderia.backend.util.DebugUtils;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.calendar.services.StudentCalendarService;
import hk.com.solderia.iparent.classschedule.communication.data.StudentClass;
import hk.com.solderia.iparent.classschedule.list.items.ClassRecordItem;
import hk.com.solderia.iparent.classschedule.list.items.HeaderItem;
import hk.com.solderia.iparent.classschedule.list.service.ClassScheduleService;
import hk.com.solderia.iparent.classschedule.makeup.SelfMakeUpDialog;
import hk.com.solderia.iparent.classschedule.makeup.services.SelfMakeupServerService;
import hk.com.solderia.iparent.databinding.FragmentClassScheduleSenceCalendarBinding;
import hk.com.solderia.ischool.ui.classschedule.ClassScheduleBottomNavigationView;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewCompleteUtils;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;
import hk.com.solderia.ischool.widget.recycleview.decorations.DividerItemDecoration;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.joda.time.LocalTime;

/**
 * Host activities must implement OnClassScheduleFragmentListener, which onAttach enforces, and
 * back presses are passed to that host rather than handled here.
 */
public class ClassScheduleFragment extends BaseFragment implements OnBackCallback {

    /**
     * Shared error logger for every Rx chain in this class. It only logs inside doOnError, so the
     * error still reaches the subscriber or the progress dialog transformer.
     */
    private final Consumer<Throwable> consumerThrowable = (throwable) -> {
        LOGGER.error(throwable.getMessage(), throwable);
    };

    private FragmentClassScheduleSenceCalendarBinding binding;
    private ConstraintLayout constraintLayout;
    /**
     * Three layouts for one view tree: the calendar set is cloned from the inflated root, and the
     * half and list sets from their own layout resources. The set matching viewType is applied
     * when a load completes.
     */
    private ConstraintSet constraintSetCalendar, constraintSetHalf, constraintSetList;
    private OnClassScheduleFragmentListener mListener;
    /**
     * Set only in onCreateMenu and toggled by the tab listener, so the menu must exist before a
     * tab is picked.
     */
    private MenuItem mActionView;
    /**
     * Created on the first list load and reused afterwards, so later loads go through updateItems
     * instead of building a new adapter.
     */
    private FlexibleAdapter<ClassRecordItem> adapter;

    /**
     * Taken from localization in onAttach and used for every date format and String.format here.
     */
    private Locale locale;
    /**
     * Current layout mode. Unscheduled and Pending force List, and only changeView writes it back
     * to classScheduleService.
     */
    private ClassScheduleService.ViewType viewType;

    @Inject
    ClassScheduleService classScheduleService;
    @Inject
    ILocalization localization;
    @Inject
    StudentCalendarService studentCalendarService;
    @Inject
    CalendarService<CenterRecord> calendarService;

    @Inject
    SelfMakeupServerService selfMakeupServerService;

    @Inject
    AttendanceNatureService<CenterRecord> attendanceNatureService;

    @Inject
    SystemInfoService systemInfoService;

    @Inject
    BackendServerHttpCommunicationService communicationService;

    @Inject
    CenterService<CenterRecord> centerService;
    @Inject
    StudentService<ParentStudentRecord, CenterRecord> studentService;
    @Inject
    SubjectService<iParentSubjectRecord, CenterRecord> subjectService;

    @Inject
    UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity,
            UpdateLocalDataRequestResponse> resultHelper;

    /**
     * Guards selfMakeup against re-entry while a timeslot request or dialog is open. Both flags
     * are reset by the error, cancel and dismiss handlers.
     */
    private boolean isSelfMakeup = false;
    /**
     * Set by the dialog's cancel listener so the dismiss that follows a cancel skips the refresh.
     */
    private boolean isSelfMakeupCancel = false;

    /**
     * Title and message handed to SelfMakeUpDialog as its error text. A non-null message means a
     * leave rule blocked the action, and it also stops the refresh on dismiss.
     */
    private String title = null;
    private String message = null;

    /**
     * Callbacks to the host activity for filtering, leaving the screen, opening an outstanding
     * class and setting the title.
     */
    public interface OnClassScheduleFragmentListener {

        void onFilterSelectClassSchedule();

        void onExitClassScheduleFragment();

        void onClickOutstandingClass(StudentClass studentClass);

        void setTitle(String title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding is inflated without attaching to the container. Its root ConstraintLayout is
        // what the ConstraintSets are applied to.
        binding = FragmentClassScheduleSenceCalendarBinding.inflate(inflater, container, false);
        constraintLayout = binding.getRoot();

        constraintSetCalendar = new ConstraintSet();
        // Cloned from the live layout, so the calendar set records the inflated layout's
        // constraints.
        constraintSetCalendar.clone(constraintLayout);
        constraintSetHalf = new ConstraintSet();
        constraintSetHalf.clone(activity, R.layout.fragment_class_schedule_sence_half);
        constraintSetList = new ConstraintSet();
        constraintSetList.clone(activity, R.layout.fragment_class_schedule_sence_list);

        // Throws NullPointerException if no center is selected. The Pending tab is shown only when
        // the center's leave mode is Request.
        final boolean isRequestLeave = Objects.requireNonNull(centerService.getSelectCenterRecord())
                .getLeaveMode() == CenterRecord.LeaveMode.Request;

        binding.classScheduleBottomNavigationView.isShowPending(isRequestLeave);
        binding.classScheduleBottomNavigationView.setMenuItem(
                localization.getTitle("Scheduled"),
                localization.getTitle("Unscheduled"),
                localization.getTitle("Pending"));
        binding.emptyText.setText(localization.getTitle("No Record"));

        // Each tab stores its class type in classScheduleService, sets the view mode and the
        // view-toggle menu item, then reloads through settingUI.
        binding.classScheduleBottomNavigationView.setOnItemSelectListener((itemType) -> {
            Completable completable = null;

            switch (itemType) {
                case Scheduled:
                    // Scheduled restores the stored view type because the other tabs force List
                    // without saving it.
                    viewType = classScheduleService.getSelectViewType();

                    classScheduleService.setSelectClassType(ClassScheduleService.ClassType.Scheduled);

                    // Only the Scheduled tab can switch views, so the toggle is hidden on the
                    // other two tabs.
                    mActionView.setVisible(true);

                    completable = settingUI();
                    break;
                case Unscheduled:
                    viewType = ClassScheduleService.ViewType.List;

                    classScheduleService.setSelectClassType(ClassScheduleService.ClassType.Unscheduled);

                    mActionView.setVisible(false);

                    completable = settingUI();
                    break;
                case Pending:
                    viewType = ClassScheduleService.ViewType.List;

                    classScheduleService.setSelectClassType(ClassScheduleService.ClassType.Pending);

                    mActionView.setVisible(false);

                    completable = settingUI();
                    break;
            }
            // Stays null only for an item type outside the three cases, and then nothing reloads.
            if (completable != null) {
                // Errors are logged and a progress dialog wraps the load. The lifecycle binding
                // disposes the subscription with the fragment.
                completable.doOnError(this.consumerThrowable)
                        .compose(DialogBuilder.applyCompletableProgressDialog(activity))
                        .as(this.bindLifecycle())
                        .subscribe();
            }
        });

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);

        // Initial mode comes from the service so the last chosen view survives recreation of the
        // fragment.
        viewType = classScheduleService.getSelectViewType();

        // Pull-to-refresh reloads whatever the current viewType and tab select.
        binding.swipeLayout.setOnRefreshListener(() -> {
            settingUI()
                    .doOnError(this.consumerThrowable)
                    .compose(DialogBuilder.applyCompletableProgressDialog(activity))
                    .as(this.bindLifecycle())
                    .subscribe();
        });

        binding.swipeLayout.setDistanceToTriggerSync(390);
        final ColorScheme colorScheme = systemInfoService.getColorScheme();
        // One color state list built from the two scheme button colors tints both icons and text
        // of the bottom navigation.
        final ColorStateList colorStateList = Ui.getRadioColorState(colorScheme.getButtonEisabled().getColor(), colorScheme.getButtonDisabled().getColor());
        binding.classScheduleBottomNavigationView.setItemIconTintList(colorStateList);
        binding.classScheduleBottomNavigationView.setItemTextColor(colorStateList);
        binding.classScheduleBottomNavigationView.setBadgeColor(
                colorScheme.getButtonEisabled().getColor(),
                colorScheme.getButtonDisabled().getColor());
        binding.calendar.setBackgroundColor(colorScheme.getClassScheduleBackground().getColor());
        binding.calendar.setCalendarHeaderColor(colorScheme.getMainColor().getColor());
        binding.calendar.setCalendarHeaderTextColor(colorScheme.getTitleColor().getColor());

        // Starts the local-data refresh and first load. It must run after the listeners and layout
        // manager above are in place.
        init();
        return constraintLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Binding is dropped in onDestroy, so view callbacks that fire later would see it as null.
        binding = null;
    }

    /**
     * Opens the leave or makeup dialog for one class. Its error message is chosen by the first
     * matching rule: expired validity, TBD, regular class past-day or makeup-window limits, or
     * unscheduled makeup window.
     */
    private void selfMakeup(StudentClass sc) {
        // Ignores taps while a request or dialog from an earlier tap is still active.
        if (isSelfMakeup) {
            return;
        }
        isSelfMakeup = true;
        isSelfMakeupCancel = false;
        // Leave rules come from the application's selected center record.
        final CenterRecord selectCenterRecord = application.getSelectCenterRecord();
        if (selectCenterRecord.getLeaveMode() == CenterRecord.LeaveMode.Disable) {
            return;
        }

        // Defaults to a "Leave" title with no message. A null message lets the dialog proceed and
        // allows the refresh on dismiss.
        this.title = localization.getTitle("Leave");
        this.message = null;

        LOGGER.debug("Class Type: {}", sc.getClassType().toString());
        LOGGER.debug("Class Date: {}, Time: {}", DateFormatter.format(sc.getClassDateByClassType()), sc.getClassTimeByClassType());
        LOGGER.debug("Class Subject: {}", sc.getSubject());
        LOGGER.debug("Class Classroom: {}", sc.getClassroom());
        LOGGER.debug("Class Validity: {}", DateFormatter.format(sc.getValidity()));

        // The checks are an else-if chain, so only the first matching branch can set the message.
        if (sc.isValidityExpired()) {
            // The expiry date is shown with the long date pattern resource in the current locale.
            final DateFormat format = new SimpleDateFormat(getString(R.string.date_format_patten_long), locale);
            this.title = localization.getTitle("Class Arrangement");
            this.message = localization.getTitle("The validity has been expired on %@1", format.format(sc.getValidity()));
        } else if (sc.isTBD()) {
            this.message = null;
        } else if (sc.isClass() && (!sc.isTBD() || sc.isPendingRequest())) {
            // The configured day count is negated into a negative offset. For example, a setting
            // of 7 calls isPastDayInclude(-7), and the message still shows the positive 7.
            if (sc.isPastDayInclude(selectCenterRecord.getNoOfPastDayIncludedInIparentClassSchedule() * -1)) {
                this.message = localization.getTitle("The leave could not be arranged for class older than %@1 day(s)", String.valueOf(selectCenterRecord.getNoOfPastDayIncludedInIparentClassSchedule()));
            } else if (sc.isMaxDayForMakeup(selectCenterRecord.getMaxdayformakeup())) {
                this.message = localization.getTitle("The makeup class must be arranged within %@ day(s)", String.valueOf(selectCenterRecord.getMaxdayformakeup()));
            }
        } else if (sc.isUnScheduledMakeup()) {
            if (sc.isMaxDayForMakeup(selectCenterRecord.getMaxdayformakeup())) {
                this.message = localization.getTitle("The makeup class must be arranged within %@ day(s)", String.valueOf(selectCenterRecord.getMaxdayformakeup()));
            }
        }

        // The service keeps the class, so it must be set before getAvailableMakeupTimeslots is
        // called.
        selfMakeupServerService.setStudentClass(sc);
        selfMakeupServerService.getAvailableMakeupTimeslots()
                .compose(DialogBuilder.applySingleProgressDialog(activity))
                .doOnError(throwable -> {
                    LOGGER.error(throwable.getMessage(), throwable);
                    isSelfMakeup = false;
                })
                .doOnSuccess(f -> {
                    // An empty slot list gives the "no timeslot" message only for TBD classes.
                    // Other classes keep any message already chosen.
                    if (f.isEmpty()) {
                        if (sc.isTBDClass()) {
                            this.message = localization.getTitle("No timeslot is available");
                        }
                    }

                    // The dialog opens even when a message is set, and shows that message as an
                    // error through setErrorTitleMessage.
                    new SelfMakeUpDialog.Builder(activity, attendanceNatureService)
                            .setClassScheduleRecord(sc)
                            .setClassType(classScheduleService.getSelectClassType())
                            .setTimeSlots(f)
                            .setCenterRecord(selectCenterRecord)
                            .setErrorTitleMessage(this.title, this.message)
                            .setOnCancelListener((dialog) -> {
                                // Cancel leaves isSelfMakeupCancel set, so the dismiss listener
                                // that follows does not reload.
                                isSelfMakeup = false;
                                isSelfMakeupCancel = true;
                            })
                            .setSelfMakeupServerService(selfMakeupServerService)
                            .setSystemInfoService(systemInfoService)
                            .setLocalization(localization)
                            .setOnDismissListener((dialog) -> {
                                // After a dismiss that was neither a cancel nor blocked by a
                                // message, the schedule reloads to show the change.
                                isSelfMakeup = false;
                                if (!isSelfMakeupCancel && this.message == null) {
                                    settingUI()
                                            .doOnError(this.consumerThrowable)
                                            .compose(DialogBuilder.applyCompletableProgressDialog(activity))
                                            .as(this.bindLifecycle())
                                            .subscribe();
                                }
                            }).show();
                })
                .ignoreElement()
                .onErrorComplete()
                .as(this.bindLifecycle())
                .subscribe();
    }

    private void filter() {
        if (null != mListener) {
            // Filtering is handled by the host activity.
            mListener.onFilterSelectClassSchedule();
        }
    }

    /**
     * Toggles the layout. Calendar or Half switches to List and clears the selected date, List
     * switches to Calendar, and the choice is saved to the service before reloading.
     */
    private void changeView() {
        if ((viewType == ClassScheduleService.ViewType.Calendar || viewType == ClassScheduleService.ViewType.Half))
            /*calendar -> list*/ {
            viewType = ClassScheduleService.ViewType.List;
            classScheduleService.setSelectedDate(null);
        } else if (viewType == ClassScheduleService.ViewType.List)
            /*list -> calendar*/ {
            viewType = ClassScheduleService.ViewType.Calendar;
        }

        classScheduleService.setSelectViewType(viewType);

        settingUI()
                .doOnError(this.consumerThrowable)
                .compose(DialogBuilder.applyCompletableProgressDialog(activity))
                .as(this.bindLifecycle())
                .subscribe();
    }

    /**
     * Calendar modes load the calendar and then the list in sequence, since concatArray subscribes
     * one after the other. List mode loads only the list.
     */
    private Completable settingUI() {
        return (viewType == ClassScheduleService.ViewType.Calendar || viewType == ClassScheduleService.ViewType.Half)
                ? Completable.concatArray(getCalendar(), getClassScheduleList())
                : getClassScheduleList();
    }

    private Completable getCalendar() {
        return studentCalendarService.retrieveClassday()
                .flatMapCompletable(classDays -> {
                    // Debug drawing is on only for a dev build with a debugger attached.
                    binding
                            .calendar
                            .setDebug(systemInfoService.isDevVer() && DebugUtils.isDebuggerConnected());

                    // Builds the calendar for the years 2000 to 2031 with holidays, class days and
                    // the saved selected date. Picking a date switches to Half and reloads only
                    // the list.
                    return binding.calendar
                            .initForClassScheduleCalendar(2000, 2031,
                                    studentCalendarService.getHoliday(),
                                    classDays,
                                    classScheduleService.getSelectedDate(),
                                    (selectedDates, position) -> {
                                        viewType = ClassScheduleService.ViewType.Half;
                                        classScheduleService.setSelectedDate(selectedDates);
                                        getClassScheduleList()
                                                .compose(DialogBuilder.applyCompletableProgressDialog(activity))
                                                .as(this.bindLifecycle())
                                                .subscribe();
                                    },
                                    position -> LOGGER.debug("Scroll to {}", position));
                });
    }

    /**
     * Loads classes for the selected tab and, except in Calendar mode, turns them into grouped
     * list items. On completion it applies the ConstraintSet for viewType.
     */
    private Completable getClassScheduleList() {
        final CenterRecord selectCenterRecord = centerService.getSelectCenterRecord();
        // Formatters are built once per load from string resources in the fragment locale and
        // shared by every item.
        final SimpleDateFormat classScheduleDateFormat = new SimpleDateFormat(getString(R.string.class_schedule_date_format), locale);
        final SimpleDateFormat longDateFormat = new SimpleDateFormat(getString(R.string.date_format_patten_long), locale);

        // Badges read their counts from the service, not from the list passed in, so all three
        // tabs update on any load.
        final Consumer<List<StudentClass>> updateBadgeCount = scheduleRecords -> {
            binding.classScheduleBottomNavigationView.setBadgeCount(
                    classScheduleService.getScheduledClassCount(),
                    classScheduleService.getUnscheduledClassCount(),
                    classScheduleService.getPendingClassCount());
        };

        final boolean isSingle = studentService.isSingle();

        // Groups classes into sections, builds a header per section, turns each record into a
        // ClassRecordItem, then flattens the sections into one list.
        final Function<List<StudentClass>, List<ClassRecordItem>> toClassRecordItems = scheduleRecords -> Stream.ofNullable(scheduleRecords)
                // scheduled and pending classes are shown in a single section
                .groupBy(sc -> {
                    if (classScheduleService.getSelectClassType() == ClassScheduleService.ClassType.Scheduled) {
                        return ClassType.Class;
                    }
                    if (classScheduleService.getSelectClassType() == ClassScheduleService.ClassType.Pending) {
                        return ClassType.Class;
                    }
                    return sc.getClassType();
                })
                .sortBy(Map.Entry::getKey)
                .map(entry -> {
                    final ClassType key = entry.getKey();
                    final List<StudentClass> records = entry.getValue();

                    final HeaderItem headerItem;
                    // List view gets a tab header. The Scheduled header passes false and -1
                    // instead of a makeup flag and count, and other tabs pass both. Calendar and
                    // Half headers show the selected date.
                    if (this.viewType == ClassScheduleService.ViewType.List) {
                        if (classScheduleService.getSelectClassType() == ClassScheduleService.ClassType.Scheduled) {
                            headerItem = HeaderItem.build(localization, ClassScheduleService.ClassType.Scheduled, false, -1);
                        } else {
                            headerItem = HeaderItem.build(localization, classScheduleService.getSelectClassType(),
                                    key == ClassType.Makeup, records.size());
                        }
                    } else {
                        headerItem = HeaderItem.build(longDateFormat, classScheduleService.getSelectedDate());
                    }

                    // Localized labels and colors are looked up once per section instead of once
                    // per record.
                    final String actionTitle = localization.getTitle(getActionTxt());
                    final String changeTitle = localization.getTitle("Change");
                    final String tbdTitle = localization.getTitle("TBD");
                    final String leaveTitle = localization.getTitle("Leave");
                    final ColorScheme colorScheme = systemInfoService.getColorScheme();
                    final ColorStateList buttonColorState = Ui.getButtonColorState(colorScheme.getButtonEisabled().getColor(), colorScheme.getButtonDisabled().getColor());
                    final int textColor = ContextCompat.getColor(activity, android.R.color.white);

                    return Stream.ofNullable(records).map(sc -> {
                        final Date classDate = sc.getClassDateByClassType();
                        // The record's own center is used for subject lookup, while display rules
                        // below follow the selected center.
                        final CenterRecord center = centerService.getCenter(sc.getCenterkey());
                        final Optional<iParentSubjectRecord> subject = subjectService.getSubjectForSubjectCode(center.getCenterkey(), sc.getSubject());
                        final Optional<ParentStudentRecord> student = studentService.getStudent(sc.getStudentkey());
                        final boolean makeupClass = sc.isMakeupClass();

                        // Time counts as TBD when empty or the literal "TBD", and is then shown as
                        // the localized TBD label.
                        final boolean isTimeTBD = TextUtils.isEmpty(sc.getClassTimeByClassType())
                                || TextUtils.equals("TBD", sc.getClassTimeByClassType());
                        final String classTime = isTimeTBD ? tbdTitle : sc.getClassTimeByClassType();
                        final String classTypeTitle = localization.getTitle(sc.getClassType().toString());

                        final String requestText;
                        // A class request wins over a makeup request, then a cancel request. For
                        // example, a makeup request shows the long-format request date followed by
                        // the request time.
                        if (sc.isClassRequest()) {
                            requestText = localization.getTitle("Class requested to %@1",
                                    String.format(locale, "%s %s", longDateFormat.format(sc.getRequest_for_date()), sc.getRequest_for_time()));
                        } else if (sc.isMakeupRequest()) {
                            requestText = localization.getTitle("Makeup requested to %@1",
                                    String.format(locale, "%s %s", longDateFormat.format(sc.getRequest_for_date()), sc.getRequest_for_time()));
                        } else {
                            requestText = sc.isCancelRequest() ? localization.getTitle("Cancel makeup requested") : "";
                        }

                        final String subjectName = LanguageUtils.getSubjectName(subject, locale, sc.getSubject());

                        final String originalClassText;
                        // Makeup items also show the original start date and class time in
                        // brackets.
                        if (makeupClass) {
                            final String originalClass = String.format(locale, "%s %s", longDateFormat.format(sc.getStartdate()), sc.getClasstime());
                            originalClassText = String.format("(%s %s)", localization.getTitle("Original class on"), originalClass);
                        } else {
                            originalClassText = "";
                        }

                        // Dates appear only in List view, since the other views already show the
                        // date in the header. An invalid date shows TBD.
                        final String classDateText = this.viewType == ClassScheduleService.ViewType.List
                                ? (DateUtils.isInvalid(classDate) ? tbdTitle : classScheduleDateFormat.format(classDate))
                                : "";

                        final String classroom;
                        // Makeup classes use the makeup classroom and others the regular one. An
                        // empty or "TBD" value shows the localized TBD label.
                        if (makeupClass) {
                            if (!TextUtils.isEmpty(sc.getMakeupclassroom()) && !TextUtils.equals("TBD", sc.getMakeupclassroom())) {
                                classroom = sc.getMakeupclassroom();
                            } else {
                                classroom = tbdTitle;
                            }
                        } else if (!TextUtils.isEmpty(sc.getClassroom()) && !TextUtils.equals("TBD", sc.getClassroom())) {
                            classroom = sc.getClassroom();
                        } else {
                            classroom = tbdTitle;
                        }
                        // Classroom text is blank unless the selected center allows showing it.
                        final String classroomText = selectCenterRecord.isIparentshowclassroom() ? classroom : "";

                        final Attendance attendance = getAttendance(sc, selectCenterRecord);

                        final String actionText;
                        // No action for Assessment, Trial, expiry classes, or a center with leave
                        // disabled. TBD classes keep the action unless validity expired, and
                        // makeup classes get "Change".
                        if (sc.getClassType() != ClassType.Assessment && sc.getClassType() != ClassType.Trial && !sc.isExpiryClass()
                                && selectCenterRecord.getLeaveMode() != CenterRecord.LeaveMode.Disable) {
                            if (sc.isTBD()) {
                                actionText = sc.isValidityExpired() ? "" : actionTitle;
                            } else if (makeupClass) {
                                actionText = changeTitle;
                            } else {
                                final boolean isRequestMode = selectCenterRecord.getLeaveMode() == CenterRecord.LeaveMode.Request;
                                // A regular class loses its action if validity expired, if it is
                                // past the included-days limit in Request mode, or if it is
                                // outside the makeup window.
                                if (sc.isValidityExpired()
                                        || isRequestMode && sc.isPastDayInclude(selectCenterRecord.getNoOfPastDayIncludedInIparentClassSchedule() * -1)
                                        || sc.isMaxDayForMakeup(selectCenterRecord.getMaxdayformakeup())) {
                                    actionText = "";
                                } else {
                                    actionText = actionTitle;
                                }
                            }
                        } else {
                            actionText = "";
                        }
                        LOGGER.debug("Action: {}", actionText);

                        final int extendedMinute = sc.getExtendedMinute();
                        final String extendedText;
                        // Builds the extension label from the minute count. For example, 1 gives
                        // "+" with the singular "%@1min" template, 15 gives "+" with "%@1mins",
                        // and -2 gives "-" with "%@1mins" filled with 2.
                        if (extendedMinute > 0) {
                            extendedText = "+" + (extendedMinute == 1
                                    ? localization.getTitle("%@1min", String.valueOf(extendedMinute))
                                    : localization.getTitle("%@1mins", String.valueOf(extendedMinute)));
                        } else {
                            extendedText = "-" + (extendedMinute == -1
                                    ? localization.getTitle("%@1min", String.valueOf(-extendedMinute))
                                    : localization.getTitle("%@1mins", String.valueOf(-extendedMinute)));
                        }

                        String endTime = "";
                        // End time is shown only when the center enables it and the start time is
                        // known. It is the subject's duration for the class type added to the
                        // start time.
                        if (selectCenterRecord.isiParentShowClassEndTime() && !isTimeTBD) {
                            final ClassType classType = sc.getClassType();
                            endTime = subject
                                    .map(record -> {
                                        if (classType == ClassType.Class) {
                                            return record.getClassduration();
                                        }
                                        if (classType == ClassType.Makeup) {
                                            return record.getClassduration();
                                        }
                                        if (classType == ClassType.Lead) {
                                            return record.getClassduration();
                                        }
                                        if (classType == ClassType.Assessment) {
                                            return record.getClassduration_assessment();
                                        }
                                        if (classType == ClassType.Trial) {
                                            return record.getClassduration_trial();
                                        }
                                        // Other class types have no duration, so the filter drops
                                        // them and the end time stays empty.
                                        return null;
                                    })
                                    .filter(duration -> !TextUtils.isEmpty(duration))
                                    .map(duration -> {
                                        // For example, classTime "10:00", duration "60" and
                                        // extendedMinute 15 give "11:15". A negative extension is
                                        // not subtracted.
                                        final LocalTime time = LocalTime.parse(classTime).plusMinutes(Integer.parseInt(duration));
                                        return (extendedMinute > 0 ? time.plusMinutes(extendedMinute) : time).toString("HH:mm");
                                    })
                                    .orElse("");
                        }

                        // Each item carries its section header and two click callbacks, one for
                        // the action button through selfMakeup and one for outstanding classes.
                        return new ClassRecordItem(headerItem, center, sc, extendedText, student, isSingle, classTime, endTime,
                                classDateText, classTypeTitle, classroomText, subjectName, "", requestText, originalClassText,
                                attendance, actionText, leaveTitle, buttonColorState, textColor, this::selfMakeup,
                                this::onClickOutstanding);
                    }).toList();
                })
                .flatMap(items -> Stream.of(items))
                .collect(Collectors.toList());

        final Consumer<List<ClassRecordItem>> showItems = items -> {
            // The first load creates the adapter with headers shown, and later loads update the
            // items in place.
            if (adapter == null) {
                adapter = new FlexibleAdapter<>(items).setDisplayHeadersAtStartUp(true);
                RecyclerViewProgressUtils.initAdapter(binding.recyclerView, adapter, binding.emptyText);
            } else {
                RecyclerViewProgressUtils.updateItems(binding.recyclerView, adapter, items, binding.emptyText);
            }
        };

        final Completable loadClassSchedule;
        // Calendar mode only refreshes badge counts because no list is visible. Half and List also
        // build and show items.
        if (viewType == ClassScheduleService.ViewType.Calendar) {
            loadClassSchedule = classScheduleService.getClassScheduleV3()
                    .doOnSuccess(updateBadgeCount)
                    .ignoreElement();
        } else {
            loadClassSchedule = classScheduleService.getClassScheduleV3()
                    .doOnSuccess(updateBadgeCount)
                    .map(toClassRecordItems)
                    .doOnSuccess(showItems)
                    .ignoreElement();
        }

        // Swipe and list loading indicators wrap the load. On completion the layout change is
        // animated by applying the ConstraintSet for the current viewType.
        return loadClassSchedule
                .compose(RecyclerViewCompleteUtils.loading(binding.swipeLayout))
                .compose(RecyclerViewCompleteUtils.loading(binding.recyclerView))
                .doOnError(this.consumerThrowable)
                .doOnComplete(() -> {
                    LOGGER.info("Complete load data");
                    TransitionManager.beginDelayedTransition(constraintLayout);

                    final ConstraintSet constraintSet;
                    // Any mode other than Calendar or Half, including List, falls to the list
                    // layout.
                    switch (this.viewType) {
                        case Calendar:
                            constraintSet = constraintSetCalendar;
                            break;
                        case Half:
                            constraintSet = constraintSetHalf;
                            break;
                        default:
                            constraintSet = constraintSetList;
                            break;
                    }

                    if (null != constraintSet) {
                        constraintSet.applyTo(constraintLayout);
                    }
                });
    }

    /**
     * Hides attendance for class or makeup requests, for TBD classes, and for future classes whose
     * attendance is PRESENT when the center default is also PRESENT.
     */
    private Attendance getAttendance(StudentClass sc, CenterRecord selectCenterRecord) {
        if (
                (sc.isMakeupRequest() || sc.isClassRequest())
                        ||
                        (sc.isTBDClass())
                        ||
                        (sc.isFutureClass() && sc.getAttendanceByClassType() == Attendance.PRESENT && selectCenterRecord.getDefaultAttendance() == Attendance.PRESENT)
        ) {
            return null;
        } else {
            return sc.getAttendanceByClassType();
        }
    }

    /**
     * Returns the untranslated action label key for the current tab. The caller passes it to
     * localization.getTitle, and an unknown tab gives an empty key.
     */
    private String getActionTxt() {
        final ClassScheduleBottomNavigationView.ItemType itemType = binding.classScheduleBottomNavigationView.getItemType();

        if (itemType == ClassScheduleBottomNavigationView.ItemType.Scheduled) {
            return "Apply Leave";
        } else if (itemType == ClassScheduleBottomNavigationView.ItemType.Unscheduled) {
            return "Schedule";
        } else if (itemType == ClassScheduleBottomNavigationView.ItemType.Pending) {
            return "Change";
        } else {
            return "";
        }
    }

    private void onClickOutstanding(StudentClass sc) {
        if (null != mListener) {
            mListener.onClickOutstandingClass(sc);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so injected fields such as localization are ready
        // when the locale is read below.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

        if (context instanceof OnClassScheduleFragmentListener) {
            mListener = (OnClassScheduleFragmentListener) context;
        } else {
            // A host that does not implement the listener fails at attach time instead of at the
            // first callback.
            throw new ClassCastException(context + " must implement OnFragmentInteractionListener");
        }

        locale = localization.getLocale();
    }

    /**
     * Refreshes attendance, settings, calendar, subject, title and student data for the selected
     * center first. Only then does it reset to the Scheduled tab and load.
     */
    private void init() {
        // Completable.create defers the tab reset until after the update completes. settingUI() is
        // built here, so its view-type choice uses the value set in onCreateView.
        Completable completable = Completable.create(emitter -> {
            binding.classScheduleBottomNavigationView.setItemType(ClassScheduleBottomNavigationView.ItemType.Scheduled);

            viewType = classScheduleService.getSelectViewType();

            classScheduleService.setSelectClassType(ClassScheduleService.ClassType.Scheduled);

            emitter.onComplete();
        }).andThen(settingUI());

        final CenterRecord selectCenterRecord = centerService.getSelectCenterRecord();
        final iParentUpdateLocalDataEvent event = new iParentUpdateLocalDataEvent();
        event.setUpdateTypes(Arrays.asList(
                UpdateLocalDataEvent.UpdateType.ATTENDANCE,
                UpdateLocalDataEvent.UpdateType.CENTER_SETTINGS,
                UpdateLocalDataEvent.UpdateType.CALENDAR,
                UpdateLocalDataEvent.UpdateType.SUBJECT,
                UpdateLocalDataEvent.UpdateType.TITLE,
                UpdateLocalDataEvent.UpdateType.STUDENT));
        event.setCenterRecords(Collections.singletonList(selectCenterRecord));
        resultHelper.subscribe(event, activity)
                .ignoreElement()
                .andThen(completable)
                .doOnError(this.consumerThrowable)
                .compose(DialogBuilder.applyCompletableProgressDialog(activity))
                .as(this.bindLifecycle())
                .subscribe();

        // The menu is tied to the view lifecycle and shown only while resumed. onCreateMenu is
        // also where mActionView gets its value.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.class_schedule_list, menu);
                mActionView = menu.findItem(R.id.action_view);
                Ui.setMenuColor(menu, systemInfoService.getColorScheme().getTitleColor().getColor());
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                final int itemId = menuItem.getItemId();
                if (itemId == R.id.action_filter) {
                    filter();
                    return true;
                }
                if (itemId == R.id.action_view) {
                    changeView();
                    return true;
                }
                return false;
            }
        }, this.getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Host reference is cleared so callbacks after detach reach nothing.
        mListener = null;
    }

    @Override
    public void onBackPress() {
        // Back is passed to the host, which decides how to leave the schedule.
        if (null != mListener) {
            mListener.onExitClassScheduleFragment();
        }
    }

}
