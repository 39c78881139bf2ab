/*
 * Shows a vertical, scrolling list of questions whose rows come from a QuestionListAdapter built
 * around this view. The list content is only a row count: clear and addItem change the adapter's
 * count inside Ui.runOnUiThread and send the matching removal or insertion notice. Per-row
 * decisions go through two optional callbacks, one picking a view type for each question index and
 * one filling in a created row. The package-private overloads call these callbacks.
 */
package hk.com.solderia.ischool.ui.impl.assessment.questionlist;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.ischool.ui.assessment.questionlist.QuestionListItemView;
import hk.com.solderia.ischool.ui.assessment.questionlist.QuestionListView;
import hk.com.solderia.ischool.util.Ui;

/**
 * The default implementation of QuestionListView.
 */
public class QuestionListViewImpl extends RecyclerView implements QuestionListView {

    private QuestionListAdapter mAdapter;
    private SetupQuestionListItemView mSetupQuestionListItemView;
    private GetItemViewType mGetItemViewType;

    public QuestionListViewImpl(final Context context) {
        super(context);

        init(context);
    }

    public QuestionListViewImpl(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);

        init(context);
    }

    public QuestionListViewImpl(final Context context, final AttributeSet attributeSet, final int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        init(context);
    }

    private void init(final Context context) {

        // Set question list adapter.
        setAdapter(mAdapter = new QuestionListAdapter(this));

        // Set vertical orientation.
        setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public QuestionListView getItemViewType(final GetItemViewType getItemViewType) {
        mGetItemViewType = getItemViewType;
        return this;
    }

    @Override
    public QuestionListView setupQuestionListItemView(final SetupQuestionListItemView setupQuestionListItemView) {
        mSetupQuestionListItemView = setupQuestionListItemView;
        return this;
    }

    @Override
    public QuestionListView clear() {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The old count must be read before clearCount, otherwise the removal notice would
                // cover the wrong range; for example, with 5 rows it reports positions 0 to 4 as
                // removed.
                final int oldCount = mAdapter.getItemCount();
                mAdapter.clearCount();
                mAdapter.notifyItemRangeRemoved(0, oldCount);
            }
        });
        return this;
    }

    @Override
    public QuestionListView addItem(final int count) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final int oldCount = mAdapter.getItemCount();
                mAdapter.addCount(count);
                // New rows start at the old end: with 3 rows, addItem(2) reports positions 3 and 4
                // as inserted.
                mAdapter.notifyItemRangeInserted(oldCount, count);
            }
        });
        return this;
    }

    void setupQuestionListItemView(final QuestionListItemView itemView, final int questionIndex) {
        if (mSetupQuestionListItemView != null)
            mSetupQuestionListItemView.onSetupQuestionListItemView(itemView, questionIndex);
    }

    /**
     * Defaults to view type 0 when no callback is registered, so every row then gets the same
     * type.
     */
    int getItemViewType(final int questionIndex) {
        if (mGetItemViewType != null)
            return mGetItemViewType.onGetItemViewType(questionIndex);
        else
            return 0;
    }
}
