/*
 * Hosts the class-schedule student list and an attendance option menu inside one inflated layout,
 * implementing ClassScheduleStudentListView. init inflates the layout and prepares the vertical
 * list and an empty menu adapter. setClassScheduleItems must run before the list-related methods
 * do anything: until then mAdapter and emptyViewHelper are null, and those methods quietly skip.
 * The text setters and the list-changing methods hop to the UI thread through Ui.runOnUiThread,
 * while refresh, setClassScheduleItems, the filter methods and the menu show and hide methods run
 * on the calling thread; nearly all return this so calls can be chained.
 */
package hk.com.solderia.ischool.ui.impl.classschedule.studentlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper;

import hk.com.solderia.backend.data.Attendance;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.classschedule.studentlist.ClassScheduleStudentListView;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.attendance.AttendanceUtils;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;
import hk.com.solderia.ischool.widget.recycleview.decorations.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClassScheduleStudentListViewImpl extends ConstraintLayout implements ClassScheduleStudentListView {

    private static final Logger LOGGER = LoggerFactory.getLogger(ClassScheduleStudentListViewImpl.class);

    /**
     * Null until setClassScheduleItems runs, and replaced by a new adapter on each call to it.
     */
    private FlexibleAdapter<ClassScheduleStudentItem> mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Created once in init with an empty list and kept for the view's life; setOptionMenuView
     * swaps its items, not the adapter.
     */
    private FlexibleAdapter<ClassScheduleOptionAttendanceItem> mOptionMenuAdapter;
    private RecyclerView recyclerViewMenu;
    private TextView mEmptyView;
    /**
     * A new helper is made for each adapter in setClassScheduleItems, so it always belongs to the
     * adapter that was set last.
     */
    private EmptyViewHelper emptyViewHelper;

    /**
     * Header texts stored by the title setters below, each written inside a UI-thread runnable.
     */
    String studentNameTitle;
    String contactTitle;
    String classTypeTitle;
    String instructorNameTitle;
    String attendanceTitle;
    String classTitle;
    String schTitle;
    String remarkTitle;
    String levelTitle;
    String classTimeTitle;


    private final boolean mIsShowingHeader = false;
    private final boolean mAvoidedWrongDistanceY = false;

    public ClassScheduleStudentListViewImpl(final Context context) {
        super(context);
        init(context);
    }

    public ClassScheduleStudentListViewImpl(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClassScheduleStudentListViewImpl(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public ClassScheduleStudentListViewImpl(final Context context, final AttributeSet attrs, final int defStyle, final int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context);
    }

    /**
     * Shared by all constructors. Inflating with attachToRoot true makes the layout's views
     * children of this ConstraintLayout, which is why the findViewById calls that follow can find
     * them.
     */
    private void init(final Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.class_schedule_student_list, this, true);
        final RecyclerView recyclerView = findViewById(R.id.class_schedule_student_list_list);
        mEmptyView = findViewById(R.id.class_schedule_student_list_empty);
        mRecyclerView = recyclerView;
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        // The menu adapter starts empty; setOptionMenuView fills it later.
        mOptionMenuAdapter = new FlexibleAdapter<>(new ArrayList<>());
        recyclerViewMenu = findViewById(R.id.recycler_view_menu);

    }

    @Override
    public ClassScheduleStudentListView setEmptyTitle(String text) {
        // The change is routed through Ui.runOnUiThread, so this setter may be called from any
        // thread, and the call returns before the text is shown.
        Ui.runOnUiThread(() -> mEmptyView.setText(text));
        return this;
    }

    /**
     * Only stores the text; no view is updated here.
     */
    @Override
    public ClassScheduleStudentListView setClassTimeTitle(String text) {
        Ui.runOnUiThread(() -> {
            classTimeTitle = text;
        });
        return this;
    }

    @Override
    public ClassScheduleStudentListView setStudentNameTitle(String text) {
        Ui.runOnUiThread(() -> {
            studentNameTitle = text;
        });
        return this;
    }

    @Override
    public ClassScheduleStudentListView setContactTitle(String text) {
        Ui.runOnUiThread(() -> {
            contactTitle = text;
        });
        return this;
    }

    @Override
    public ClassScheduleStudentListView setClassTypeTitle(String text) {
        Ui.runOnUiThread(() -> {
            classTypeTitle = text;
        });
        return this;
    }

    @Override
    public ClassScheduleStudentListView setInstructorNameTitle(String text) {
        Ui.runOnUiThread(() -> {
            instructorNameTitle = text;
        });
        return this;
    }

    @Override
    public ClassScheduleStudentListView setAttendanceTitle(String text) {
        Ui.runOnUiThread(() -> {
            attendanceTitle = text;
        });
        return this;
    }

    @Override
    public ClassScheduleStudentListView setClassTitle(String text) {
        Ui.runOnUiThread(() -> {
            classTitle = text;
        });
        return this;
    }


    @Override
    public ClassScheduleStudentListView setSchTitle(String text) {
        Ui.runOnUiThread(() -> {
            schTitle = text;
        });
        return this;
    }

    @Override
    public ClassScheduleStudentListView setRemarkTitle(String text) {
        Ui.runOnUiThread(() -> {
            remarkTitle = text;
        });
        return this;
    }

    @Override
    public ClassScheduleStudentListView setLevelTitle(String text) {
        Ui.runOnUiThread(() -> {
            levelTitle = text;
        });
        return this;
    }

    /**
     * Rebuilds the attendance menu. Every value from Attendance.getAll() is kept, except EXTEND,
     * which is kept only when showExtend is true, and UNKNOWN, which is kept only when showUnknown
     * is true. Each kept value becomes an item with its background icon and a title looked up
     * under the key attendance_ plus its name: a value whose getName() returns x uses the key
     * attendance_x. The menu is then hidden, so it appears only after showSelectionView.
     */
    @Override
    public ClassScheduleStudentListView setOptionMenuView(boolean showExtend, boolean showUnknown, final ILocalization localization, final ClassScheduleOptionAttendanceItem.OnClickListener listener) {
        Ui.runOnUiThread(() -> {
            recyclerViewMenu = findViewById(R.id.recycler_view_menu);
            // Stream.ofNullable gives an empty stream when getAll() returns null, leaving the menu
            // empty instead of throwing.
            final List<ClassScheduleOptionAttendanceItem> items = Stream.ofNullable(Attendance.getAll())
                    .filter(attendance -> {
                        if (attendance == Attendance.EXTEND) {
                            return showExtend;
                        } else if (attendance == Attendance.UNKNOWN) {
                            return showUnknown;
                        }
                        return true;
                    }).map(attendance -> {
                        LOGGER.debug("Attendance: {}", attendance.getName());
                        return new ClassScheduleOptionAttendanceItem(attendance, AttendanceUtils.getBGIcon(attendance), localization.getTitle(String.format("attendance_%s", attendance.getName())), listener);
                    }).toList();
            RecyclerViewProgressUtils.updateItems(recyclerViewMenu, mOptionMenuAdapter, items);
            // Called inside the same runnable, so the refill and the hide happen together on the
            // UI thread.
            hideOptionMenuView();
        });
        return this;
    }

    @Override
    public ClassScheduleStudentListView clearItem() {
        Ui.runOnUiThread(() -> {
            // Skipped if setClassScheduleItems has not yet created an adapter.
            if (mAdapter != null) {
                mAdapter.clear();
            }
        });

        return this;
    }

    @Override
    public ClassScheduleStudentListView showEmpty() {
        Ui.runOnUiThread(() -> {
            // Does nothing until setClassScheduleItems has created the helper.
            if (emptyViewHelper != null) {
                emptyViewHelper.showEmptyDataView();
            }
        });

        return this;
    }

    @Override
    public ClassScheduleStudentListView hideEmpty() {
        Ui.runOnUiThread(() -> {
            if (emptyViewHelper != null) {
                emptyViewHelper.hideEmptyDataView();
            }
        });

        return this;
    }

    @Override
    public ClassScheduleStudentListView scrollTo(int pos) {
        Ui.runOnUiThread(() -> {
            if (mRecyclerView != null)
                mRecyclerView.scrollToPosition(pos);
        });
        return this;
    }

    /**
     * Unlike most methods here, this runs on the calling thread, so it has to be called on the UI
     * thread, as RecyclerView notifications require.
     */
    @Override
    public ClassScheduleStudentListView refresh() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        return this;
    }

    /**
     * Builds a fresh adapter on each call, attaches it and ties a new EmptyViewHelper to it. From
     * then on clearItem, refresh, showEmpty, hideEmpty and the filter methods take effect. Runs on
     * the calling thread.
     */
    @Override
    public ClassScheduleStudentListView setClassScheduleItems(List<ClassScheduleStudentItem> items) {
        mAdapter = new ClassScheduleStudentListAdapter<>(items);
        mRecyclerView.setAdapter(mAdapter);
        // mEmptyView serves as both the empty-data view and the empty-filter view, so the same
        // text shows whether the list has no items or the filter matched nothing.
        emptyViewHelper = EmptyViewHelper.create(mAdapter, mEmptyView, mEmptyView);
        return this;
    }

    /**
     * Returns false while no adapter exists.
     */
    @Override
    public boolean hasNewFilter(String filter) {
        if (mAdapter != null) {
            return mAdapter.hasNewFilter(filter);
        }
        return false;
    }

    @Override
    public void setFilter(String filter) {
        if (mAdapter != null) {
            mAdapter.setFilter(filter);
        }
    }

    /**
     * FlexibleAdapter applies the filter stored by setFilter only when filterItems runs, so both
     * calls are needed to change what is shown.
     */
    @Override
    public void filterItems() {
        if (mAdapter != null) {
            mAdapter.filterItems();
        }
    }

    /**
     * Shows the attendance menu that setOptionMenuView filled and then hid; this runs on the
     * calling thread.
     */
    @Override
    public void showSelectionView() {
        recyclerViewMenu.setVisibility(VISIBLE);
    }

    @Override
    public void hideOptionMenuView() {
        recyclerViewMenu.setVisibility(GONE);
    }
}
