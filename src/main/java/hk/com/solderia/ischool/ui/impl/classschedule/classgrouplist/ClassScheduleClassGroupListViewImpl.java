/*
 * Hosts a vertical RecyclerView backed by a FlexibleAdapter that starts with an empty list.
 * EmptyViewHelper shows a TextView whenever the adapter has nothing to display. Filtering takes
 * three steps: callers may check hasNewFilter, store the text with setFilter, then call
 * filterItems to apply it. All four constructors funnel into init, so the layout and adapter exist
 * however the view is created.
 */
package hk.com.solderia.ischool.ui.impl.classschedule.classgrouplist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.classschedule.classgrouplist.ClassScheduleClassGroupListView;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.recycleview.decorations.DividerItemDecoration;

import java.util.ArrayList;

/**
 * The default implementation of ClassScheduleClassGroupListView: a vertical list with an empty
 * text that shows when the list, or the filtered list, is empty.
 */
public class ClassScheduleClassGroupListViewImpl extends FrameLayout implements ClassScheduleClassGroupListView {

    /**
     * Created once in init with an empty list; every filter method delegates to it.
     */
    private FlexibleAdapter<IFlexible> mAdapter;
    private EmptyViewHelper mEmptyViewHelper;

    public ClassScheduleClassGroupListViewImpl(Context context) {
        super(context);
        init(context);
    }

    public ClassScheduleClassGroupListViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClassScheduleClassGroupListViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ClassScheduleClassGroupListViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Attached to this FrameLayout, so the inflated list and empty text become its children
        // and findViewById below can reach them.
        LayoutInflater.from(context).inflate(R.layout.class_schedule_class_group_list, this, true);
        RecyclerView recyclerView = findViewById(R.id.class_schedule_class_group_list_list);
        TextView emptyView = findViewById(R.id.class_schedule_class_group_list_empty);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(context));
        mAdapter = new FlexibleAdapter<>(new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        // The same TextView is passed as both the empty-data view and the empty-filter view, so
        // one message covers an empty list and a filter that matches nothing.
        mEmptyViewHelper = EmptyViewHelper.create(mAdapter, emptyView, emptyView);
    }

    @Override
    public boolean hasNewFilter(String filter) {
        // The adapter compares the text with its current filter, so a caller can skip the other
        // filter steps when nothing changed.
        return mAdapter.hasNewFilter(filter);
    }

    @Override
    public void setFilter(String filter) {
        // Only stores the filter; the list changes when filterItems runs.
        mAdapter.setFilter(filter);
    }

    @Override
    public void filterItems() {
        mAdapter.filterItems();
    }

    @Override
    public ClassScheduleClassGroupListView hideEmpty() {
        // Goes through Ui.runOnUiThread, so the empty view may not be hidden yet when this
        // returns. Returns this for chaining.
        Ui.runOnUiThread(() -> mEmptyViewHelper.hideEmptyDataView());
        return this;
    }
}
