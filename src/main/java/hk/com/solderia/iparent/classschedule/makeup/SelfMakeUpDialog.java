/*
 * A full-screen dialog for changing the attendance of one scheduled class: mark it absent,
 * arrange, reschedule or cancel a makeup, or set a date for a class still to be decided. Depending
 * on the centre's leave mode, the change is made directly or sent as a request. Builder.show
 * constructs the dialog from the class record, the available time slots keyed by date and the
 * centre record, then supplies the attendance natures, which must be set before the dialog starts.
 * On each start, setupUI picks one screen layout from the TBD state, quota, slot availability,
 * attendance and leave mode; each layout fills the info lines, stores an action string on each of
 * the two buttons and may open the date and time pickers, whose choice lands in selectTimeSlot. A
 * button press confirms its action, onActionClick turns it into a SelfMakeupServerService call
 * carrying attendanceKey, and subscribe shows the server's verdict before the closing animation
 * dismisses the dialog.
 */
package hk.com.solderia.iparent.classschedule.makeup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import com.annimon.stream.IntPair;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.classschedule.makeup.data.TimeSlot;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.Attendance;
import hk.com.solderia.backend.data.AttendanceNature;
import hk.com.solderia.backend.data.ClassType;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.date.DateFormatter;
import hk.com.solderia.backend.date.DateUtils;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.AttendanceNatureService;
import hk.com.solderia.iparent.IParentApplication;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.classschedule.communication.data.StudentClass;
import hk.com.solderia.iparent.classschedule.list.service.ClassScheduleService;
import hk.com.solderia.iparent.classschedule.makeup.services.SelfMakeupServerService;
import hk.com.solderia.iparent.databinding.SelfMakeUpDialogLayoutBinding;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.util.Ui;

import io.reactivex.Single;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static android.text.TextUtils.isEmpty;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static hk.com.solderia.backend.data.AbstractCenterRecord.LeaveMode.AutoApprove;
import static hk.com.solderia.backend.data.AbstractCenterRecord.LeaveMode.Request;
import static java.lang.String.format;

/**
 * All view access goes through binding, which exists only after onCreate. Builder therefore calls
 * the setters between construction and show only to store data, never to touch views.
 */
public class SelfMakeUpDialog extends Dialog {
    private static final Logger LOGGER = LoggerFactory.getLogger(SelfMakeUpDialog.class);

    /**
     * Each action constant does two jobs. It is the identifier stored in leftAction or rightAction
     * and matched in switches, and it is also the localization key whose translated text labels
     * the button. They stay final with literal values, which makes them constant expressions
     * usable as switch case labels.
     */
    private final String L_CONFIRM_ABSENT = "Confirm Absent";
    private final String L_ARRANGE_MAKEUP = "Arrange Makeup";
    private final String L_APPLY_MAKEUP = "Apply Makeup";

    private final String L_R_REQUEST_MAKEUP = "Request Makeup";
    private final String L_UPDATE_REQUEST = "Update Request";

    private final String L_CONFIRM_CLASS = "Confirm Class";
    private final String L_REQUEST_CLASS = "Request Class";

    private final String L_RESCHEDULE_MAKEUP = "Reschedule Makeup";
    private final String R_CANCEL_ABSENT = "Cancel Absent";
    private final String R_CANCEL_MAKEUP = "Cancel Makeup";
    private final String R_CANCEL_REQUEST = "Cancel Request";
    private final String R_CONFIRM_MAKEUP = "Confirm Makeup";

    /**
     * Buttons whose action string appears in this list get the red background in setBtnStyle; any
     * other action gets the orange one.
     */
    private final List<String> redBtnActionList = Arrays.asList(R_CANCEL_ABSENT, R_CANCEL_MAKEUP, R_CANCEL_REQUEST, R_CANCEL_ABSENT, L_CONFIRM_ABSENT);

    private ClassScheduleService.ClassType classType;

    private final StudentClass classScheduleRecord;
    /**
     * Time slots offered for the makeup or class, keyed by date; each key's dates drive the date
     * picker and each list fills the time picker. The constructor calls isEmpty on this map, so it
     * must be non-null.
     */
    private final Map<Date, List<TimeSlot>> timeSlots;
    private final CenterRecord centerRecord;
    private final Date classDate;
    private final List<Date> holidays;
    private final SelfMakeupServerService selfMakeupServerService;
    private final Optional<iParentSubjectRecord> subjectRecord;
    private final String updatedby;
    private final ILocalization localization;
    /**
     * Supplied by Builder after construction and read by every screen's spinner setup. It must be
     * set before onStart, and must be non-empty for screens that call disabledAttendanceSpinner.
     */
    private List<AttendanceNature> attendanceNatures;

    private DateFormat dateFormat;
    private SelfMakeUpDialogLayoutBinding binding;

    /**
     * Raw action keys, not translated text; null means the button is hidden. The click listeners
     * read these at click time, so switching screens retargets the buttons without rewiring them.
     */
    private String leftAction;
    private String rightAction;
    /**
     * The action last pressed, recorded before confirmation; the result alerts read it for their
     * title and to choose between messages.
     */
    private String selectedAction;

    /**
     * Becomes true the first time showDatePicker runs and is not reset afterwards. Once it is
     * true, makeup actions submit the chosen slot instead of opening the picker.
     */
    private boolean isSelectingDate = false;
    /**
     * Attendance nature key sent with every service call; the spinner listener or
     * disabledAttendanceSpinner sets it.
     */
    private int attendanceKey;

    /**
     * The slot currently chosen in the pickers; null means no slot is chosen, and makeup actions
     * then submit makeupTBD.
     */
    private TimeSlot selectTimeSlot = null;
    /**
     * Date range shown by the date picker, computed once in the constructor.
     */
    private Date datePickerStartDate;
    private Date datePickerEndDate;
    private final SystemInfoService systemInfoService;

