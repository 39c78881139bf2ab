/*
 * Presents one recipient of a broadcast message as a list row showing an avatar, a title, an
 * optional subtitle and a read-state icon. All display values are fixed at construction, and
 * bindViewHolder pushes them into the view holder through its three bind overloads. When the
 * adapter has an active text filter, it then writes the title and subtitle again with the matching
 * text highlighted. The same title and subtitle decide whether the row survives filtering, so what
 * is searched is what gets highlighted.
 */
package hk.com.solderia.ischool.widget.message.items;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.RequestManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.utils.FlexibleUtils;

import hk.com.solderia.backend.message.data.MessageReadStatus;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.BroadcastReadStatusItemBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;

import java.util.List;

public class BroadcastReadStatusItem extends FlexibleItem<BroadcastReadStatusItem.BroadcastReadStatusItemViewHolder>
    implements IFilterable<String> {

  /**
   * Backing data kept only so callers can read it back through getReadStatus; binding never reads
   * it.
   */
  private final MessageReadStatus readStatus;
  private final RequestManager requestManager;
  private final String url;
  /**
   * Passed together with url to the avatar view's load call.
   */
  private final int defaultResId;
  private final String title;
  private final String subtitle;
  /**
   * Drawable resource id set directly on the read-status image each time the row is bound.
   */
  private final int readStatusId;

  public BroadcastReadStatusItem(MessageReadStatus readStatus, RequestManager requestManager,
      String url, int defaultResId, String title, String subtitle, int readStatusId) {
    this.readStatus = readStatus;
    this.requestManager = requestManager;
    this.url = url;
    this.defaultResId = defaultResId;
    this.title = title;
    this.subtitle = subtitle;
    this.readStatusId = readStatusId;
  }

  public MessageReadStatus getReadStatus() {
    return readStatus;
  }

  public String getTitle() {
    return title;
  }

  @Override
  public BroadcastReadStatusItemViewHolder createFlexibleItemViewHolder(View view,
      FlexibleAdapter<IFlexible> adapter) {
    return new BroadcastReadStatusItemViewHolder(view, adapter);
  }

  @Override
  public void bindViewHolder(FlexibleAdapter<IFlexible> adapter,
      BroadcastReadStatusItemViewHolder holder, int position, List<Object> payloads) {
    // Lets the base class do its own binding before the row's fields are filled in below.
    super.bindViewHolder(adapter, holder, position, payloads);

    holder.bind(requestManager, url, defaultResId);
    holder.bind(title, subtitle);
    holder.bind(readStatusId);

    // Highlighting runs after bind(title, subtitle) because highlightText sets the text again with
    // the match marked; with no filter, the plain text from bind stays.
    if (adapter.hasFilter()) {
      holder.highlight(adapter.getFilter(String.class), title, subtitle);
    }
  }

  @Override
  public int getLayoutRes() {
    return R.layout.broadcast_read_status_item;
  }

  @Override
  public boolean filter(String constraint) {
    // A row matches when the constraint is found in the title or, failing that, in the subtitle;
    // the subtitle check is skipped once the title matches.
    if (RecyclerViewProgressUtils.contain(title, constraint)) {
      return true;
    }

    return RecyclerViewProgressUtils.contain(subtitle, constraint);
  }

  @Override
  public boolean equals(Object o) {
    return this == o;
  }

  static class BroadcastReadStatusItemViewHolder extends FlexibleItemViewHolder {

    private final BroadcastReadStatusItemBinding binding;

    BroadcastReadStatusItemViewHolder(View view, FlexibleAdapter adapter) {
      super(view, adapter);
      binding = BroadcastReadStatusItemBinding.bind(view);
    }

    /**
     * Avatar loading is left to the avatar view, using the Glide manager the item was given.
     */
    void bind(RequestManager requestManager, String url, int defaultResId) {
      binding.imgAvatar.load(requestManager, url, defaultResId);
    }

    void bind(String title, String subtitle) {
      binding.txtTitle.setText(title);
      binding.txtSubtitle.setText(subtitle);
      // A null or empty subtitle is set to GONE, so it takes no space; a recycled row becomes
      // VISIBLE again when its new subtitle is non-empty.
      binding.txtSubtitle.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
    }

    void bind(int readStatusId) {
      binding.imgReadStatus.setImageResource(readStatusId);
    }

    /**
     * Both fields are highlighted even if only one matched; highlightText marks the filter only
     * where it occurs.
     */
    void highlight(String filter, String title, String subtitle) {
      FlexibleUtils.highlightText(binding.txtTitle, title, filter);
      FlexibleUtils.highlightText(binding.txtSubtitle, subtitle, filter);
    }
  }
}
