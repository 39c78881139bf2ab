/*
 * Feeds the name-order list with a title row at position 0, then mCount name rows, then a sample
 * row last. The adapter keeps only the row count, not the names. Each name row asks its callback
 * for content, using a zero-based index. clearCount and addCount change the count and send
 * matching range notifications. setTitle and setSample update the title and sample views they
 * already hold, or else leave the text for binding.
 */
package hk.com.solderia.ischool.ui.impl.setting.nameorder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.ischool.ui.R;

class NameOrderSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final int HEADER_COUNT = 1;
  private static final int FOOTER_COUNT = 1;
  /**
   * One header and one footer, so the list always has two rows beyond the names, even when mCount
   * is zero.
   */
  private static final int DECORATION_COUNT = HEADER_COUNT + FOOTER_COUNT;
  private final NameOrderSettingViewImpl mView;

  /**
   * Number of name rows; positions 1 through mCount hold them.
   */
  private int mCount;
  private String mTitle;
  private String mSample;
  /**
   * Latest title and sample views created, kept so setTitle and setSample can change visible text
   * without a rebind.
   */
  private TextView mTitleView;
  private TextView mSampleView;

  NameOrderSettingAdapter(NameOrderSettingViewImpl view) {
    mView = view;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    switch (viewType) {

    case ViewType.TITLE: {
      TextView itemView = (TextView) inflater.inflate(R.layout.setting_name_order_title, parent, false);
      mTitleView = itemView;
      mTitleView.setText(mTitle);
      // RecyclerView.ViewHolder is abstract, so each row type gets an empty anonymous subclass.
      return new RecyclerView.ViewHolder(itemView) { };
    }

    case ViewType.NAME: {
      final NameOrderSettingViewImpl viewImpl = mView;
      final NameOrderSettingNameViewImpl itemView = (NameOrderSettingNameViewImpl) inflater.inflate(R.layout.view_setting_name_order_name, parent, false);
      viewImpl.setupNameOrderSettingNameView(itemView);

      // The handle's touch callback captures this holder, so ItemTouchHelper drags the row the
      // handle belongs to.
      final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(itemView) { };
      itemView.dragHandleTouched(new NameOrderSettingNameViewImpl.DragHandleTouched() {
        @Override
        public void onHandleTouched() {
          viewImpl.startDrag(holder);
        }
      });
      return holder;
    }

    case ViewType.SAMPLE: {
      TextView itemView = (TextView) inflater.inflate(R.layout.setting_name_order_sample, parent, false);
      mSampleView = itemView;
      mSampleView.setText(mTitle);
      return new RecyclerView.ViewHolder(itemView) { };
    }

    }
    throw new IllegalArgumentException("Unknown view type: " + viewType);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    switch (holder.getItemViewType()) {

    case ViewType.TITLE: {
      TextView itemView = (TextView) holder.itemView;
      itemView.setText(mTitle);
      break;
    }

    case ViewType.NAME: {
      NameOrderSettingNameViewImpl itemView = (NameOrderSettingNameViewImpl) holder.itemView;
      // Turns the adapter position into a name index, e.g. position 1 gives 0.
      itemView.display(position - HEADER_COUNT);
      break;
    }

    case ViewType.SAMPLE: {
      TextView itemView = (TextView) holder.itemView;
      itemView.setText(mSample);
      break;
    }

    default: {
      throw new IllegalArgumentException("Unknown view type: " + holder.getItemViewType());
    }

    } // switch
  }

  /**
   * With mCount 3 there are five rows: 0 is the title, 1 to 3 are names and 4 is the sample.
   */
  @Override
  public int getItemViewType(int position) {
    if (position == 0) {
      return ViewType.TITLE;
    } else if (position == samplePosition()) {
      return ViewType.SAMPLE;
    } else {
      return ViewType.NAME;
    }
  }

  @Override
  public int getItemCount() {
    return mCount + DECORATION_COUNT;
  }

  private int samplePosition() {
    return mCount + 1;
  }

  /**
   * Used to refuse drags that start on, or land on, the title or the sample row.
   */
  boolean isName(int position) {
    return position != 0 && position != samplePosition();
  }

  void clearCount() {
    // The old count is read before it is zeroed so the removal covers every name row, e.g. 3 rows
    // removes positions 1 to 3 and moves the sample to 1.
    final int count = mCount;
    mCount = 0;
    notifyItemRangeRemoved(HEADER_COUNT, count);
  }

  void addCount(int addCount) {
    // New rows go after the existing names and before the sample: with mCount 2, adding 3 inserts
    // positions 3 to 5 and moves the sample from 3 to 6.
    final int startPosition = HEADER_COUNT + mCount;
    final int itemCount = addCount;
    mCount += addCount;
    notifyItemRangeInserted(startPosition, itemCount);
  }

  void setTitle(String title) {
    mTitle = title;
    if (mTitleView != null) {
      mTitleView.setText(title);
    }
  }

  void setSample(String sample) {
    mSample = sample;
    if (mSampleView != null) {
      mSampleView.setText(sample);
    }
  }

  private static final String TAG = "NameOrderSettingAdapter";

  private static class ViewType {
    static final int TITLE = 0;
    static final int NAME = 1;
    static final int SAMPLE = 2;
  }

}