    /**
     * Private; instances come from Builder.show, which also injects the attendance natures and
     * class type before showing the dialog.
     */
    private SelfMakeUpDialog(
        final Context context,
        final StudentClass classScheduleRecord,
        final Map<Date, List<TimeSlot>> timeSlots,
        final CenterRecord centerRecord,
        final SelfMakeupServerService selfMakeupServerService,
        final SystemInfoService systemInfoService,
        final ILocalization localization) {
        super(context, R.style.fullscreen_dialog_theme);
        this.classScheduleRecord = classScheduleRecord;
        this.timeSlots = timeSlots;
        this.centerRecord = centerRecord;
        this.selfMakeupServerService = selfMakeupServerService;
        this.systemInfoService = systemInfoService;
        this.localization = localization;
        IParentApplication application = (IParentApplication) context.getApplicationContext();
        // The class start date serves as the original class day for the range and for the
        // original-class line.
        classDate = classScheduleRecord.getStartdate();
        // The last day allowed for a makeup: the class date shifted by the centre's maximum makeup
        // day count.
        Date maxdayformakeup = DateUtils.addDay(classDate, centerRecord.getMaxdayformakeup());
        // Each key of the application's calendar map becomes a Date, and the date picker marks
        // these dates as holidays.
        holidays = Stream.ofNullable(application.getCalendarMap().keySet())
            .map(Date::new)
            .toList();
        updatedby = application.getUsername();
        subjectRecord = application.getSubject(classScheduleRecord.getSubject());
        //default
        datePickerStartDate = new Date();
        if (centerRecord.getNoofdayafteroriginalclassformakeup() != null){
            // With a configured gap the start moves to the class date plus that many days; for
            // example, a gap of 2 after a class on the 10th gives the 12th.
            datePickerStartDate = DateUtils.addDay(classDate, centerRecord.getNoofdayafteroriginalclassformakeup());
        }
        datePickerEndDate = maxdayformakeup;

        // When slots exist, the slot dates replace the range above. The range then runs from the
        // start of the earliest slot's month to the end of the latest slot's month, so whole
        // months are browsable.
        if (!timeSlots.isEmpty()){
            List<Date> tempDateList = Stream.ofNullable(timeSlots.keySet()).distinct().toList();
            // get() cannot fail here because the map was just checked to be non-empty.
            datePickerStartDate = DateUtils.getStartOfMonth(Stream.ofNullable(tempDateList).min(Date::compareTo).get());
            datePickerEndDate = DateUtils.getEndOfMonth(Stream.ofNullable(tempDateList).max(Date::compareTo).get());
        }

        {
            LOGGER.debug("CenterRecord[centerKey={}, leaveMode={}]",
                centerRecord.getCenterkey(),
                centerRecord.getLeaveMode().toString());
        }
        {
            LOGGER.debug(
                "ClassScheduleRecord[classKey={}, makeupQuotaAvailable={}, classDate={}, classTime={}, attendance={}]",
                classScheduleRecord.getClasskey(),
                classScheduleRecord.isMakeupquotaavailable(),
                DateFormatter.format(classScheduleRecord.getStartdate()),
                classScheduleRecord.getClasstime(),
                classScheduleRecord.getAttendance());
        }
        {
            // The message is empty when the subject record is absent, so a blank debug line is
            // logged.
            String message = subjectRecord.isPresent() ? format(
                "SubjectRecord[chinese=%s, english=%s]",
                subjectRecord.get().getSubject_chinesename(),
                subjectRecord.get().getSubject_englishname()) : "";
            LOGGER.debug(message);
        }
        {
            LOGGER.debug("Size of Holidays={}", holidays.size());
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are inflated here and not in the constructor, so no method that touches binding
        // may run before onCreate.
        binding = SelfMakeUpDialogLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String date_format_patten = getContext().getString(R.string.date_format_patten_long);
        // Locale.US keeps any locale-sensitive parts of the long date pattern the same on every
        // device; every date line in the dialog uses this formatter.
        dateFormat = new SimpleDateFormat(date_format_patten, Locale.US);

        {
            // The close icon is expected to be a layer list whose first layer is a gradient shape,
            // and that layer is tinted with the scheme's disabled-button colour.
            LayerDrawable selectedIcon = (LayerDrawable) binding.dialogCloseBtn.getDrawable();
            if (selectedIcon != null){
                GradientDrawable gradientDrawable = (GradientDrawable) selectedIcon.getDrawable(0);
                if (gradientDrawable != null){
                    // mutate gives this drawable its own state, so the recolouring does not spread
                    // to other views that load the same resource.
                    gradientDrawable.mutate();
                    gradientDrawable.setColor(systemInfoService.getColorScheme().getButtonEisabled().getColor());
                }
                binding.dialogCloseBtn.setImageDrawable(selectedIcon);
            }
        }

        // The right and left listeners pass whichever action string the current screen stored, so
        // one wiring serves every screen.
        binding.dialogCloseBtn.setOnClickListener(v -> cancelDialog());
        binding.dialogRightBtn.setOnClickListener(v -> onShowConfirmAlert(rightAction));
        binding.dialogLeftBtn.setOnClickListener(v -> onShowConfirmAlert(leftAction));
    }

    private void setClassType(final ClassScheduleService.ClassType classType){
        this.classType = classType;
    }

    private void setAttendanceNatures(final List<AttendanceNature> attendanceNatures){
        this.attendanceNatures = attendanceNatures;
    }

    /**
     * All user-facing text goes through ILocalization, using the English text as the key.
     */
    protected String getTitle(String originalString) {
        return localization.getTitle(originalString);
    }

    protected String getTitle(String originalString, String... params) {
        return localization.getTitle(originalString, params);
    }

    /**
     * Picks exactly one screen from the class state. The tree first checks TBD classes, then
     * whether the quota is used up, then whether any slot exists, and finally the attendance and
     * leave mode. When the leave mode is neither AutoApprove nor Request, or a request is neither
     * new nor pending, no screen method runs and the views keep their earlier state.
     */
    private void setupUI() {
        // A TBD class always takes the group-5 screens, whatever its quota or slots.
        if (classScheduleRecord.isTBD()) {
            if (isLeaveMode(AutoApprove)) {
                set5B1Screen();
            } else if (isLeaveMode(Request)) {
                if (classScheduleRecord.isNewRequest()) {
                    set5B2Screen();
                } else if (classScheduleRecord.isPendingRequest()) {
                    set5B3Screen();
                }
            }
        } else {
            // An exhausted quota takes the group-3 screens, which only allow absence changes,
            // before slot availability is considered.
            if (isQuotaFull()) {
                if (classScheduleRecord.getAttendance() == Attendance.ABSENT) {
                    set3AScreen();
                } else if (classScheduleRecord.getAttendance() == Attendance.MAKEUP) {
                    set3BScreen();
                } else {
                    set3CScreen();
                }
            } else {
                // No slots leads to group 2; there the subject flags decide whether makeup buttons
                // still appear.
                if (!isMakeupTimeSlotAvailable()) {
                    if (classScheduleRecord.getAttendance() == Attendance.ABSENT) {
                        set2AScreen();
                    } else if(classScheduleRecord.getAttendance() == Attendance.MAKEUP) {
                        if (!isShowMakeupButtonIfNoTimeslot()) {
                            set2B1Screen();
                        } else {
                            set2B2Screen();
                        }
                    } else {
                        if (!isShowMakeupButtonIfNoTimeslot()){
                            set2C1Screen();
                        } else if (isShowAbsentButtonOnArrangeLeave()) {
                            if (isLeaveMode(AutoApprove)) {
                                set2C2Screen();
                            } else if (isLeaveMode(Request)) {
                                set2C3Screen();
                            }
                        } else {
                            if (isLeaveMode(Request)){
                                set2C4Screen();
                            } else if (isLeaveMode(AutoApprove)){
                                set2C5Screen();
                            }
                        }
                    }
                } else {
                    // Slots exist; group 1 follows, split by attendance, then leave mode and
                    // request state.
                    if (classScheduleRecord.getAttendance() == Attendance.ABSENT) {
                        if (isLeaveMode(AutoApprove)) {
                            set1A1Screen();
                        } else if (isLeaveMode(Request)) {
                            if (classScheduleRecord.isNewRequest()) {
                                set1A2Screen();
                            } else if (classScheduleRecord.isPendingRequest()) {
                                set1A3Screen();
                            }
                        }
                    } else if (classScheduleRecord.getAttendance() == Attendance.MAKEUP) {
                        if (isLeaveMode(AutoApprove)) {
                            set1B1Screen();
                        } else if (isLeaveMode(Request)) {
                            if (classScheduleRecord.isNewRequest()) {
                                // A new request under Request mode reuses the auto-approve makeup
                                // screen.
                                set1B1Screen();
                            } else if (classScheduleRecord.isPendingRequest()) {
                                set1B2Screen();
                            }
                        }
                    } else {
                        // For attendance other than absent or makeup, the screen opens the date
                        // picker straight away.
                        if (isLeaveMode(AutoApprove)) {
                            if (isShowAbsentButtonOnArrangeLeave()) {
                                set1C1AScreen();
                            } else {
                                set1C1BScreen();
                            }
                        } else if (isLeaveMode(Request)) {
                            if (classScheduleRecord.isNewRequest()) {
                                if (isShowAbsentButtonOnArrangeLeave()) {
                                    set1C2AScreen();
                                } else {
                                    set1C2BScreen();
                                }
                            } else if (classScheduleRecord.isPendingRequest()) {
                                set1C3Screen();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each set…Screen method sets the title key, spinner, original, target and request lines,
     * result line, both buttons and picker visibility. In groups 1 to 3, the digit follows
     * setupUI: 1 means slots exist, 2 none, 3 quota used up. The letter means A absent, B makeup,
     * C other attendance. Here Arrange Makeup first opens the picker, and a second press submits.
     */
    private void set1A1Screen() {
        setTitle("Absent Arrangement");
        setAttendanceSpinner();
        setOriginalClassInfo();
        setTargetClassInfo(null);
        setRequestInfo(null);
        hideActionResult();
        setLeftBtn(L_ARRANGE_MAKEUP);
        setRightBtn(R_CANCEL_ABSENT);
        hideDateAndTimePicker();
    }

    /**
     * Same as 1A1, but under Request mode the left action sends a makeup request rather than
     * arranging it.
     */
    private void set1A2Screen() {
        setTitle("Absent Arrangement");
        setAttendanceSpinner();
        setOriginalClassInfo();
        setTargetClassInfo(null);
        setRequestInfo(null);
        hideActionResult();
        setLeftBtn(L_R_REQUEST_MAKEUP);
        setRightBtn(R_CANCEL_ABSENT);
        hideDateAndTimePicker();
    }

    /**
     * A pending request shows its requested date and time; the left button updates it and the
     * right button withdraws it.
     */
    private void set1A3Screen() {
        setTitle("Makeup Request");
        setAttendanceSpinner();
        setOriginalClassInfo();
        setTargetClassInfo(null);
        setRequestInfo(getRequestInfo());
        hideActionResult();
        setLeftBtn(L_UPDATE_REQUEST);
        setRightBtn(R_CANCEL_REQUEST);
        hideDateAndTimePicker();
    }

    /**
     * An existing makeup shows its date and time. Reschedule redraws the screen with the picker
     * instead of submitting.
     */
    private void set1B1Screen() {
        setTitle("Makeup Arrangement");
        setAttendanceSpinner();
        setOriginalClassInfo();
        setTargetClassInfo(getMakeupClassInfo());
        setRequestInfo(null);
        hideActionResult();
        setLeftBtn(L_RESCHEDULE_MAKEUP);
        setRightBtn(R_CANCEL_MAKEUP);
        hideDateAndTimePicker();
    }

    /**
     * A pending makeup request shows both the current makeup line and the requested line.
     */
    private void set1B2Screen() {
        setTitle("Makeup Request");
        setAttendanceSpinner();
        setOriginalClassInfo();
        setTargetClassInfo(getMakeupClassInfo());
        setRequestInfo(getRequestInfo());
        hideActionResult();
        setLeftBtn(L_UPDATE_REQUEST);
        setRightBtn(R_CANCEL_REQUEST);
        hideDateAndTimePicker();
    }

    /**
     * Unlike 1A1, the picker opens immediately. setDialogBtnSpace must follow both button setters
     * because it reads their visibility.
     */
    private void set1C1AScreen() {
        setTitle("Makeup Arrangement");
        setAttendanceSpinner();
        setOriginalClassInfo();
        setTargetClassInfo(getMakeupClassInfo());
        setRequestInfo(null);
        hideActionResult();
        setLeftBtn(L_CONFIRM_ABSENT);
        setRightBtn(R_CONFIRM_MAKEUP);
        setDialogBtnSpace();
        showDatePicker();
    }

    /**
     * Same as 1C1A without Confirm Absent, so the spacer is hidden and only Confirm Makeup
     * remains.
     */
    private void set1C1BScreen() {
        setTitle("Makeup Arrangement");
        setAttendanceSpinner();
        setOriginalClassInfo();
        setTargetClassInfo(getMakeupClassInfo());
        setRequestInfo(null);
        hideActionResult();
        setLeftBtn(null);
        setRightBtn(R_CONFIRM_MAKEUP);
        setDialogBtnSpace();
        showDatePicker();
    }

    /**
     * Under Request mode, the chosen slot is shown on the request line instead of the target line;
     * setSelectTimeSlot picks the line by leave mode.
     */
    private void set1C2AScreen() {
        setTitle("Makeup Request");
        setAttendanceSpinner();
        setOriginalClassInfo();
        setTargetClassInfo(null);
        setRequestInfo(getRequestInfo());
        hideActionResult();
        setLeftBtn(L_CONFIRM_ABSENT);
        setRightBtn(L_R_REQUEST_MAKEUP);
        setDialogBtnSpace();
        showDatePicker();
    }

    /**
     * Same as 1C2A without Confirm Absent.
     */
    private void set1C2BScreen() {
        setTitle("Makeup Request");
        setAttendanceSpinner();
        setOriginalClassInfo();
        setTargetClassInfo(null);
        setRequestInfo(getRequestInfo());
        hideActionResult();
        setLeftBtn(null);
        setRightBtn(L_R_REQUEST_MAKEUP);
        setDialogBtnSpace();
        showDatePicker();
    }

    /**
     * A pending request with the picker already open, so Update Request submits the chosen slot
     * directly.
     */
    private void set1C3Screen() {
        setTitle("Makeup Request");
        setAttendanceSpinner();
        setOriginalClassInfo();
        setTargetClassInfo(null);
        setRequestInfo(getRequestInfo());
        hideActionResult();
        setLeftBtn(L_UPDATE_REQUEST);
        setRightBtn(R_CANCEL_REQUEST);
        setDialogBtnSpace();
        showDatePicker();
    }

    /**
     * No slots: pressing Cancel Absent shows the no-timeslot alert in onActionClick instead of
     * calling the server.
     */
    private void set2AScreen() {
        setTitle("Absent Arrangement");
        setAttendanceSpinner();
        setOriginalClassInfo();
        setTargetClassInfo(null);
        setRequestInfo(null);
        hideActionResult();
        setLeftBtn(null);
        setRightBtn(R_CANCEL_ABSENT);
        hideDateAndTimePicker();
    }

    /**
     * Cancel Makeup also ends in the no-timeslot alert here, because the slot map is empty.
     */
    private void set2B1Screen() {
        setTitle("Makeup Arrangement");
        setAttendanceSpinner();
        setOriginalClassInfo();
        setTargetClassInfo(getMakeupClassInfo());
        setRequestInfo(null);
        hideActionResult();
        setLeftBtn(L_CONFIRM_ABSENT);
        setRightBtn(R_CANCEL_MAKEUP);
        hideDateAndTimePicker();
    }

    /**
     * Reschedule is offered here because the subject allows makeup buttons without slots.
     */
    private void set2B2Screen() {
        setTitle("Makeup Arrangement");
        setAttendanceSpinner();
        setOriginalClassInfo();
        setTargetClassInfo(getMakeupClassInfo());
        setRequestInfo(null);
        hideActionResult();
        setLeftBtn(L_RESCHEDULE_MAKEUP);
        setRightBtn(R_CANCEL_MAKEUP);
        hideDateAndTimePicker();
    }

    /**
     * Without slots and without the subject's makeup-button flag, only Confirm Absent remains.
     */
    private void set2C1Screen() {
        setTitle("Absent Arrangement");
        setAttendanceSpinner();
        setOriginalClassInfo();
        setTargetClassInfo(null);
        setRequestInfo(null);
        hideActionResult();
        setLeftBtn(L_CONFIRM_ABSENT);
        setRightBtn(null);
        hideDateAndTimePicker();
    }

    /**
     * The picker opens with no slot dates; when no slot gets chosen, Confirm Makeup submits
     * makeupTBD.
     */
    private void set2C2Screen() {
        setTitle("Makeup Arrangement");
        setAttendanceSpinner();
        setOriginalClassInfo();
        setTargetClassInfo(getMakeupClassInfo());
        setRequestInfo(null);
        hideActionResult();
        setLeftBtn(L_CONFIRM_ABSENT);
        setRightBtn(R_CONFIRM_MAKEUP);
        showDatePicker();
    }

    /**
     * Request-mode counterpart of 2C2, so the right action sends a request.
     */
    private void set2C3Screen() {
        setTitle("Makeup Request");
        setAttendanceSpinner();
        setOriginalClassInfo();
        setTargetClassInfo(null);
        setRequestInfo(null);
        hideActionResult();
        setLeftBtn(L_CONFIRM_ABSENT);
        setRightBtn(L_R_REQUEST_MAKEUP);
        showDatePicker();
    }

    /**
     * Request-only variant: the subject hides the absent button, leaving only the makeup request.
     */
    private void set2C4Screen() {
        setTitle("Makeup Request");
        setAttendanceSpinner();
        setOriginalClassInfo();
        setTargetClassInfo(null);
        setRequestInfo(null);
        hideActionResult();
        setLeftBtn(null);
        setRightBtn(L_R_REQUEST_MAKEUP);
        showDatePicker();
    }

    /**
     * Auto-approve variant of 2C4.
     */
    private void set2C5Screen() {
        setTitle("Makeup Arrangement");
        setAttendanceSpinner();
        setOriginalClassInfo();
        setTargetClassInfo(getMakeupClassInfo());
        setRequestInfo(null);
        hideActionResult();
        setLeftBtn(null);
        setRightBtn(R_CONFIRM_MAKEUP);
        showDatePicker();
    }

    /**
     * The result line carries the quota-used-up message, and only the absent state can be
     * withdrawn.
     */
    private void set3AScreen() {
        setTitle("Absent Arrangement");
        setAttendanceSpinner();
        setOriginalClassInfo();
        setTargetClassInfo(null);
        setRequestInfo(null);
        setFullQuotaMessage();
        setLeftBtn(null);
        setRightBtn(R_CANCEL_ABSENT);
        hideDateAndTimePicker();
    }

    /**
     * With the quota used up, a makeup can only be turned back into an absence.
     */
    private void set3BScreen() {
        setTitle("Makeup Arrangement");
        setAttendanceSpinner();
        setOriginalClassInfo();
        setTargetClassInfo(getMakeupClassInfo());
        setRequestInfo(null);
        setFullQuotaMessage();
        setLeftBtn(L_CONFIRM_ABSENT);
        setRightBtn(null);
        hideDateAndTimePicker();
    }

    /**
     * Full-quota screen for other attendance: only Confirm Absent is offered.
     */
    private void set3CScreen() {
        setTitle("Absent Arrangement");
        setAttendanceSpinner();
        setOriginalClassInfo();
        setTargetClassInfo(null);
        setRequestInfo(null);
        setFullQuotaMessage();
        setLeftBtn(L_CONFIRM_ABSENT);
        setRightBtn(null);
        hideDateAndTimePicker();
    }

    /**
     * TBD class under auto-approve. The spinner is hidden and attendanceKey fixed to the default
     * nature. The left button stays disabled until a slot is chosen, because setSelectTimeSlot
     * disables it for TBD classes with no selection.
     */
    private void set5B1Screen() {
        setTitle("Class Arrangement");
        disabledAttendanceSpinner();
        setOriginalClassInfo();
        setTargetClassInfo(getTBDClassInfo());
        setRequestInfo(null);
        hideActionResult();
        setLeftBtn(L_CONFIRM_CLASS);
        setRightBtn(null);
        setDialogBtnSpace();
        showDatePicker();
    }

    /**
     * Same as 5B1, but the chosen slot is sent as a class request.
     */
    private void set5B2Screen() {
        setTitle("Class Request");
        disabledAttendanceSpinner();
        setOriginalClassInfo();
        setTargetClassInfo(getTBDClassInfo());
        setRequestInfo(null);
        hideActionResult();
        setLeftBtn(L_REQUEST_CLASS);
        setRightBtn(null);
        setDialogBtnSpace();
        showDatePicker();
    }

    /**
     * A pending class request: no picker, only update or withdraw.
     */
    private void set5B3Screen() {
        setTitle("Class Request");
        disabledAttendanceSpinner();
        setOriginalClassInfo();
        setTargetClassInfo(null);
        setRequestInfo(getRequestInfo());
        hideActionResult();
        setLeftBtn(L_UPDATE_REQUEST);
        setRightBtn(R_CANCEL_REQUEST);
        hideDateAndTimePicker();
    }

    /**
     * Null or empty hides the button; otherwise its text is the localized label of the action key.
     */
    private void setLeftBtn(final String action) {
        leftAction = action;
        if (isEmpty(action)) {
            binding.dialogLeftBtn.setVisibility(GONE);
        } else {
            String actionTitle = getTitle(action);
            binding.dialogLeftBtn.setVisibility(VISIBLE);
            binding.dialogLeftBtn.setText(actionTitle);
        }
        // Styling compares the raw key, so a hidden button still gets a background and keeps it
        // when shown later.
        setBtnStyle(leftAction, binding.dialogLeftBtn);
    }

    private void setRightBtn(final String action) {
        rightAction = action;
        if (isEmpty(action)) {
            binding.dialogRightBtn.setVisibility(GONE);
        } else {
            String actionTitle = getTitle(action);
            binding.dialogRightBtn.setVisibility(VISIBLE);
            binding.dialogRightBtn.setText(actionTitle);
        }
        setBtnStyle(rightAction, binding.dialogRightBtn);
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null action never matches the list, which
     * holds only non-null strings.
     */
    private void setBtnStyle(String btnTitle, Button btn) {
        if (Stream.of(redBtnActionList).anyMatch(action -> TextUtils.equals(action, btnTitle))) {
            btn.setBackgroundResource(R.drawable.btn_red);
        } else {
            btn.setBackgroundResource(R.drawable.btn_orange);
        }
    }

    /**
     * Overloads Dialog.setTitle(CharSequence); calls with a String resolve here and fill the
     * layout's title view, not the window title.
     */
    private void setTitle(final String title) {
        String localizationTitle = getTitle(title);
        LOGGER.debug("Set Title: {}", localizationTitle);
        binding.dialogTitle.setText(localizationTitle);
    }

    private void setAttendanceSpinner() {
        // The default index is computed before the adapter is attached, then applied after the
        // listener is in place, so the listener records attendanceKey for the initial item.
        int defaultIndex = getDefaultAttendanceNaturePosition();
        AttendanceNatureAdapter natureAdapter = new AttendanceNatureAdapter(
            this,
            getContext(),
            attendanceNatures);
        binding.dialogAttendancePicker.setAdapter(natureAdapter);
        binding.dialogAttendancePicker.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> adapterView,
                                       final View view,
                                       final int i,
                                       final long l) {
                // The position indexes attendanceNatures directly, so the adapter must show the
                // natures in list order.
                AttendanceNature nature = attendanceNatures.get(i);
                LOGGER.debug("Set attendanceNature to {}", nature.toString());
                attendanceKey = nature.getAttendancenaturekey();
            }

            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {

            }
        });
        binding.dialogAttendancePicker.setSelection(defaultIndex);
    }

    private void disabledAttendanceSpinner() {
        int defaultIndex = getDefaultAttendanceNaturePosition();
        // Throws when attendanceNatures is empty. The key is assigned directly because the hidden
        // spinner never reports a selection.
        attendanceKey = attendanceNatures.get(defaultIndex).getAttendancenaturekey();
        binding.dialogAttendancePicker.setVisibility(GONE);
    }

    /**
     * Index of the first nature flagged as default, or 0 when none is flagged or the list is null;
     * for example [A, B(default), C] gives 1.
     */
    private int getDefaultAttendanceNaturePosition() {
        return Stream.ofNullable(attendanceNatures)
            .findIndexed((i, value) -> value.is_default_nature_for_attendance())
            .mapToInt(IntPair::getFirst)
            .orElse(0);
    }

    /**
     * An empty message hides the result line through setActionResult.
     */
    private void hideActionResult() {
        LOGGER.debug("Hide Action Result");
        setActionResult("");
    }

    private void setOriginalClassInfo() {
        // A TBD class has no real date, so the localized TBD word stands in for the date and time.
        String originDate = !classScheduleRecord.isTBD() ? format("%s %s", dateFormat.format(classDate), classScheduleRecord.getClasstime()) : getTitle("TBD");
        String originalInfo = format("%s %s", getTitle("Original class on"), originDate);
        LOGGER.debug("Set OriginalClassInfo: {}", originalInfo);
        binding.dialogOriginalClassInfo.setVisibility(VISIBLE);
        binding.dialogOriginalClassInfo.setText(originalInfo);
    }

    private boolean isQuotaFull() {
        // The record's availability flag is inverted, so full means no makeup quota remains.
        return !classScheduleRecord.isMakeupquotaavailable();
    }

    private boolean isShowMakeupButtonIfNoTimeslot(){
        // False when the subject record is absent or its flag is missing or false;
        // Boolean.TRUE.equals handles a null value.
        return Boolean.TRUE.equals(subjectRecord.map(iParentSubjectRecord::isShowMakeupButtonIfNoTimeslot).orElse(false));
    }

    private boolean isShowAbsentButtonOnArrangeLeave(){
        return Boolean.TRUE.equals(subjectRecord.map(iParentSubjectRecord::isShowAbsentButtonOnArrangeLeave).orElse(false));
    }

    public boolean isShowClassRoom() {
        return centerRecord.isIparentshowclassroom();
    }

    private void setFullQuotaMessage() {
        setActionResult(getTitle("Makeup quota all used up"));
    }

    private boolean isMakeupTimeSlotAvailable() {
        // The null check is a guard only; the constructor already requires a non-null map.
        return timeSlots != null && !timeSlots.isEmpty();
    }

    private void setDialogBtnSpace(){
        // The spacer between the buttons is shown only when both buttons are visible.
        if (binding.dialogLeftBtn.getVisibility() == GONE || binding.dialogRightBtn.getVisibility() == GONE){
            binding.dialogBtnSpace.setVisibility(GONE);
        } else {
            binding.dialogBtnSpace.setVisibility(VISIBLE);
        }
    }

    private boolean isLeaveMode(final AbstractCenterRecord.LeaveMode leaveMode) {
        return centerRecord.getLeaveMode() == leaveMode;
    }

    private String getResultDialogTitle(final String action) {
        // Class requests always use the class title. Otherwise absent actions use the leave title,
        // and every other action uses the makeup title.
        if (classScheduleRecord.isClassRequest()) {
            return getTitle("Class Arrangement");
        }
        if (L_CONFIRM_ABSENT.equals(action) || R_CANCEL_ABSENT.equals(action)) {
            return getTitle("Leave");
        }
        return getTitle("Makeup Arrangement");
    }

    private String getRequestInfo() {
        String tbd = getTitle("TBD");
        String date = tbd;
        // Both a valid request date and a non-empty request time are needed; if either is missing,
        // the line reads "Requested to" followed by the TBD word.
        if (!DateUtils.isInvalid(classScheduleRecord.getRequest_for_date())
            && !isEmpty(classScheduleRecord.getRequest_for_time())) {
            date = format(
                "%s %s",
                dateFormat.format(classScheduleRecord.getRequest_for_date()),
                classScheduleRecord.getRequest_for_time());
        }
        return format("%s %s", getTitle("Requested to"), date);
    }

    private void setRequestInfo(final String info) {
        if (isEmpty(info)) {
            binding.dialogTargetClassRequestInfo.setVisibility(GONE);
        } else {
            LOGGER.debug("Set TargetClassRequestInfo: {}", info);
            binding.dialogTargetClassRequestInfo.setVisibility(VISIBLE);
            binding.dialogTargetClassRequestInfo.setText(info);
        }
    }

    private void setActionResult(final String resultMessage) {
        if (isEmpty(resultMessage)) {
            binding.dialogActionResult.setVisibility(GONE);
        } else {
            LOGGER.debug("Set ActionResult: {}", resultMessage);
            binding.dialogActionResult.setVisibility(VISIBLE);
            binding.dialogActionResult.setText(resultMessage);
        }
    }

    private String getMakeupClassInfo() {
        String tbd = getTitle("TBD");
        String date = tbd;
        // A null makeup date or empty makeup time falls back to TBD in the same way.
        if (classScheduleRecord.getMakeupdate() != null && !isEmpty(classScheduleRecord.getMakeuptime())) {
            date = format(
                "%s %s",
                dateFormat.format(classScheduleRecord.getMakeupdate()),
                classScheduleRecord.getMakeuptime());
        }
        return format("%s %s", getTitle("Makeup class on"), date);
    }

    private String getTBDClassInfo(){
        return format("%s %s", getTitle("Arrange class on"), getTitle("TBD"));
    }

    private void setTargetClassInfo(final String info) {
        if (isEmpty(info)) {
            binding.dialogTargetClassInfo.setVisibility(GONE);
        } else {
            LOGGER.debug("Set TargetClassInfo: {}", info);
            binding.dialogTargetClassInfo.setVisibility(VISIBLE);
            binding.dialogTargetClassInfo.setText(info);
        }
    }

    private String getSelectTargetTimeInfo(final TimeSlot timeSlot){
        final String tbd = getTitle("TBD");
        String makeuptimeInfo = tbd;
        if (timeSlot != null) {
            makeuptimeInfo = format("%s %s", dateFormat.format(timeSlot.getDate()), timeSlot.getTime());
        }

        // The prefix follows the leave mode. Auto-approve shows "Arrange class on" for TBD classes
        // and "Makeup class on" otherwise; Request mode shows "Requested to". For example, under
        // Request mode a slot on 3 May at 10:00 reads "Requested to" plus the formatted date and
        // 10:00.
        return format("%s %s", isLeaveMode(AutoApprove) ? (classScheduleRecord.isTBDClass() ? getTitle("Arrange class on"): getTitle("Makeup class on")) : getTitle("Requested to"), makeuptimeInfo);
    }

    private void showDatePicker() {
        // Any later makeup action submits instead of reopening the picker.
        isSelectingDate = true;

        binding.dialogDatePicker.setVisibility(VISIBLE);
        binding.dialogDatePicker.setStartAndEndDate(datePickerStartDate, datePickerEndDate);
        // Only dates that are keys in the slot map are offered as available.
        final List<Date> dates = Stream.ofNullable(timeSlots.keySet()).toList();
        binding.dialogDatePicker.setAvailableDate(dates);
        binding.dialogDatePicker.setHoliday(holidays);
        // When a date is picked, the time picker is refilled with that day's slots and defaults to
        // its first slot; deselection events are ignored.
        binding.dialogDatePicker.setOnDateChangedListener((widget, date, selected) -> {
            if (!selected) {
                return;
            }
            Date key = date.getDate();
            List<TimeSlot> lst = getTimeSlotList(key);
            setTimePicker(lst, Stream.ofNullable(lst.get(0)).findFirst().orElse(null));
        });

        // Preselection tries these sources in order. First the record's own slot, when it exists
        // in the map. Next the record's makeup date and time for makeup classes. Then the request
        // date and time for a pending makeup or a class request. Otherwise the selection is
        // cleared.
        TimeSlot selectedTimeSlot = classScheduleRecord.getTimeSlot();
        int selectedIndex = getTimeSlotIndex(selectedTimeSlot);

        // The slot was found at a position in its day's list, so both the date and the time are
        // restored.
        if (selectedTimeSlot != null && selectedIndex >= 0) {
            selectDate(selectedTimeSlot.getDate());
            List<TimeSlot> timeSlotList = timeSlots.get(selectedTimeSlot.getDate());
            setTimePicker(timeSlotList, selectedTimeSlot);
        } else if (selectedTimeSlot != null && timeSlots.containsKey(selectedTimeSlot.getDate())) {
            selectDate(selectedTimeSlot.getDate());
        } else if (classScheduleRecord.getClassType() == ClassType.Makeup && classScheduleRecord.getMakeupdate() != null) {
            Date makeupdate = classScheduleRecord.getMakeupdate();
            selectDate(makeupdate);
            List<TimeSlot> timeSlotList = getTimeSlotList(makeupdate);
            // The slot whose time text equals the stored makeup time becomes the default; with no
            // match, the default is null and the time picker stays hidden.
            setTimePicker(timeSlotList, Stream.ofNullable(timeSlotList).filter(t -> TextUtils.equals(t.getTime(), classScheduleRecord.getMakeuptime())).findFirst().orElse(null));
        } else if (classScheduleRecord.isPendingMakeup()) {
            Date makeupdate = classScheduleRecord.getRequest_for_date();
            selectDate(makeupdate);
            List<TimeSlot> timeSlotList = getTimeSlotList(makeupdate);
            setTimePicker(timeSlotList, Stream.ofNullable(timeSlotList).filter(t -> TextUtils.equals(t.getTime(), classScheduleRecord.getRequest_for_time())).findFirst().orElse(null));
        } else if (classScheduleRecord.isClassRequest()){
            Date requestDate = classScheduleRecord.getRequest_for_date();
            selectDate(requestDate);
            List<TimeSlot> timeSlotList = getTimeSlotList(requestDate);
            setTimePicker(timeSlotList, Stream.ofNullable(timeSlotList).filter(t -> TextUtils.equals(t.getTime(), classScheduleRecord.getRequest_for_time())).findFirst().orElse(null));
        }
        else {
            // Nothing to restore, so the target or request line shows TBD and the left button's
            // state is recomputed.
            setSelectTimeSlot(null);
        }
        // Class requests always end with Request Class as the only button, whatever the screen
        // method set.
        if (classScheduleRecord.isClassRequest()){
            setLeftBtn(L_REQUEST_CLASS);
            setRightBtn(null);
            setDialogBtnSpace();
        }
    }

    private void selectDate(final Date date) {
        // Selecting the date also moves the calendar to that date's page by setting it as the
        // current date.
        binding.dialogDatePicker.setSelectedDate(date.getTime());
        binding.dialogDatePicker.setCurrentDate(date.getTime());
    }

    private void setTimePicker(final List<TimeSlot> timeSlotList, final TimeSlot defaultTimeSlot) {
        // A null list hides the time picker; the default slot is still applied below so the info
        // line and buttons update.
        if (timeSlotList != null) {
            binding.timePicker.setData(timeSlotList);
            // The item with the longest text sets the picker's width measurement and text size, so
            // every item fits.
            Stream.of(timeSlotList)
                .indexed()
                .max(Comparator.comparingInt(l -> l.getSecond().toString().length()))
                .ifPresent(e -> {
                    int position = e.getFirst();
                    String value = e.getSecond().toString();
                    binding.timePicker.setMaximumWidthText(value);
                    binding.timePicker.setMaximumWidthTextPosition(position);
                    // Text size starts at 16sp and drops 1sp for every full 20 characters once the
                    // text is longer than 20. For example, 45 characters give 16 - 45/20 = 14sp,
                    // and 20 characters keep 16sp.
                    int defaultSize = 16;
                    float itemTextSize;
                    if(value.length() > 20) {
                        itemTextSize = Ui.convertSpToPixel(getContext(), (defaultSize - (value.length() / 20)));
                    }else{
                        itemTextSize = Ui.convertSpToPixel(getContext(), defaultSize);
                    }
                    binding.timePicker.setItemTextSize((int) itemTextSize);
                });

            // Scrolling the time picker feeds each selection back through setSelectTimeSlot.
            binding.timePicker.setOnItemSelectedListener((picker, data, position) -> setSelectTimeSlot((TimeSlot) data));
            // The time picker is shown only when there is a default slot to display.
            if (defaultTimeSlot != null) {
                binding.timePicker.setVisibility(VISIBLE);
            } else {
                binding.timePicker.setVisibility(GONE);
            }
        }
        else {
            binding.timePicker.setVisibility(GONE);
        }
        setSelectTimeSlot(defaultTimeSlot);
    }

    private void setSelectTimeSlot(final TimeSlot selectTimeSlot) {
        this.selectTimeSlot = selectTimeSlot;
        // The chosen slot's text goes on the target line under auto-approve and on the request
        // line under Request mode.
        if (isLeaveMode(AutoApprove)) {
            setTargetClassInfo(getSelectTargetTimeInfo(selectTimeSlot));
        } else {
            setRequestInfo(getSelectTargetTimeInfo(selectTimeSlot));
        }

        if (selectTimeSlot != null) {
            // getTimeSlotIndex returns the position within the slot's day list, which matches the
            // list the time picker holds.
            binding.timePicker.setSelectedItemPosition(getTimeSlotIndex(selectTimeSlot));
            // The left button is disabled when the choice equals the class's current slot, so the
            // same arrangement is not resubmitted. Dates match by calendar day and times by equal
            // text; the classroom counts only when the centre shows classrooms. For example,
            // current slot 5 May 10:00 room A and choice 5 May 10:00 room B: enabled if classrooms
            // are shown, disabled otherwise.
            TimeSlot currentTimeSlot = classScheduleRecord.getTimeSlot();
            if (currentTimeSlot != null) {
                boolean isDateMatch = DateUtils.isSameDate(selectTimeSlot.getDate(), currentTimeSlot.getDate());
                boolean isTimeMatch = Objects.equals(selectTimeSlot.getTime(), currentTimeSlot.getTime());
                boolean isClassroomMatch = Objects.equals(
                    selectTimeSlot.getClassroom(),
                    currentTimeSlot.getClassroom());
                if (isShowClassRoom()) {
                    binding.dialogLeftBtn.setEnabled(!(isDateMatch && isTimeMatch && isClassroomMatch));
                } else {
                    binding.dialogLeftBtn.setEnabled(!(isDateMatch && isTimeMatch));
                }
            } else {
                binding.dialogLeftBtn.setEnabled(true);
            }
        } else {
            // With no slot chosen, the left button is enabled except for classes already marked as
            // makeup.
            binding.dialogLeftBtn.setEnabled(classScheduleRecord.getAttendance() != Attendance.MAKEUP);
        }
        // TBD classes cannot be confirmed without a slot; this overrides every case above.
        if(classScheduleRecord.isTBD() && selectTimeSlot == null){
            binding.dialogLeftBtn.setEnabled(false);
        }
    }

    private int getTimeSlotIndex(final TimeSlot timeSlot) {
        // Finds the map entry whose key equals the slot's date exactly, then the slot's position
        // within that entry's list. It returns -1 for a null slot, a missing date key or a slot
        // not in the list. For example, with {d1: [s0, s1, s2]}, s2 dated d1 gives 2. Key matching
        // uses Date.equals, unlike the formatted comparison in getTimeSlotList.
        return Optional.ofNullable(timeSlot).map(d -> Stream.ofNullable(timeSlots).filter(en -> en
            .getKey()
            .equals(timeSlot.getDate())).map(Map.Entry::getValue).indexed().filter(e -> e.getSecond().contains(timeSlot)).mapToInt(e -> Stream
            .ofNullable(e.getSecond())
            .indexed()
            .filter(t -> t.getSecond().equals(timeSlot))
            .map(IntPair::getFirst)
            .findFirst()
            .orElse(-1)).findFirst().orElse(-1)).orElse(-1);
    }

    /**
     * The selection state and isSelectingDate are left unchanged; only the pickers are hidden.
     */
    private void hideDateAndTimePicker() {
        binding.dialogDatePicker.setVisibility(GONE);
        binding.timePicker.setVisibility(GONE);
    }

    /**
     * Plays the slide-down, then calls cancel(), which fires the cancel listener and dismisses the
     * dialog. setFillAfter keeps the card off screen until the dialog closes.
     */
    private void cancelDialog() {
        Animation slideDown = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down);
        slideDown.setFillAfter(true);
        slideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation slideDownStart) {

            }

            @Override
            public void onAnimationEnd(final Animation slideDownEnd) {
                cancel();
            }

            @Override
            public void onAnimationRepeat(final Animation slideDownRepeat) {

            }
        });
        binding.dialog.startAnimation(slideDown);
    }

    private List<TimeSlot> getTimeSlotList(final Date date) {
        // Keys match when their DateFormatter.format text equals the argument's, so keys that
        // differ only in what the formatter leaves out still match. When several keys match, the
        // last one iterated wins.
        String key = DateFormatter.format(date);
        List<TimeSlot> value = new ArrayList<>();
        for (final Date dt : timeSlots.keySet()) {
            if (DateFormatter.format(dt).equals(key)) {
                value = timeSlots.get(dt);
            }
        }
        // Returns a new list without duplicate slots, or an empty list when no key matched.
        return Stream.ofNullable(value).distinct().toList();
    }

    private String getConfirmAlertMessage(final String action) {
        // Only Confirm Absent gets the no-makeup warning, and both leave modes give the same
        // result. Every other action gets the generic question. The returned text is a
        // localization key, translated by the caller.
        String res = "Are you sure to proceed?";
        if (centerRecord.getLeaveMode() == Request) {
            String forOriginal;
            switch (action) {
                case L_CONFIRM_ABSENT:
                    forOriginal = "There will be no makeup class arrangement for this class. Are you sure to proceed?";
                    res = forOriginal;
                    break;
                default:
                    break;
            }
        } else {
            switch (action) {
                case L_CONFIRM_ABSENT:
                    String forOriginal = "There will be no makeup class arrangement for this class. Are you sure to proceed?";
                    res = forOriginal;
                    break;
                default:
                    break;
            }
        }
        return res;
    }

    private void onShowConfirmAlert(final String action) {
        // Recorded before confirmation, so the result alert titles match this action even if the
        // screen changes later.
        selectedAction = action;
        // Reschedule skips the confirmation while the picker is closed, because it only redraws
        // the screen. Every other action, and reschedule once the picker is open, asks for OK
        // first.
        if (!action.equals(L_RESCHEDULE_MAKEUP) || isSelectingDate) {
            String title = getTitle(action);
            String message = getTitle(getConfirmAlertMessage(action));
            DialogBuilder
                .build(getContext(), R.style.ischool_dialog_theme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, w) -> onActionClick(action))
                .setNegativeButton(android.R.string.cancel, null)
                .setCancelable(true)
                .show();
        } else {
            onActionClick(action);
        }
    }

    private void onActionClick(final String action) {
        // Stays null for actions that only change the screen or show an alert, and subscribe then
        // does nothing.
        Single<SelfMakeupServerService.AttendanceChangeResponseStatus> observable = null;
        switch (action) {
            case L_CONFIRM_ABSENT:
                observable = selfMakeupServerService.confirmAbsent(attendanceKey, updatedby);
                break;
            case L_ARRANGE_MAKEUP:
                // The first press with the picker closed only opens it; a later press submits the
                // chosen slot or, with none chosen, a TBD makeup.
                if (isSelectingDate) {
                    if (selectTimeSlot == null) {
                        observable = selfMakeupServerService.makeupTBD(attendanceKey, updatedby);
                    } else {
                        observable = selfMakeupServerService.makeup(
                            selectTimeSlot.getDate(),
                            selectTimeSlot.getTime(),
                            selectTimeSlot.getClassroom(),
                            selectTimeSlot.getInstructor(),
                            selectTimeSlot.getSinstructor(),
                            attendanceKey,
                            updatedby);
                    }
                } else {
                    showDatePicker();
                }
                break;
            // Requests a makeup without a slot, whether or not the picker is open.
            case L_APPLY_MAKEUP:
                observable = selfMakeupServerService.makeupTBD(attendanceKey, updatedby);
                break;
            case L_CONFIRM_CLASS:
            case L_REQUEST_CLASS:
                // selectTimeSlot is dereferenced here. For TBD classes, setSelectTimeSlot keeps
                // the left button disabled while no slot is chosen.
                observable = selfMakeupServerService.confirmClass(selectTimeSlot.getDate(), selectTimeSlot.getTime(), selectTimeSlot.getClassroom(), selectTimeSlot.getInstructor(), selectTimeSlot.getSinstructor(), attendanceKey, updatedby);
                break;
            case L_UPDATE_REQUEST:
            case R_CONFIRM_MAKEUP:
            case L_R_REQUEST_MAKEUP:
                // Update, confirm and request share the arrange-makeup logic; the server response
                // decides whether the change is applied or queued for review.
                if (isSelectingDate) {
                    if (selectTimeSlot == null) {
                        observable = selfMakeupServerService.makeupTBD(attendanceKey, updatedby);
                    } else {
                        observable = selfMakeupServerService.makeup(
                            selectTimeSlot.getDate(),
                            selectTimeSlot.getTime(),
                            selectTimeSlot.getClassroom(),
                            selectTimeSlot.getInstructor(),
                            selectTimeSlot.getSinstructor(),
                            attendanceKey,
                            updatedby);
                    }
                } else {
                    showDatePicker();
                }
                break;
            case R_CANCEL_REQUEST:
                // Withdrawing a request sends only the updating user, without attendanceKey.
                observable = selfMakeupServerService.cancelRequest(updatedby);
                break;
            case L_RESCHEDULE_MAKEUP:
                // Redraws with a picker screen chosen by the same rules setupUI uses for
                // attendance other than absent or makeup; nothing is sent to the server.
                if (isMakeupTimeSlotAvailable()) {
                    if (isLeaveMode(AutoApprove)) {
                        if (isShowAbsentButtonOnArrangeLeave()) {
                            set1C1AScreen();
                        } else {
                            set1C1BScreen();
                        }
                    } else if (isLeaveMode(Request)) {
                        if (classScheduleRecord.isNewRequest()) {
                            if (isShowAbsentButtonOnArrangeLeave()) {
                                set1C2AScreen();
                            } else {
                                set1C2BScreen();
                            }
                        } else if (classScheduleRecord.isPendingRequest()) {
                            set1C3Screen();
                        }
                    }
                } else {
                    if (!isShowMakeupButtonIfNoTimeslot()) {
                        set2C1Screen();
                    } else if (isShowAbsentButtonOnArrangeLeave()) {
                        if (isLeaveMode(AutoApprove)) {
                            set2C2Screen();
                        } else if (isLeaveMode(Request)) {
                            set2C3Screen();
                        }
                    } else {
                        if (isLeaveMode(Request)){
                            set2C4Screen();
                        } else if (isLeaveMode(AutoApprove)){
                            set2C5Screen();
                        }
                    }
                }
                break;
            case R_CANCEL_ABSENT:
                // Cancelling an absence or makeup needs slots to exist; with none, the user sees
                // an alert and no call is made.
                if (timeSlots == null || timeSlots.isEmpty()) {
                    showNoTimeSlotisAvailable();
                } else {
                    observable = selfMakeupServerService.cancelAbsent(attendanceKey, updatedby);
                }
                break;
            case R_CANCEL_MAKEUP:
                if (timeSlots == null || timeSlots.isEmpty()) {
                    showNoTimeSlotisAvailable();
                } else {
                    observable = selfMakeupServerService.cancelMakeup(attendanceKey, updatedby);
                }
                break;
            default:
                break;
        }
        subscribe(observable);
    }

    private void showNoTimeSlotisAvailable() {
        // The alert title follows selectedAction, like the result alerts.
        final String title = getResultDialogTitle(selectedAction);
        DialogBuilder
            .build(getContext(), R.style.ischool_dialog_theme)
            .setTitle(title)
            .setMessage(getTitle("No timeslot is available"))
            .setPositiveButton(android.R.string.ok, null)
            .show();
    }

    private void subscribe(final Single<SelfMakeupServerService.AttendanceChangeResponseStatus> observable) {
        if (observable != null) {
            // Schedulers are applied first so the progress dialog runs on the main thread while
            // the call works in the background. Errors are only logged. The final subscribe
            // supplies an error consumer, so failures stop here instead of reaching RxJava's
            // global error handler.
            observable
                .compose(RxUtils.applySingleSchedulers())
                .compose(DialogBuilder.applySingleProgressDialog(getContext()))
                .doOnError(t -> LOGGER.error(t.getMessage(), t))
                .doOnSuccess(result -> {
                    final String title = getResultDialogTitle(selectedAction);
                    switch (result) {
                        // QuotaFull, Success and WaitForReview each show an alert whose OK runs
                        // the closing animation and dismisses this dialog.
                        case QuotaFull:
                            DialogBuilder
                                .build(getContext(), R.style.ischool_dialog_theme)
                                .setTitle(title)
                                .setMessage(getTitle("Makeup quota all used up. You can only apply leave"))
                                .setPositiveButton(
                                    android.R.string.ok,
                                    (d, w) -> dismissDialog())
                                .show();
                            break;
                        case Success:
                            DialogBuilder
                                .build(getContext(), R.style.ischool_dialog_theme)
                                .setTitle(title)
                                .setMessage(getTitle("Successfully arranged"))
                                .setPositiveButton(
                                    android.R.string.ok,
                                    (d, w) -> dismissDialog())
                                .show();
                            break;
                        case WaitForReview:
                            DialogBuilder
                                .build(getContext(), R.style.ischool_dialog_theme)
                                .setTitle(title)
                                .setMessage(getTitle("Request is being sent to center's staff for review and approval"))
                                .setPositiveButton(
                                    android.R.string.ok,
                                    (d, w) -> dismissDialog())
                                .show();
                            break;
                        case SelectedTimeSlotNoAvailable:
                            // After cancelling a makeup, the message concerns the original slot;
                            // for other actions it asks for another slot.
                            final String message = selectedAction.equals(R_CANCEL_MAKEUP) ?
                                "The original timeslot is no longer available":
                                "The requested timeslot is not available, please select another";
                            DialogBuilder
                                .build(getContext(), R.style.ischool_dialog_theme)
                                .setTitle(title)
                                .setMessage(getTitle(message))
                                .setPositiveButton(
                                    android.R.string.ok,
                                    (d, w) -> {
                                        d.dismiss();
                                        // For actions other than the two cancels, the picker is
                                        // reopened so another slot can be chosen; the dialog stays
                                        // open.
                                        if (!R_CANCEL_ABSENT.equals(selectedAction) && !R_CANCEL_MAKEUP.equals(selectedAction)) {
                                            showDatePicker();
                                        }
                                    })
                                .show();
                            break;
                        case NoResponse:
                            // No response leaves the dialog open so the user can retry.
                            Toast.makeText(getContext(), getTitle("No Server Response"), Toast.LENGTH_LONG).show();
                            break;
                        default:
                            // no action
                            break;
                    }
                })
                .subscribe(result -> { }, t -> { });
        }
    }

    @Override
    public void onStart() {
        // The overlay is shown while the card slides up and is hidden when that animation ends.
        binding.dialogOverlayView.setBackgroundResource(R.color.transparent);
        binding.dialogOverlayView.setVisibility(VISIBLE);
        // Tapping the background cancels the dialog. Setting any click listener on the card makes
        // it clickable, so taps on the card do not reach the background listener.
        binding.dialogLayout.setOnClickListener(v -> cancelDialog());
        binding.dialog.setOnClickListener(null);
        // The progress and success views are reset here for the closing sequence in dismissDialog.
        binding.progress.setVisibility(VISIBLE);
        binding.dialogSuccessLayout.setVisibility(GONE);
        binding.dialog.setVisibility(GONE);
        // The screen is rebuilt on every start, so selections and button states reset to what the
        // record implies.
        setupUI();
        setStartDialogAnimation();
    }

    private void setStartDialogAnimation() {
        binding.dialog.setVisibility(VISIBLE);
        Animation slideUpAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up);
        slideUpAnim.setAnimationListener(new Animation.AnimationListener() {
            private void debug(final String step) {
                LOGGER.debug("SlideUpAnimation {}", step);
            }

            @Override
            public void onAnimationStart(final Animation animation) {
                debug("onAnimationStart");
            }

            @Override
            public void onAnimationEnd(final Animation animation) {
                debug("onAnimationEnd");
                binding.dialogOverlayView.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {
                debug("onAnimationRepeat");
            }
        });
        // setAnimation only attaches the animation, which runs the next time the card is drawn.
        binding.dialog.setAnimation(slideUpAnim);
        // The success text is filled in advance for the success layout shown in dismissDialog.
        binding.dialogSuccessTxt.setText(getTitle("Successfully arranged"));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    // region Dialog Animation
    private void dismissDialog() {
        // Closing after a server result runs in two stages: the card slides down, then the overlay
        // fades over the success layout while a beep plays, and the dialog dismisses at the end.
        Animation slideDown = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down);
        slideDown.setFillAfter(true);
        slideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation slideDownStart) {

            }

            @Override
            public void onAnimationEnd(final Animation slideDownEnd) {
                binding.progress.setVisibility(GONE);
                binding.dialogSuccessLayout.setVisibility(VISIBLE);
                binding.dialogOverlayView.setBackgroundResource(android.R.color.transparent);
                binding.dialogOverlayView.setVisibility(VISIBLE);
                Animation fadeOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.fade);
                fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
                    // The player is created when the fade listener is built, just before the fade
                    // starts, and released when the fade ends.
                    final MediaPlayer mediaPlayer = MediaPlayer.create(getContext(), R.raw.beep);

                    @Override
                    public void onAnimationStart(final Animation fadeOutStart) {
                        mediaPlayer.start();
                    }

                    @Override
                    public void onAnimationEnd(final Animation fadeOutEnd) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        // dismiss fires the dismiss listener but not the cancel listener, unlike
                        // cancelDialog.
                        dismiss();
                    }

