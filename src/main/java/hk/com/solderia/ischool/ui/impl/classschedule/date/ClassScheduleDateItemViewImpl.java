/*
 * A tappable cell in a horizontal date strip that shows a date and a weekday. Owners register four
 * callbacks through the fluent display, clicked, viewAttached and viewDetached methods. The
 * adapter in the same package then drives display(int), viewAttached() and viewDetached() on this
 * view, which forward to those callbacks or do nothing when none is set. The display callback
 * receives only a position; text and styling are set through setDate, setDay, setIsSelected and
 * setIsHoliday, each of which defers its view change through Ui.runOnUiThread.
 */
package hk.com.solderia.ischool.ui.impl.classschedule.date;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.classschedule.date.ClassScheduleDateListView;
import hk.com.solderia.ischool.util.Ui;

import me.grantland.widget.AutofitHelper;

public class ClassScheduleDateItemViewImpl extends FrameLayout implements ClassScheduleDateListView.ClassScheduleDateItemView {

    private TextView mDateView;
    private TextView mDayView;
    /**
     * All callbacks start null; a tap, bind, attach or detach that happens before they are set is
     * silently ignored.
     */
    private Display mDisplay;
    private Clicked mClicked;
    private ViewAttached mViewAttached;
    private ViewDetached mViewDetached;

    public ClassScheduleDateItemViewImpl(Context context) {
        super(context);
        init(context);
    }

    public ClassScheduleDateItemViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClassScheduleDateItemViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ClassScheduleDateItemViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        setBackgroundResource(R.drawable.ic_class_schedule_date_item_bg);
        LayoutInflater.from(context).inflate(R.layout.class_schedule_date_item, this, true);
        mDateView = findViewById(R.id.class_schedule_date_item_date);
        mDayView = findViewById(R.id.class_schedule_date_item_day);
        // The click listener reads mClicked at tap time, so a callback set or replaced after init
        // still takes effect.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClicked != null) mClicked.onClicked();
            }
        });

        // AutofitHelper is attached to the date text view only; the day view keeps the fixed sizes
        // set in setIsSelected.
        AutofitHelper.create(mDateView);
    }

    @Override
    public ClassScheduleDateListView.ClassScheduleDateItemView display(Display display) {
        mDisplay = display;
        return this;
    }

    @Override
    public ClassScheduleDateListView.ClassScheduleDateItemView clicked(Clicked clicked) {
        mClicked = clicked;
        return this;
    }

    @Override
    public ClassScheduleDateListView.ClassScheduleDateItemView viewAttached(ViewAttached viewAttached) {
        mViewAttached = viewAttached;
        return this;
    }

    @Override
    public ClassScheduleDateListView.ClassScheduleDateItemView viewDetached(ViewDetached viewDetached) {
        mViewDetached = viewDetached;
        return this;
    }

    @Override
    public ClassScheduleDateListView.ClassScheduleDateItemView setDate(String date) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDateView.setText(date);
            }
        });
        return this;
    }

    @Override
    public ClassScheduleDateListView.ClassScheduleDateItemView setDay(String day) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDayView.setText(day);
            }
        });
        return this;
    }

    @Override
    public ClassScheduleDateListView.ClassScheduleDateItemView setIsSelected(boolean isSelected, boolean isInCurrentYear) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Marks the whole cell selected, so any state-dependent drawable or color list on
                // it or its children can pick up the selected state.
                setSelected(isSelected);
                // Date size in sp is 14 when selected and in the current year, 12 when selected in
                // another year, 12 when unselected in the current year, and 10 when unselected in
                // another year. Dates outside the current year are always 2sp smaller, and the day
                // text varies only with selection, 14 or 12.
                mDateView.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ?
                        isInCurrentYear ? 14 : 12 :
                        isInCurrentYear ? 12 : 10);
                mDayView.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? 14 : 12);
            }
        });
        return this;
    }

    @Override
    public ClassScheduleDateListView.ClassScheduleDateItemView setIsHoliday(boolean isHoliday) {
        Ui.runOnUiThread(() -> {
            // Both texts take one color state list resource or the other, so a call with false
            // restores the normal colors after a holiday.
            if (isHoliday) {
                mDateView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.class_schedule_date_holiday_item_text));
                mDayView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.class_schedule_date_holiday_item_text));
            } else {
                mDateView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.class_schedule_date_item_text));
                mDayView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.class_schedule_date_item_text));
            }
        });
        return this;
    }

    /**
     * The adapter calls this on bind with the adapter position, and a recycled cell is called
     * again with its new position.
     */
    void display(int position) {
        if (mDisplay != null) mDisplay.onDisplay(position);
    }

    void viewAttached() {
        if (mViewAttached != null) mViewAttached.onViewAttached();
    }

    void viewDetached() {
        if (mViewDetached != null) mViewDetached.onViewDetached();
    }

}
