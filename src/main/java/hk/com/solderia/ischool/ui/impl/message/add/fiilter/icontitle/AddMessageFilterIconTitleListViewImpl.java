/*
 * RecyclerView that lists icon-and-title filter rows vertically and leaves their content to
 * callbacks. Callers set a setup callback, then use clear and addItem to change how many rows
 * exist. Each of those reads the adapter's count, changes it and notifies the matching range, all
 * inside one Runnable passed to Ui.runOnUiThread, so the count and the notification stay in step.
 * New rows come back from the adapter through the package-level setupFilterItemIconTitleView,
 * which hands them to the registered callback.
 */
package hk.com.solderia.ischool.ui.impl.message.add.fiilter.icontitle;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.message.add.filter.AddMessageFilterListView;
import hk.com.solderia.ischool.ui.message.add.filter.icontitle.AddMessageFilterIconTitleListView;
import hk.com.solderia.ischool.util.Ui;

public class AddMessageFilterIconTitleListViewImpl extends RecyclerView
        implements AddMessageFilterIconTitleListView {

    /**
     * Adapter created in init; its count is changed only inside the Runnables in clear and
     * addItem.
     */
    private AddMessageFilterIconTitleAdapter mAdapter;

    /**
     * Receives each new row from the adapter; may be null, in which case rows get no setup.
     */
    private AddMessageFilterIconTitleListView.SetupFilterItemIconTitleView mSetupFilterItemIconTitleView;


    public AddMessageFilterIconTitleListViewImpl(@NonNull final Context context) {
        super(context);
        init(context);
    }

    public AddMessageFilterIconTitleListViewImpl(@NonNull final Context        context,
                                                 @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddMessageFilterIconTitleListViewImpl(@NonNull final Context context,
                                                 @Nullable final AttributeSet attrs,
                                                 final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by every constructor; passing this to the adapter is what lets new rows reach the
     * setup callback.
     */
    private void init(final Context context) {
        setBackgroundResource(R.color.backgroundContent);

        setAdapter(mAdapter = new AddMessageFilterIconTitleAdapter(this));
        setLayoutManager(new LinearLayoutManager(context));
    }

    @NonNull
    @Override
    public AddMessageFilterIconTitleListView clear() {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final AddMessageFilterIconTitleAdapter adapter = mAdapter;
                // The size is captured before clearCount resets the count, so the notified range
                // covers every row that existed, for example positions 0 to 3 when there were 4
                // rows.
                final int                               size    = adapter.getItemCount();

                adapter.clearCount();

                adapter.notifyItemRangeRemoved(0, size);
            }
        });
        return this;
    }

    @NonNull
    @Override
    public AddMessageFilterIconTitleListView addItem(final int numberOfItem) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final AddMessageFilterIconTitleAdapter adapter  = mAdapter;
                // fromSize is taken before addCount: with 2 rows, addItem(3) sets the count to 5
                // and notifies insertion at positions 2, 3 and 4.
                final int                               fromSize = adapter.getItemCount();

                adapter.addCount(numberOfItem);

                adapter.notifyItemRangeInserted(fromSize, numberOfItem);
            }
        });
        return this;
    }

    @NonNull
    @Override
    public AddMessageFilterIconTitleListView setupFilterItemIconTitleView(@Nullable AddMessageFilterIconTitleListView.SetupFilterItemIconTitleView setupFilterItemIconTitleView) {

        // A null argument removes the callback; rows created before this call are not set up
        // again.
        mSetupFilterItemIconTitleView = setupFilterItemIconTitleView;

        return this;
    }

    /**
     * Called by the adapter for each holder it creates; it does nothing when no callback is
     * registered.
     */
    void setupFilterItemIconTitleView(@NonNull final AddMessageFilterListView.AddMessageFilterItemIconTitleView filterItemIconTitleView) {
        if(mSetupFilterItemIconTitleView != null){
            mSetupFilterItemIconTitleView.onSetupFilterItemIconTitleView(filterItemIconTitleView);
        }
    }
}
