/*
 * Wraps a ClassScheduleRecordView in a swipe row whose right edge reveals a makeup action button.
 * The bind methods forward display data to the inner record view, while this class keeps the
 * current StudentClass so click callbacks report the record this row currently shows. Listeners
 * and the record are read when a click happens, not when it is bound, so bindStudentClass and the
 * listener setters can be called in any order before the user interacts. setActionButton decides
 * whether the row can be swiped open at all.
 */
package hk.com.solderia.iparent.classschedule.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.daimajia.swipe.SwipeLayout;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.Attendance;
import hk.com.solderia.backend.data.ClassType;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.iparent.classschedule.communication.data.StudentClass;
import hk.com.solderia.iparent.databinding.ClassScheduleSwipeLayoutBinding;

public class ClassScheduleSwipeLayout extends SwipeLayout {

    // Data binding
    private ClassScheduleSwipeLayoutBinding binding;

    // Data
    private StudentClass studentClass;

    /**
     * Used only by the swiped-out makeup button; bindActionBtn takes its own listener instead of
     * this one.
     */
    private OnSelectListener onSelectListener;

    public interface OnSelectListener {
        void onMakeup(StudentClass studentClass);
    }

    /**
     * Read inside the outstanding-label click lambda at click time, so it may be set after
     * bindOutstanding.
     */
    private OnClickOutstandingListener onClickOutstandingListener;

    public interface OnClickOutstandingListener {
        void onClickOutstanding(StudentClass studentClass);
    }

    public ClassScheduleSwipeLayout(Context context) {
        super(context);
        init(context);
    }

    public ClassScheduleSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClassScheduleSwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Data binding
        binding = ClassScheduleSwipeLayoutBinding.inflate(LayoutInflater.from(context), this);

        // Action View
        binding.actionButtonMakeup.setOnClickListener(v -> {
            // The row slides closed before the callback runs, so it does not stay open once the
            // makeup action is chosen.
            close();
            onSelectListener.onMakeup(studentClass);
        });
        // Only the right edge reveals an action panel; the left edge is registered with no view.
        addDrag(DragEdge.Right, binding.layoutActionButton);
        addDrag(DragEdge.Left, null);

        // PullOut mode makes the action panel slide in alongside the surface instead of sitting
        // beneath it.
        setShowMode(ShowMode.PullOut);
    }

    /**
     *
     * Binding Data
     *
     **/

    // region

    public void bindStudentClass(StudentClass studentClass) {
        // Stored rather than forwarded because every click lambda reads it when clicked; rebinding
        // a reused row therefore changes which record callbacks report.
        this.studentClass = studentClass;
    }

    public void bindLeftPanel(String startTime, String endTime,
                              String fromDuration, int extendedMinutes, String extraDuration, String toDuration,
                              ClassType classType, String classTypeText) {
        binding.classRecordView.bindLeftPanel(startTime, endTime, fromDuration, extendedMinutes, extraDuration, toDuration, classType, classTypeText);
    }

    /**
     * Student Info
     */

    public void bindStudentInfo(AbstractCenterRecord center, ParentStudentRecord student, boolean showStandardLogo) {
        binding.classRecordView.bindStudentInfo(center, student, showStandardLogo);
    }

    /**
     * Class Info
     */

    public void bindClassInfo(String classDate, String subject, String classroom) {
        binding.classRecordView.bindClassInfo(classDate, subject, classroom);
    }

    /**
     * Remark
     */

    public void bindRemark(String remark) {
        binding.classRecordView.bindRemark(remark);
    }

    /**
     * Request Info
     */

    public void bindRequestInfo(String request) {
        binding.classRecordView.bindRequestInfo(request);
    }

    /**
     * Class Status
     */

    public void bindOutstanding(float outstanding) {
        // Wraps the click so the inner view reports this row's StudentClass through the current
        // outstanding listener.
        binding.classRecordView.bindOutstanding(outstanding,
                v -> onClickOutstandingListener.onClickOutstanding(studentClass));
    }

    public void bindAttendance(Attendance attendance) {
        binding.classRecordView.bindAttendance(attendance);
    }

    /**
     * Parent Note
     */

    public void bindParentNote(String parentNote) {
        binding.classRecordView.bindParentNote(parentNote);
    }

    /**
     * Action Button
     */

    public void bindActionBtn(String title, ColorStateList backgroundColor, int textColor, OnSelectListener onSelectListener) {
        // Uses the listener passed here, not the field set by setOnSelectListener, and reports the
        // record held at click time.
        binding.classRecordView.bindActionBtn(title, backgroundColor, textColor, v -> onSelectListener.onMakeup(studentClass));
    }

    public void setActionButton(String name) {
        // An empty or null name disables swiping and hides the makeup button, so the row cannot be
        // dragged open to reveal an empty panel.
        if (TextUtils.isEmpty(name)) {
            setSwipeEnabled(false);
            binding.actionButtonMakeup.setTitle("");
            binding.actionButtonMakeup.setVisibility(GONE);
        } else {
            setSwipeEnabled(true);
            binding.actionButtonMakeup.setTitle(name);
            binding.actionButtonMakeup.setVisibility(VISIBLE);
        }
    }

    /**
     * Exposes the panel that was registered for the right drag edge.
     */
    public LinearLayout getActionButtonLayout() {
        return binding.layoutActionButton;
    }

    /**
     * Listener
     */

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnClickOutstandingListener(OnClickOutstandingListener onClickOutstandingListener) {
        this.onClickOutstandingListener = onClickOutstandingListener;
    }

    /**
     * ImageView
     */

    public void unbind() {
        // Delegates so the inner view releases its student image.
        binding.classRecordView.unbind();
    }

    // endregion
}