                    @Override
                    public void onAnimationRepeat(final Animation fadeOutRepeat) {

                    }
                });
                binding.dialogOverlayView.startAnimation(fadeOutAnim);
            }

            @Override
            public void onAnimationRepeat(final Animation slideDownRepeat) {

            }
        });
        binding.dialog.startAnimation(slideDown);
    }

    @Override
    public void onBackPressed() {
        // Back presses play the slide-down before cancelling, instead of closing at once.
        cancelDialog();
    }

    //endregion

    public static class Builder {


        /**
         * Holds everything the dialog needs. Class record, time slots and centre record must be
         * set before show, because the dialog's constructor dereferences them.
         */
        private final Context context;
        private final AttendanceNatureService<CenterRecord> attendanceNatureService;
        private StudentClass classScheduleRecord;
        private Map<Date, List<TimeSlot>> timeSlots;
        private CenterRecord centerRecord;
        private String errorTitle;
        private String errorMessage;
        private SelfMakeupServerService selfMakeupServerService;
        private SystemInfoService systemInfoService;
        private ILocalization localization;
        private DialogInterface.OnDismissListener onDismissListener;
        private DialogInterface.OnCancelListener onCancelListener;
        private ClassScheduleService.ClassType classType;

        public Builder(final Context context, final AttendanceNatureService<CenterRecord> attendanceNatureService) {
            this.context = context;
            this.attendanceNatureService = attendanceNatureService;
        }

        public Builder setClassScheduleRecord(final StudentClass classScheduleRecord) {
            this.classScheduleRecord = classScheduleRecord;
            return this;
        }

        public Builder setClassType(final ClassScheduleService.ClassType classType) {
            this.classType = classType;
            return this;
        }

        /**
         * A non-empty error message makes show display only an error alert instead of the dialog.
         */
        public Builder setErrorTitleMessage(final String errorTitle, final String errorMessage) {
            this.errorTitle = errorTitle;
            this.errorMessage = errorMessage;
            return this;
        }

        public Builder setOnCancelListener(final DialogInterface.OnCancelListener onCancelListener) {
            this.onCancelListener = onCancelListener;
            return this;
        }

        public Builder setOnDismissListener(final DialogInterface.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public Builder setTimeSlots(final Map<Date, List<TimeSlot>> timeSlots) {
            this.timeSlots = timeSlots;
            return this;
        }

        public Builder setCenterRecord(final CenterRecord centerRecord) {
            this.centerRecord = centerRecord;
            return this;
        }

        public Builder setSelfMakeupServerService(final SelfMakeupServerService selfMakeupServerService) {
            this.selfMakeupServerService = selfMakeupServerService;
            return this;
        }

        public Builder setSystemInfoService(final SystemInfoService systemInfoService) {
            this.systemInfoService = systemInfoService;
            return this;
        }

        public Builder setLocalization(final ILocalization localization) {
            this.localization = localization;
            return this;
        }

        public void show() {
            // The error alert cannot be cancelled by back or outside taps, but it still wires both
            // listeners so callers learn when it closes.
            if (!isEmpty(errorMessage)) {
                DialogBuilder
                    .build(context, R.style.ischool_dialog_theme)
                    .setTitle(errorTitle)
                    .setMessage(errorMessage)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (d, w) -> d.dismiss())
                    .setOnCancelListener(onCancelListener)
                    .setOnDismissListener(onDismissListener)
                    .show();
            } else {
                // Setters run between construction and show, so the natures and class type are in
                // place before onCreate and onStart use them.
                SelfMakeUpDialog dialog = new SelfMakeUpDialog(
                    context,
                    classScheduleRecord,
                    timeSlots,
                    centerRecord,
                    selfMakeupServerService,
                    systemInfoService,
                    localization);

                dialog.setClassType(classType);
                // Natures are fetched for the absent category when the makeup quota is used up,
                // and for the makeup category otherwise.
                String attendanceType = !classScheduleRecord.isMakeupquotaavailable() ? "Absent" : "Makeup";
                dialog.setAttendanceNatures(attendanceNatureService.getAttendanceNatures(classScheduleRecord.getCenterkey(), attendanceType));
                dialog.setOnDismissListener(onDismissListener);

                // Outside touches do not cancel through the platform; the layout's background
                // click runs the animated cancel instead. Back still cancels through
                // onBackPressed.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(true);
                dialog.setOnCancelListener(onCancelListener);
                dialog.show();
            }
        }
    }
}
