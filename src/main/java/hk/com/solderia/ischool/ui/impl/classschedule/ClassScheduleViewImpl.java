/*
 * Lays out the class schedule screen from a layout resource: a date list, a pull-to-refresh
 * container, a loading indicator, and two alternative lists, one of students and one of class
 * groups. setViewType shows at most one of the two lists. A toggle view flips the view type
 * between 0 and 1 and reports each change to an optional listener, while filter calls are routed
 * to whichever list mViewType selects. showLoading and hideLoading share the mAlreadyLoaded flag
 * to choose between showing the loading indicator and disabling pull-to-refresh. Calendar clicks
 * and refresh gestures are forwarded to their registered callbacks when present.
 */
package hk.com.solderia.ischool.ui.impl.classschedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.classschedule.ClassScheduleView;
import hk.com.solderia.ischool.ui.classschedule.classgrouplist.ClassScheduleClassGroupListView;
import hk.com.solderia.ischool.ui.classschedule.date.ClassScheduleDateListView;
import hk.com.solderia.ischool.ui.classschedule.studentlist.ClassScheduleStudentListView;
import hk.com.solderia.ischool.ui.impl.classschedule.classgrouplist.ClassScheduleClassGroupListViewImpl;
import hk.com.solderia.ischool.ui.impl.classschedule.studentlist.ClassScheduleStudentListViewImpl;
import hk.com.solderia.ischool.util.Ui;

/**
 * The default implementation of ClassScheduleView.
 */
public class ClassScheduleViewImpl extends FrameLayout implements ClassScheduleView {

    private SwipeRefreshLayout mRefreshView;
    private ClassScheduleDateListView mDateListView;
    private ProgressBar mLoadingView;
    private ClassScheduleStudentListViewImpl mStudentListView;
    private ClassScheduleClassGroupListViewImpl mClassGroupListView;
    // 0 shows the student list, 1 shows the class group list.
    private int mViewType;

    /**
     * Optional callbacks that stay null until registered; each use checks for null, so events that
     * arrive before registration are ignored.
     */
    private CalendarClicked mCalendarClicked;
    private ViewTypeChanged mViewTypeChanged;
    private Refresh mRefresh;

    /**
     * True between a showLoading and the next hideLoading; a second showLoading in that span
     * disables pull-to-refresh instead of showing the indicator again.
     */
    private boolean mAlreadyLoaded = false;

    public ClassScheduleViewImpl(final Context context) {
        super(context);

        init(context);
    }

    public ClassScheduleViewImpl(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);

