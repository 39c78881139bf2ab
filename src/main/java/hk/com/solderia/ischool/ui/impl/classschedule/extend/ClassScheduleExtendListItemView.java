/*
 * Builds one swipeable row for the extension lists, made of a front panel that holds date, subject
 * and time text, plus a separate button view registered with the SwipeRevealLayout base at the
 * DELETE slot. All four constructors call init, so the child views exist before any setter runs.
 * The setters only put text into those views.
 */
package hk.com.solderia.ischool.ui.impl.classschedule.extend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.SwipeRevealLayout;

public class ClassScheduleExtendListItemView extends SwipeRevealLayout {
    /**
     * Slot indexes for buttons passed to newItem; COUNT is the value handed to itemWeightCount in
     * init.
     */
    public static class Button {
        static final int DELETE = 0;
        static final int COUNT = 4;
    }

    private TextView mDeleteView;
    private TextView mDateView;
    private TextView mSubjectNameView;
    private TextView mTimeView;

    public ClassScheduleExtendListItemView(Context context) {
        super(context);
        init(context);
    }

    public ClassScheduleExtendListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClassScheduleExtendListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ClassScheduleExtendListItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);

        // attachToRoot is false, so this call does not add the front panel; addFront places it
        // below.
        View view = inflater.inflate(R.layout.class_schedule_extend_list_item_front, this, false);

        // The button layout's root is cast to TextView, so that layout must have a TextView root
        // or the cast throws ClassCastException.
        mDeleteView = (TextView) inflater.inflate(R.layout.view_class_schedule_extend_list_item_button, this, false);

        // The lookups run on the detached front view rather than on this, because the panel has
        // not yet been passed to addFront.
        mDateView = (TextView) view.findViewById(R.id.class_schedule_extension_list_item_date);
        mSubjectNameView = (TextView) view.findViewById(R.id.class_schedule_extension_list_item_subject_name);
        mTimeView = (TextView) view.findViewById(R.id.class_schedule_extension_list_item_time);

        mDeleteView.setBackgroundResource(R.color.class_schedule_extend_delete);

        addFront(view);

        itemWeightCount(Button.COUNT);

        // Registers the delete button at index DELETE (0), after the weight total has been set.
        newItem(mDeleteView, Button.DELETE);
    }

    public void setDeleteTitle(String deleteTitle) {
        mDeleteView.setText(deleteTitle);
    }

    public void setDate(String date) {
        mDateView.setText(date);
    }

    public void setSubjectName(String subjectName) {
        mSubjectNameView.setText(subjectName);
    }

    public void setTime(String time) {
        mTimeView.setText(time);
    }
}
