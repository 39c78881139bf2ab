/*
 * A horizontal RecyclerView that shows a list of date cells and manages only their count. Item
 * count changes and scrolling are routed through Ui.runOnUiThread to the adapter built in init.
 * Each new cell is passed to the callback set by setupClassScheduleDateItemView, so the caller can
 * attach its display, click and attach callbacks.
 */
package hk.com.solderia.ischool.ui.impl.classschedule.date;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.ischool.ui.classschedule.date.ClassScheduleDateListView;
import hk.com.solderia.ischool.util.Ui;

public class ClassScheduleDateListViewImpl extends RecyclerView implements ClassScheduleDateListView {

    private ClassScheduleDateListAdapter mAdapter;
    /**
     * This is read only when a cell is created, so it should be set before items are added; cells
     * created while it is null get no setup, and recycling reuses them without it.
     */
    private SetupClassScheduleDateItemView mSetupClassScheduleDateItemView;

    public ClassScheduleDateListViewImpl(Context context) {
        super(context);
        init(context);
    }

    public ClassScheduleDateListViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClassScheduleDateListViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The adapter keeps a reference to this view so it can call setupItemView.
        setAdapter(mAdapter = new ClassScheduleDateListAdapter(this));
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
    }

    @Override
    public ClassScheduleDateListView setupClassScheduleDateItemView(SetupClassScheduleDateItemView setupClassScheduleDateItemView) {
        mSetupClassScheduleDateItemView = setupClassScheduleDateItemView;
        return this;
    }

    @Override
    public ClassScheduleDateListView addItem(int count) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.addCount(count);
            }
        });
        return this;
    }

    @Override
    public ClassScheduleDateListView clearItem() {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.clearCount();
            }
        });
        return this;
    }

    @Override
    public ClassScheduleDateListView scrollTo(int position, boolean smoothScroll) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Smooth scrolling animates to the position, while the other branch jumps straight
                // there.
                if (smoothScroll) smoothScrollToPosition(position);
                else scrollToPosition(position);
            }
        });
        return this;
    }

    void setupItemView(ClassScheduleDateItemView itemView) {
        if (mSetupClassScheduleDateItemView != null) mSetupClassScheduleDateItemView.onSetupClassScheduleDateItemView(itemView);
    }

}
