/*
 * A vertical RecyclerView that implements AssessmentListView by driving its adapter with counts
 * rather than data. clear and addItem change the adapter's count and then report the matching
 * removed or inserted range, and select restyles the rows. When the adapter creates a row it calls
 * setupAssessmentListItemView here, which passes the row to the registered setup callback so that
 * outside code can attach its Display and Clicked handlers.
 */
package hk.com.solderia.ischool.ui.impl.assessment.assessmentlist;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.ischool.ui.assessment.assessmentlist.AssessmentListItemView;
import hk.com.solderia.ischool.ui.assessment.assessmentlist.AssessmentListView;
import hk.com.solderia.ischool.util.Ui;

public class AssessmentListViewImpl extends RecyclerView implements AssessmentListView {
    private AssessmentListAdapter mAdapter;

    /**
     * Must be registered before rows are created, because rows made earlier never reach it.
     */
    private SetupAssessmentListItemView mSetupAssessmentListItemView;

    public AssessmentListViewImpl(Context context) {
        super(context);
        init(context);
    }

    public AssessmentListViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AssessmentListViewImpl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mAdapter = new AssessmentListAdapter(this);
        setAdapter(mAdapter);
        setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public AssessmentListView setupAssessmentListItemView(SetupAssessmentListItemView setupAssessmentListItemView) {
        mSetupAssessmentListItemView = setupAssessmentListItemView;
        return this;
    }

    @Override
    public AssessmentListView clear() {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The count is read before it is reset so that the removed range covers every row,
                // e.g. 5 rows gives notifyItemRangeRemoved(0, 5).
                int itemCount = mAdapter.getItemCount();
                mAdapter.clearCount();
                mAdapter.notifyItemRangeRemoved(0, itemCount);
            }
        });
        return this;
    }

    @Override
    public AssessmentListView addItem(final int count) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The old count is where the insertion starts, e.g. 3 rows followed by addItem(2)
                // inserts positions 3 and 4.
                int itemCount = mAdapter.getItemCount();
                mAdapter.addCount(count);
                mAdapter.notifyItemRangeInserted(itemCount, count);
            }
        });
        return this;
    }

    @Override
    public AssessmentListView select(final int position) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only restyles the existing row views and does not scroll the list to the
                // position.
                mAdapter.select(position);
            }
        });
        return this;
    }

    void setupAssessmentListItemView(AssessmentListItemView assessmentListItemView) {
        // Called by the adapter for each new row view, and without a registered callback the row
        // gets no handlers.
        if (mSetupAssessmentListItemView != null)
            mSetupAssessmentListItemView.onSetupAssessmentListItemView(assessmentListItemView);
    }
}
