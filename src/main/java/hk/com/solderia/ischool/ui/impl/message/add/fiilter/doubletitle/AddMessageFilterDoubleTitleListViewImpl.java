/*
 * RecyclerView that shows a vertical list of double-title filter rows whose contents come entirely
 * from callbacks. A caller registers a setup callback and then drives the row count with clear and
 * addItem. Each of those runs its count change and the matching adapter notification together
 * inside a Runnable handed to Ui.runOnUiThread. When the adapter creates a row, it calls back into
 * this view, which passes the row to the registered setup callback so the caller can attach its
 * own display, release and click handlers to it.
 */
package hk.com.solderia.ischool.ui.impl.message.add.fiilter.doubletitle;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.message.add.filter.AddMessageFilterListView;
import hk.com.solderia.ischool.ui.message.add.filter.doubletitle.AddMessageFilterDoubleTitleListView;
import hk.com.solderia.ischool.util.Ui;

public class AddMessageFilterDoubleTitleListViewImpl extends RecyclerView implements AddMessageFilterDoubleTitleListView {

    private AddMessageFilterDoubleTitleAdapter mAdapter;
    /**
     * Callback given each newly created row; while it is null, new rows get no setup.
     */
    private AddMessageFilterDoubleTitleListView.SetupFilterItemDoubleTitleView mSetupFilterItemDoubleTitleView;

    public AddMessageFilterDoubleTitleListViewImpl(@NonNull final Context context) {
        super(context);
        init(context);
    }

    public AddMessageFilterDoubleTitleListViewImpl(@NonNull final Context        context,
                                                   @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddMessageFilterDoubleTitleListViewImpl(@NonNull final Context        context,
                                                   @Nullable final AttributeSet attrs,
                                                   final int                    defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by every constructor. The adapter is built with this view so that it can route each
     * new row back through setupFilterItemDoubleTitleView.
     */
    private void init(final Context context) {
        setBackgroundResource(R.color.backgroundContent);

        setAdapter(mAdapter = new AddMessageFilterDoubleTitleAdapter(this));
        setLayoutManager(new LinearLayoutManager(context));
    }

    @NonNull
    @Override
    public AddMessageFilterDoubleTitleListView setupFilterItemDoubleTitleView(@Nullable AddMessageFilterDoubleTitleListView.SetupFilterItemDoubleTitleView setupFilterItemDoubleTitleView) {
        mSetupFilterItemDoubleTitleView = setupFilterItemDoubleTitleView;

        return this;
    }

    @NonNull
    @Override
    public AddMessageFilterListView clear() {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final AddMessageFilterDoubleTitleAdapter adapter = mAdapter;
                // The size must be read before clearCount, because getItemCount returns the
                // cleared count afterwards. With 5 rows this notifies removal of positions 0 to 4;
                // with no rows it notifies an empty range.
                final int                                size    = adapter.getItemCount();

                adapter.clearCount();

                adapter.notifyItemRangeRemoved(0, size);
            }
        });

        return this;
    }

    @NonNull
    @Override
    public AddMessageFilterListView addItem(final int numberOfItem) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final AddMessageFilterDoubleTitleAdapter adapter  = mAdapter;
                // fromSize is read before addCount so that it marks where the new rows start. With
                // 3 rows, addItem(2) raises the count to 5 and notifies insertion at positions 3
                // and 4.
                final int                                fromSize = adapter.getItemCount();

                adapter.addCount(numberOfItem);

                adapter.notifyItemRangeInserted(fromSize, numberOfItem);
            }
        });

        return this;
    }

    /**
     * Called by the adapter from onCreateViewHolder; it does nothing when no setup callback is
     * registered.
     */
    void setupFilterItemDoubleTitleView(@NonNull final AddMessageFilterListView.AddMessageFilterItemDoubleTitleView filterItemDoubleTitleView) {
        if (mSetupFilterItemDoubleTitleView != null) {
            mSetupFilterItemDoubleTitleView.onSetupFilterItemDoubleTitleView(filterItemDoubleTitleView);
        }
    }

}
