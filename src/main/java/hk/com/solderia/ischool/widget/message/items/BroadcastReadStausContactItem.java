/*
 * Presents one contact's read state for a broadcast as a list row: avatar, optional country image,
 * title, optional subtitle, optional read-status text and a read-state icon. Values are fixed at
 * construction and copied into the view holder on each bind through three bind overloads. When the
 * adapter has an active filter, the title and subtitle are then written again with the match
 * highlighted. Filtering and highlighting use the same two strings, checked title first, then
 * subtitle.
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
import hk.com.solderia.ischool.ui.databinding.BroadcastReadStatusContactItemBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;

import java.util.List;

public class BroadcastReadStausContactItem
    extends FlexibleItem<BroadcastReadStausContactItem.BroadcastReadStatusContactItemViewHolder>
    implements IFilterable<String> {

  private final MessageReadStatus.Contact readStatusContact;
  private final RequestManager requestManager;
  private final String url;
  private final int defaultResId;
  /**
   * Drawable id for the country image, or -1 to hide that image in the row.
   */
  private final int imgCountryResId;
  private final String title;
  /**
   * Text label shown beside the read icon, separate from the MessageReadStatus data and hidden
   * when empty.
   */
  private final String readStatus;
  private final String subtitle;
  private final int readStatusId;

  public BroadcastReadStausContactItem(MessageReadStatus.Contact readStatusContact,
      RequestManager requestManager, String url, int defaultResId, int imgCountryResId,
      String title, String readStatus, String subtitle, int readStatusId) {
    this.readStatusContact = readStatusContact;
    this.requestManager = requestManager;
    this.url = url;
    this.defaultResId = defaultResId;
    this.imgCountryResId = imgCountryResId;
    this.title = title;
    this.readStatus = readStatus;
    this.subtitle = subtitle;
    this.readStatusId = readStatusId;
  }

  public MessageReadStatus.Contact getReadStatusContact() {
    return readStatusContact;
  }

  public String getTitle() {
    return title;
  }

  @Override
  public BroadcastReadStatusContactItemViewHolder createFlexibleItemViewHolder(View view,
      FlexibleAdapter<IFlexible> adapter) {
    return new BroadcastReadStatusContactItemViewHolder(view, adapter);
  }

  @Override
  public void bindViewHolder(FlexibleAdapter<IFlexible> adapter,
      BroadcastReadStatusContactItemViewHolder holder, int position, List<Object> payloads) {
    super.bindViewHolder(adapter, holder, position, payloads);

    holder.bind(requestManager, url, defaultResId);
    holder.bind(imgCountryResId, title, subtitle);
    // Read-status text and icon are set together; the text hides itself when empty, while the icon
    // is set on every bind.
    holder.bind(readStatus, readStatusId);

    // Runs after the plain text is bound, since highlightText sets the title and subtitle text
    // again.
    if (adapter.hasFilter()) {
      holder.highlight(adapter.getFilter(String.class), title, subtitle);
    }
  }

  @Override
  public boolean filter(String constraint) {
    // Matches when the constraint is found in the title or, if not there, in the subtitle.
    if (RecyclerViewProgressUtils.contain(title, constraint)) {
      return true;
    }

    return RecyclerViewProgressUtils.contain(subtitle, constraint);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.broadcast_read_status_contact_item;
  }

  @Override
  public boolean equals(Object o) {
    return false;
  }

  static class BroadcastReadStatusContactItemViewHolder extends FlexibleItemViewHolder {

    private final BroadcastReadStatusContactItemBinding binding;

    BroadcastReadStatusContactItemViewHolder(View view, FlexibleAdapter adapter) {
      super(view, adapter);
      this.binding = BroadcastReadStatusContactItemBinding.bind(view);
    }

    void bind(RequestManager requestManager, String url, int defaultResId) {
      binding.imgAvatar.load(requestManager, url, defaultResId);
    }

    void bind(int countryResId, String title, String subtitle) {
      binding.imgCountry.setImageResource(countryResId);
      // Example: countryResId -1 is still passed to setImageResource, then the view is set GONE;
      // any other id makes it VISIBLE, undoing a GONE left over from a recycled row.
      binding.imgCountry.setVisibility(countryResId == -1 ? View.GONE : View.VISIBLE);

      binding.txtTitle.setText(title);
      binding.txtSubtitle.setText(subtitle);
      // Null or empty subtitle means GONE, the same rule the read-status text follows.
      binding.txtSubtitle.setVisibility(!TextUtils.isEmpty(subtitle) ? View.VISIBLE : View.GONE);
    }

    void bind(String readStatus, int readStatusId) {
      binding.txtRaadStatus.setText(readStatus);
      // A null or empty label hides the text view; the icon beside it is still set.
      binding.txtRaadStatus.setVisibility(TextUtils.isEmpty(readStatus) ? View.GONE : View.VISIBLE);
      binding.imgReadStatus.setImageResource(readStatusId);
    }

    /**
     * Both texts are highlighted with the current filter string, wherever it occurs in each.
     */
    void highlight(String filter, String title, String subtitle) {
      FlexibleUtils.highlightText(binding.txtTitle, title, filter);
      FlexibleUtils.highlightText(binding.txtSubtitle, subtitle, filter);
    }
  }
}
