/*
 * Lists names for the user to reorder, using NameOrderSettingAdapter and an ItemTouchHelper.
 * Dragging starts only from a row's handle, through startDrag, because long-press drag and swipe
 * are turned off. The host sets callbacks through chained setters: one sets up each new name row,
 * one hears moves as zero-based name indices. Title, sample and count changes are handed to
 * Ui.runOnUiThread before they reach the adapter.
 */
package hk.com.solderia.ischool.ui.impl.setting.nameorder;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.ischool.ui.setting.nameorder.NameOrderSettingView;
import hk.com.solderia.ischool.util.Ui;

public class NameOrderSettingViewImpl extends RecyclerView implements NameOrderSettingView {

  private NameOrderSettingAdapter mAdapter;
  private SetupNameOrderSettingNameView mSetupNameOrderSettingNameView;
  private ItemMoved mItemMoved;
  /**
   * Allows only vertical drags; there is no long-press drag and no swipe, so onSwiped is never
   * needed.
   */
  private final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
    @Override
    public boolean isLongPressDragEnabled() {
      return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
      return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
      int moveFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
      int swipeFlags = 0;
      return makeMovementFlags(moveFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder, @NonNull ViewHolder target) {
      final NameOrderSettingAdapter adapter = mAdapter;
      // Binding adapter positions count the title row, so the first name is position 1.
      final int fromPosition = viewHolder.getBindingAdapterPosition();
      final int toPosition = target.getBindingAdapterPosition();
      // A drag from or onto the title or the sample row is refused and the list stays as it is.
      if (!adapter.isName(fromPosition)) {
        return false;
      }
      if (!adapter.isName(toPosition)) {
        return false;
      }
      if (mItemMoved != null) {
        // Reports name indices by removing the title row, e.g. dragging position 2 onto 3 reports
        // 1 to 2. The adapter holds no names, so the host must reorder its own data before rows
        // rebind by index.
        mItemMoved.onItemMoved(fromPosition - 1, toPosition - 1);
      }
      // Only moves the rows on screen; the adapter's count stays the same.
      mAdapter.notifyItemMoved(fromPosition, toPosition);
      return true;
    }

    @Override
    public void onSwiped(@NonNull ViewHolder viewHolder, int i) {
      // noop
    }
  });

  public NameOrderSettingViewImpl(Context context) {
    super(context);
    init(context);
  }

  public NameOrderSettingViewImpl(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public NameOrderSettingViewImpl(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  private void init(Context context) {
    // The adapter keeps this view so new name rows can reach setup and startDrag.
    final NameOrderSettingAdapter adapter = mAdapter = new NameOrderSettingAdapter(this);
    mItemTouchHelper.attachToRecyclerView(this);
    setLayoutManager(new LinearLayoutManager(context));
    setAdapter(adapter);
  }

  @Override
  public NameOrderSettingView setupNameOrderSettingNameView(SetupNameOrderSettingNameView setup) {
    mSetupNameOrderSettingNameView = setup;
    return this;
  }

  @Override
  public NameOrderSettingView itemMoved(ItemMoved moved) {
    mItemMoved = moved;
    return this;
  }

  @Override
  public NameOrderSettingView setTitle(final String title) {
    Ui.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mAdapter.setTitle(title);
      }
    });
    return this;
  }

  @Override
  public NameOrderSettingView setSample(final String sample) {
    Ui.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mAdapter.setSample(sample);
      }
    });
    return this;
  }

  @Override
  public NameOrderSettingView clearCount() {
    Ui.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mAdapter.clearCount();
      }
    });
    return this;
  }

  @Override
  public NameOrderSettingView addCount(final int count) {
    Ui.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mAdapter.addCount(count);
      }
    });
    return this;
  }

  /**
   * Called from a row's drag handle; with long-press drag off, this is the only way to start a
   * drag.
   */
  void startDrag(ViewHolder holder) {
    mItemTouchHelper.startDrag(holder);
  }

  void setupNameOrderSettingNameView(NameOrderSettingNameView nameView) {
    if (mSetupNameOrderSettingNameView != null) {
      mSetupNameOrderSettingNameView.onSetupNameOrderSettingNameView(nameView);
    }
  }

}