        init(context);
    }

    public ClassScheduleViewImpl(final Context context, final AttributeSet attributeSet, final int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        init(context);
    }

    public ClassScheduleViewImpl(final Context context, final AttributeSet attributeSet, final int defStyleAttr,
                                 final int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);

        init(context);
    }

    /**
     * Shared by all constructors. The listeners are wired before the initial setViewType(1), so
     * the screen starts on the class group list.
     */
    private void init(final Context context) {

        // Set layout.
        LayoutInflater.from(context).inflate(R.layout.class_schedule, this, true);

        // Retrieve components.
        mDateListView = findViewById(R.id.class_schedule_date_list);
        mRefreshView = findViewById(R.id.class_schedule_refresh);
        mLoadingView = findViewById(R.id.class_schedule_loading);
        final View calendarView = findViewById(R.id.class_schedule_calendar);
        mStudentListView = findViewById(R.id.class_schedule_student_list);
        mClassGroupListView = findViewById(R.id.class_schedule_class_group_list);
        final View viewTypeView = findViewById(R.id.class_schedule_view_type);

        // Handle refresh events.
        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mRefresh != null)
                    mRefresh.onRefresh();
            }
        });

        // Handle calendar click events.
        calendarView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (mCalendarClicked != null)
                    mCalendarClicked.onCalendarClicked();
            }
        });

        // Handle view type changes.
        viewTypeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Any value other than 1 toggles to 1, so from the initial type 1 a tap gives 0,
                // the student list, and the next tap gives 1 again.
                final int newViewType;
                if (mViewType == 1)
                    newViewType = 0;
                else
                    newViewType = 1;
                setViewType(newViewType);
            }
        });

        // Set initial view type.
        setViewType(1);
    }

    @Override
    public ClassScheduleView calendarClicked(final CalendarClicked calendarClicked) {
        mCalendarClicked = calendarClicked;
        return this;
    }

    @Override
    public ClassScheduleView viewTypeChanged(final ViewTypeChanged viewTypeChanged) {
        mViewTypeChanged = viewTypeChanged;
        return this;
    }

    @Override
    public ClassScheduleView refresh(final Refresh refresh) {
        mRefresh = refresh;
        return this;
    }

    @Override
    public ClassScheduleView setViewType(final int viewType) {
        // Saves the type, shows the matching list and then notifies the listener, all inside one
        // runnable; a value other than 0 or 1 hides both lists and is still passed to the
        // listener.
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Save the new view type.
                mViewType = viewType;

                // Show or hide sub-views based on view type.
                mStudentListView.setVisibility(viewType == 0 ? View.VISIBLE : View.GONE);
                mClassGroupListView.setVisibility(viewType == 1 ? View.VISIBLE : View.GONE);

                // Notify listener.
                if (mViewTypeChanged != null)
                    mViewTypeChanged.onViewTypeChanged(viewType);
            }
        });
        return this;
    }

    @Override
    public boolean hasNewFilter(final String filter) {
        // Delegates to the list selected by mViewType; for any value other than 0 or 1 there is no
        // list to ask, so the answer is false.
        if (mViewType == 0)
            return mStudentListView.hasNewFilter(filter);
        else if (mViewType == 1)
            return mClassGroupListView.hasNewFilter(filter);
        else
            return false;
    }

    @Override
    public void setFilter(final String filter) {
        // setFilter and filterItems only touch the list that is currently selected, so a filter
        // set while one list is shown is not applied to the other.
        if (mViewType == 0)
            mStudentListView.setFilter(filter);
        else if (mViewType == 1)
            mClassGroupListView.setFilter(filter);
    }

    @Override
    public void filterItems() {
        if (mViewType == 0)
            mStudentListView.filterItems();
        else if (mViewType == 1)
            mClassGroupListView.filterItems();
    }

    @Override
    public ClassScheduleView showLoading() {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A repeat call while loading is already under way only blocks new pull-to-refresh
                // gestures.
                if (mAlreadyLoaded)
                    mRefreshView.setEnabled(false);
                else {
                    mAlreadyLoaded = true;
                    // When the user started the load by pulling, the refresh layout's own
                    // indicator is already showing, so the loading view is skipped. Otherwise the
                    // empty-state views of both lists are hidden so they do not show behind it.
                    if (!mRefreshView.isRefreshing()) {
                        mStudentListView.hideEmpty();
                        mClassGroupListView.hideEmpty();
                        mLoadingView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        return this;
    }

    @Override
    public ClassScheduleView hideLoading() {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Resets all loading state whichever branch showLoading took. It clears the flag
                // so the next showLoading shows the indicator again, re-enables and stops
                // pull-to-refresh, and hides the loading view while keeping its space with
                // INVISIBLE.
                mAlreadyLoaded = false;
                mRefreshView.setEnabled(true);
                mRefreshView.setRefreshing(false);
                mLoadingView.setVisibility(View.INVISIBLE);
            }
        });
        return this;
    }

    @Override
    public ClassScheduleDateListView getDateListView() {
        return mDateListView;
    }

    @Override
    public ClassScheduleStudentListView getStudentListView() {
        return mStudentListView;
    }

    @Override
    public ClassScheduleClassGroupListView getClassGroupListView() {
        return mClassGroupListView;
    }

    @Override
    public int getViewType() {
        return mViewType;
    }
}
