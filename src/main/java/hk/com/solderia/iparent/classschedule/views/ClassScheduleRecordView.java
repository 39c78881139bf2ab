/*
 * Renders one class-schedule card: a left panel with start/end times, duration and class type,
 * then student, class detail, remark, request and parent-note rows, and an action area holding the
 * outstanding balance, attendance icon and action button. Each bind method shows or hides its own
 * row depending on whether its input is empty or null. The three binders that touch the action
 * area finish by calling updateLayout, which collapses the whole action container when all three
 * of its children are GONE. Binding fields exist from construction, so bind calls are valid as
 * soon as the view is created.
 */
package hk.com.solderia.iparent.classschedule.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.Attendance;
import hk.com.solderia.backend.data.ClassType;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.databinding.ClassScheduleViewBinding;
import hk.com.solderia.ischool.util.Ui;

import java.text.DecimalFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClassScheduleRecordView extends ConstraintLayout {

    private static final Logger LOGGER = LoggerFactory.getLogger(ClassScheduleRecordView.class);

    // Data Binding
    private ClassScheduleViewBinding binding;

    /**
     * This is the only constructor, so the view is created by layout inflation with attributes;
     * the card's children are inflated here, before onFinishInflate runs.
     */
    public ClassScheduleRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Inflates the card layout with this view as the parent, so every binding field refers to
        // a descendant of this ConstraintLayout.
        binding = ClassScheduleViewBinding.inflate(LayoutInflater.from(context), this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        Context context = getContext();
        // Background and padding are applied after inflation: 5 dp top and bottom and 10 dp left
        // and right, converted to pixels for the device density.
        setBackgroundColor(ContextCompat.getColor(context, R.color.backgroundContent));
        int paddingTopBottom = Ui.convertDpToPixel(context, 5);
        int paddingLeftRight = Ui.convertDpToPixel(context, 10);
        setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
    }

    /**
     * Left Panel (Class Listing)
     */

    public void bindLeftPanel(String startTime, String endTime,
                              String fromDuration, int extendedMinutes, String extraDuration, String toDuration,
                              ClassType classType, String classTypeText) {
        // Start time
        binding.txtClassStartTime.setText(startTime);

        // Duration shows only when both ends are present; the two texts are joined with nothing
        // between them, e.g. fromDuration "60", extendedMinutes 15, toDuration " min" gives "60+15
        // min" in the extended colour, while 0 gives "60 min" in the normal colour.
        if (!TextUtils.isEmpty(fromDuration) && !TextUtils.isEmpty(toDuration)) {
            // Any non-zero value, negative included, counts as extended here, while the separate
            // extra-minutes label below appears only for positive values.
            boolean isExtended = (extendedMinutes != 0);
            String fromDurationText = isExtended ? String.format("%s+%s", fromDuration, extendedMinutes) : fromDuration;
            binding.txtClassDuration.setText(String.format("%s%s", fromDurationText, toDuration));
            binding.txtClassDuration.setTextColor(ContextCompat.getColor(getContext(), isExtended ? R.color.class_record_duration_extended : R.color.class_record_duration_normal));
            binding.txtClassDuration.setVisibility(VISIBLE);
        } else {
            binding.txtClassDuration.setVisibility(GONE);
        }

        if (extendedMinutes > 0) {
            binding.txtExtendedMinute.setText(extraDuration);
            binding.txtExtendedMinute.setVisibility(VISIBLE);
        } else {
            binding.txtExtendedMinute.setVisibility(GONE);
        }

        // Class type
        binding.txtClassType.setText(classTypeText);
        // Only ClassType.Makeup gets the makeup colour; every other type, null included, uses the
        // regular class colour.
        binding.txtClassType.setTextColor(ContextCompat.getColor(getContext(), classType == ClassType.Makeup ? R.color.class_record_class_type_makeup : R.color.class_record_class_type_class));

        // End time
        if (!TextUtils.isEmpty(endTime)) {
            binding.txtClassEndTime.setText(endTime);
            binding.txtClassEndTime.setVisibility(VISIBLE);
        } else {
            binding.txtClassEndTime.setVisibility(GONE);
        }
    }

    /**
     *
     * Binding Data
     *
     **/

    /**
     * Student Info
     */

    public <C extends AbstractCenterRecord> void bindStudentInfo(C center, ParentStudentRecord student, boolean showStandardLogo) {
        // The student row appears only when both records are non-null and the standard logo is not
        // requested; otherwise the image is not loaded at all.
        if (student != null && center != null && !showStandardLogo) {
            binding.imgClassStudent.load(center, student);
            String studentName = LanguageUtils.getStudentName(student);
            binding.txtClassStudentName.setText(studentName);
            binding.tblStudentName.setVisibility(VISIBLE);
        } else {
            binding.tblStudentName.setVisibility(GONE);
        }
    }

    /**
     * Class Info
     */

    public void bindClassInfo(String classDate, String subject, String classroom) {
        // Date, subject and classroom rows are decided independently, so any combination of them
        // can be visible.
        if (TextUtils.isEmpty(classDate)) {
            binding.tblClassDate.setVisibility(GONE);
        } else {
            binding.tblClassDate.setVisibility(VISIBLE);
            binding.txtClassDate.setText(classDate);
        }

        if (TextUtils.isEmpty(subject)) {
            binding.tblClassSubjectName.setVisibility(GONE);
        } else {
            binding.tblClassSubjectName.setVisibility(VISIBLE);
            binding.txtClassSubjectName.setText(subject);
        }

        if (TextUtils.isEmpty(classroom)) {
            binding.tblClassClassroom.setVisibility(GONE);
        } else {
            binding.tblClassClassroom.setVisibility(VISIBLE);
            binding.txtClassClassroom.setText(classroom);
        }

    }

    /**
     * Remark
     */

    public void bindRemark(String remark) {
        LOGGER.debug("Remark: {}", remark);
        if (TextUtils.isEmpty(remark)) {
            binding.txtClassInfo.setVisibility(GONE);
        } else {
            binding.txtClassInfo.setVisibility(VISIBLE);
            binding.txtClassInfo.setText(remark);
        }
    }

    /**
     * Class Request
     */

    public void bindRequestInfo(String classRequest) {
        LOGGER.debug("ClassRequest: {}", classRequest);
        // Text is written only for a non-empty request, so a hidden row keeps whatever text it
        // last held; only visibility reflects the new value.
        int visibility = TextUtils.isEmpty(classRequest) ? GONE : VISIBLE;
        if (!TextUtils.isEmpty(classRequest)) {
            binding.txtClassRequest.setText(classRequest);
        }
        binding.tblClassRequest.setVisibility(visibility);
    }

    /**
     * Class Status
     */

    public void bindOutstanding(float outstanding, OnClickListener onClickListener) {
        LOGGER.debug("Outstanding: {}", outstanding);
        // Exact float comparison: only a true 0 hides the label. A positive amount is shown as due
        // in red, e.g. 1234.5 becomes "$1,234.5 (due)"; a negative one is shown as credit by
        // absolute value, e.g. -20 becomes "$20 (credit)".
        if (outstanding == 0) {
            binding.txtClassOutstanding.setVisibility(GONE);
        } else if (outstanding > 0) {
            DecimalFormat decimalFormat = new DecimalFormat("'$'#,###.##' (due)'");
            binding.txtClassOutstanding.setText(decimalFormat.format(Math.abs(outstanding)));
            binding.txtClassOutstanding.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            binding.txtClassOutstanding.setVisibility(VISIBLE);
            binding.txtClassOutstanding.setOnClickListener(onClickListener);
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("'$'#,###.##' (credit)'");
            binding.txtClassOutstanding.setText(decimalFormat.format(Math.abs(outstanding)));
            binding.txtClassOutstanding.setTextColor(ContextCompat.getColor(getContext(), R.color.nav_bar_bar_tint));
            binding.txtClassOutstanding.setVisibility(VISIBLE);
            binding.txtClassOutstanding.setOnClickListener(onClickListener);
        }
        // Re-evaluates whether the action container should stay visible now that the outstanding
        // label may have changed.
        updateLayout();
    }

    public void bindAttendance(Attendance attendance) {
        LOGGER.debug("Attendance: {}", attendance);
        try {
            // Attendance values without an icon make getNoBGIcon throw, and a null attendance
            // throws when switched on; both land in the catch and hide the icon rather than
            // failing the bind.
            int icon = getNoBGIcon(attendance);
            LOGGER.debug("Attendance: {}, icon={}", attendance, icon);
            binding.imgAttendance.setImageResource(icon);
            binding.imgAttendance.setVisibility(VISIBLE);
        } catch (Exception e) {
            binding.imgAttendance.setVisibility(GONE);
        }
        updateLayout();
    }

    /**
     * Parent Note
     */

    public void bindParentNote(String parentNote) {
        int visibility = TextUtils.isEmpty(parentNote) ? GONE : VISIBLE;
        if (!TextUtils.isEmpty(parentNote)) {
            binding.txtClassParentNote.setText(parentNote);
        }
        binding.tblClassParentNote.setVisibility(visibility);
    }

    /**
     * Action Button
     */

    public void bindActionBtn(String title, ColorStateList backgroundColor, int textColor, OnClickListener onClickListener) {
        if (TextUtils.isEmpty(title)) {
            binding.btnClassAction.setVisibility(GONE);
        } else {
            // The confirm style is applied before the text colour and listener are set, and the
            // button is re-enabled on every bind with a title.
            Ui.setBtnConfirmStyle(binding.btnClassAction, backgroundColor, textColor);
            binding.btnClassAction.setEnabled(true);
            binding.btnClassAction.setVisibility(VISIBLE);
            binding.btnClassAction.setText(title);
            binding.btnClassAction.setTextColor(textColor);
            binding.btnClassAction.setOnClickListener(onClickListener);
        }
        updateLayout();
    }

    /**
     * ImageView
     */

    public void unbind() {
        // Releases what bindStudentInfo loaded into the student image; bindStudentInfo can load
        // again afterwards.
        binding.imgClassStudent.release();
    }

    /**
     *
     * Private Method
     *
     **/

    // region

    private void updateLayout() {

        LOGGER.debug("txtClassOutstanding: {}, imgAttendance: {}, btnAction: {}",
                binding.txtClassOutstanding.getVisibility(),
                binding.imgAttendance.getVisibility(),
                binding.btnClassAction.getVisibility());

        // The container hides only when all three children are GONE; INVISIBLE still counts as
        // present and keeps the container shown.
        if (binding.txtClassOutstanding.getVisibility() == GONE &&
            binding.imgAttendance.getVisibility() == GONE &&
            binding.btnClassAction.getVisibility() == GONE) {
            binding.layoutAction.setVisibility(GONE);
        } else {
            binding.layoutAction.setVisibility(VISIBLE);
        }
    }

    /**
     * Maps the three attendance states that have borderless icons to their drawables; anything
     * else reaches the throw, which bindAttendance treats as "no icon".
     */
    private int getNoBGIcon(Attendance attendance) throws Exception {

        switch (attendance) {
            case PRESENT:
                return R.drawable.ic_attendance_no_bg_present;
            case ABSENT:
                return R.drawable.ic_attendance_no_bg_absent;
            case EXTEND:
                return R.drawable.ic_attendance_no_bg_extend;
        }
        throw new Exception("No icon found");
    }

    // endregion

}
