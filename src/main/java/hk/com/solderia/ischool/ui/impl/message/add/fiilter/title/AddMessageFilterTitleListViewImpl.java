/*
 * A vertical RecyclerView that shows a count-driven list of filter title rows. clear and addItem
 * change the adapter's counter and send the matching range notification, both inside
 * Ui.runOnUiThread. The SetupFilterItemTextView callback registered through
 * setupFilterItemTitleView receives each row as the adapter creates it. That callback is where the
 * row's Display and Clicked callbacks get attached, so titles and selection come from outside this
 * class.
 */
package hk.com.solderia.ischool.ui.impl.message.add.fiilter.title;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.message.add.filter.AddMessageFilterListView;
import hk.com.solderia.ischool.ui.message.add.filter.title.AddMessageFilterTitleListView;
import hk.com.solderia.ischool.util.Ui;

public class AddMessageFilterTitleListViewImpl extends RecyclerView implements AddMessageFilterTitleListView {

    //==================================================================================================================
    // Adapters

    private AddMessageFilterTitleAdapter mAdapter;

    //==================================================================================================================
    // Interface Variables

    private SetupFilterItemTextView mSetupFilterItemTextView;

    //==================================================================================================================
    // Init

    public AddMessageFilterTitleListViewImpl(@NonNull final Context context) {
        super(context);
        init(context);
    }

    public AddMessageFilterTitleListViewImpl(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddMessageFilterTitleListViewImpl(@NonNull final Context context, @Nullable final AttributeSet attrs,
                                             final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull final Context context) {
        // The background comes from a color resource id, which setBackgroundResource accepts.
        setBackgroundResource(R.color.backgroundContent);
        // The adapter gets this list view so its onCreateViewHolder can call
        // setupFilterItemTextView. It is kept in mAdapter for clear and addItem.
        setAdapter(mAdapter = new AddMessageFilterTitleAdapter(this));
        // LinearLayoutManager with this constructor lays rows out vertically.
        setLayoutManager(new LinearLayoutManager(context));
    }

    //==================================================================================================================
    // AddMessageFilterTitleListView

    @Override
    public AddMessageFilterTitleListView clear() {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AddMessageFilterTitleAdapter adapter = mAdapter;
                // The old count has to be read before clearCount, or the removal range would be
                // empty. For example, a count of 5 gives clearCount and then
                // notifyItemRangeRemoved(0, 5).
                int oldItemCount = adapter.getItemCount();
                adapter.clearCount();

                adapter.notifyItemRangeRemoved(0, oldItemCount);
            }
        });
        return this;
    }

    @Override
    public AddMessageFilterTitleListView addItem(int count) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AddMessageFilterTitleAdapter adapter = mAdapter;
                // The old count is where the new rows start. For example, a count of 3 and
                // addItem(2) make the count 5 and send notifyItemRangeInserted(3, 2), so rows 3
                // and 4 appear and are bound.
                int oldItemCount = adapter.getItemCount();
                adapter.addCount(count);

                adapter.notifyItemRangeInserted(oldItemCount, count);
            }
        });
        return this;
    }

    @Override
    public AddMessageFilterTitleListView setupFilterItemTitleView(SetupFilterItemTextView setupFilterItemTextView) {
        // Only rows created after this call are set up; rows already created are not revisited, so
        // register before items are added.
        mSetupFilterItemTextView = setupFilterItemTextView;
        return this;
    }

    @Override
    public AddMessageFilterTitleListView scrollTo(int position) {
        // scrollToPosition jumps to the position without animation, and it also runs through
        // Ui.runOnUiThread.
        Ui.runOnUiThread(new Runnable() { @Override public void run() { scrollToPosition(position); }});
        return this;
    }

    //==================================================================================================================
    // Adapter

    void setupFilterItemTextView(AddMessageFilterListView.AddMessageFilterItemTitleView filterItemTextView) {
        // Called by the adapter for every new row; rows are left without callbacks when nothing is
        // registered.
        if (mSetupFilterItemTextView != null)
            mSetupFilterItemTextView.onSetupFilterItemTextView(filterItemTextView);
    }
}
