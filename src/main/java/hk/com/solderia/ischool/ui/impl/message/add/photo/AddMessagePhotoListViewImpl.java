/*
 * Hosts the photo attachment grid in three columns and owns its adapter, keeping the adapter's
 * photo count and notifications in step with outside requests. Count changes run through
 * Ui.runOnUiThread: the adapter count is updated first, then the adapter is notified, then each
 * ItemChanged listener receives the position and a signed count, negative for removals. Long-press
 * drags reorder photo items and report each step to ItemMoved listeners. The adapter calls back
 * into setupItemView and the click methods, which forward to the single registered AddClicked or
 * setup callback when one is set.
 */
package hk.com.solderia.ischool.ui.impl.message.add.photo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.util.FileType;
import hk.com.solderia.ischool.ui.message.add.photo.AddMessagePhotoItemView;
import hk.com.solderia.ischool.ui.message.add.photo.AddMessagePhotoListView;
import hk.com.solderia.ischool.util.Ui;

import java.util.ArrayList;
import java.util.List;

public class AddMessagePhotoListViewImpl extends RecyclerView implements AddMessagePhotoListView {

    private AddMessagePhotoListAdapter mAdapter;
    /**
     * Listeners for count changes and refreshes, called in registration order.
     */
    private final List<ItemChanged> mItemChangeds = new ArrayList<>();
    private final List<ItemMoved> mItemMoveds = new ArrayList<>();
    private AddClicked mAddClicked;
    private SetupAddMessagePhotoItemView mSetupAddMessagePhotoItemView;
    /**
     * Allows dragging in all four directions, which a grid needs, with no swipe directions.
     */
    private final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
            return makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public boolean onMove(
                @NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder, @NonNull ViewHolder target) {
            AddMessagePhotoListAdapter adapter = mAdapter;
            // Moves from or onto the add button position are refused, so the button stays last.
            if (viewHolder.getBindingAdapterPosition() >= adapter.getCountWithoutButtons()) return false;
            if (target.getBindingAdapterPosition() >= adapter.getCountWithoutButtons()) return false;
            int fromPosition = viewHolder.getBindingAdapterPosition();
            int toPosition = target.getBindingAdapterPosition();
            // The adapter keeps no item list, so ItemMoved listeners are told about each step and
            // must reorder the data themselves before the adapter animates the move.
            notifyItemMoved(fromPosition, toPosition);
            mAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSwiped(@NonNull ViewHolder viewHolder, int direction) {
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }
    });

    public AddMessagePhotoListViewImpl(Context context) {
        super(context);
        init(context);
    }

    public AddMessagePhotoListViewImpl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddMessagePhotoListViewImpl(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The adapter gets this view so it can reach setupItemView and the click methods.
        setAdapter(mAdapter = new AddMessagePhotoListAdapter(this));
        mItemTouchHelper.attachToRecyclerView(this);
        setLayoutManager(new GridLayoutManager(context, 3));
    }

    @Override
    public AddMessagePhotoListView setLocalization(ILocalization localization) {
        mAdapter.setLocalization(localization);
        return this;
    }

    @Override
    public AddMessagePhotoListView setFileTypes(List<FileType> fileTypes) {
        mAdapter.setFileTypes(fileTypes);
        return this;
    }

    @Override
    public AddMessagePhotoListView addClicked(AddClicked addClicked) {
        mAddClicked = addClicked;
        return this;
    }

    @Override
    public AddMessagePhotoListView setupAddMessagePhotoItemView(SetupAddMessagePhotoItemView setupAddMessagePhotoItemView) {
        mSetupAddMessagePhotoItemView = setupAddMessagePhotoItemView;
        return this;
    }

    @Override
    public AddMessagePhotoListView addItemChanged(ItemChanged itemChanged) {
        mItemChangeds.add(itemChanged);
        return this;
    }

    @Override
    public AddMessagePhotoListView removeItemChanged(ItemChanged itemChanged) {
        mItemChangeds.remove(itemChanged);
        return this;
    }

    @Override
    public AddMessagePhotoListView addItemMoved(ItemMoved itemMoved) {
        mItemMoveds.add(itemMoved);
        return this;
    }

    @Override
    public AddMessagePhotoListView removeItemMoved(ItemMoved itemMoved) {
        mItemMoveds.remove(itemMoved);
        return this;
    }

    /**
     * Example: with 4 photos, the adapter removes positions 0 to 3 and listeners receive (0, -4).
     */
    @Override
    public AddMessagePhotoListView clearCount() {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AddMessagePhotoListAdapter adapter = mAdapter;
                int count = adapter.getCountWithoutButtons();
                // The count is read before it is cleared, so the removal range covers every former
                // photo.
                adapter.clearCount();
                adapter.notifyItemRangeRemoved(0, count);
                notifyItemInserted(0, -count);
            }
        });
        return this;
    }

    /**
     * Example: with 2 photos, adding 3 inserts positions 2 to 4, listeners receive (2, 3), and the
     * add button, if shown, moves to position 5.
     */
    @Override
    public AddMessagePhotoListView addCount(int count) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AddMessagePhotoListAdapter adapter = mAdapter;
                int position = adapter.getCountWithoutButtons();
                // The count must grow before notifying, so getItemCount already matches the
                // insertion.
                adapter.addCount(count);
                adapter.notifyItemRangeInserted(position, count);
                notifyItemInserted(position, count);
            }
        });
        return this;
    }

    @Override
    public AddMessagePhotoListView updateItem(int position) {
        Ui.runOnUiThread(() -> {
            mAdapter.notifyItemChanged(position);
            for (ItemChanged changed : mItemChangeds) {
                // Listeners receive count 0 here, since a refresh neither inserts nor removes
                // items.
                changed.onItemChanged(position, 0);
            }
        });
        return this;
    }

    /**
     * Listeners receive (position, -1); the count drops before the notify so the adapter size
     * agrees with the removal.
     */
    @Override
    public AddMessagePhotoListView removeItemAt(int position) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AddMessagePhotoListAdapter adapter = mAdapter;
                adapter.addCount(-1);
                adapter.notifyItemRemoved(position);
                notifyItemInserted(position, -1);
            }
        });
        return this;
    }

    @Override
    public AddMessagePhotoListView enableInteraction() {
        // Shows the add button and remove controls, and reattaches the drag helper so long-press
        // reordering works again.
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.setCanInteract(true);
                mItemTouchHelper.attachToRecyclerView(AddMessagePhotoListViewImpl.this);
            }
        });
        return this;
    }

    @Override
    public AddMessagePhotoListView disableInteraction() {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.setCanInteract(false);
                // Detaching the helper stops long-press drags while interaction is off.
                mItemTouchHelper.attachToRecyclerView(null);
            }
        });
        return this;
    }

    /**
     * Forwards a drag step to every ItemMoved listener.
     */
    private void notifyItemMoved(int fromPosition, int toPosition) {
        List<ItemMoved> itemMoveds = mItemMoveds;
        int size = itemMoveds.size();
        for (int i = 0; i < size; i++) {
            itemMoveds.get(i).onItemMoved(fromPosition, toPosition);
        }
    }

    /**
     * Reports any count change to ItemChanged listeners: positive counts are insertions and
     * negative counts are removals.
     */
    private void notifyItemInserted(int position, int count) {
        List<ItemChanged> itemChangeds = mItemChangeds;
        int size = itemChangeds.size();
        for (int i = 0; i < size; i++) {
            itemChangeds.get(i).onItemChanged(position, count);
        }
    }

    /**
     * A no-op until a setup callback has been registered, so items inflated earlier are not set
     * up.
     */
    void setupItemView(AddMessagePhotoItemView addMessagePhotoItemView) {
        if (null == mSetupAddMessagePhotoItemView) return;

        mSetupAddMessagePhotoItemView.onSetupAddMessagePhotoItemView(addMessagePhotoItemView);
    }

    /**
     * Each click method does nothing while no AddClicked callback is registered.
     */
    void newPhotoClicked() {
        if (null == mAddClicked) return;

        mAddClicked.onNewPhotoClicked();
    }

    void newVideoClicked() {
        if (null == mAddClicked) return;

        mAddClicked.onNewVideoClicked();
    }

    void fromPhotoGalleryClicked() {
        if (null == mAddClicked) return;

        mAddClicked.onFromPhotoGalleryClicked();
    }

    void fromVideoGalleryClicked() {
        if (null == mAddClicked) return;

        mAddClicked.onFromVideoGalleryClicked();
    }

    public void newDocumentClicked() {
        if (null == mAddClicked) return;

        mAddClicked.onNewDocumentClicked();
    }
}
