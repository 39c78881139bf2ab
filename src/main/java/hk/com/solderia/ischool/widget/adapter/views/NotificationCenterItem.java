/*
 * Base for notification rows inside a headed section that carries two fixed flags, divider and
 * last-item, into its view holder on each bind. Subclasses supply the holder through
 * createNotificationCenterItemViewHolder. The divider decoration later reads the flags from that
 * holder to decide whether to draw.
 */
package hk.com.solderia.ischool.widget.adapter.views;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.ischool.widget.adapter.FlexibleHeaderItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleSectionItem;

import java.util.List;

public abstract class NotificationCenterItem<VH extends NotificationCenterItemViewHolder,
		IH extends FlexibleHeaderItem> extends FlexibleSectionItem<VH, IH> {

	private final boolean isShowDivider;
	private final boolean isLastItem;

	public NotificationCenterItem(IH header, boolean isShowDivider, boolean isLastItem) {
		super(header);
		this.isShowDivider = isShowDivider;
		this.isLastItem = isLastItem;
	}

	public boolean isLastItem() {
		return this.isLastItem;
	}

	public boolean isShowDivider() {
		return isShowDivider;
	}

	@Override
	public final VH createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
		return createNotificationCenterItemViewHolder(view, adapter);
	}

	protected abstract VH createNotificationCenterItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter);

	@Override
	public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, VH holder, int position, List<Object> payloads) {
		super.bindViewHolder(adapter, holder, position, payloads);

		// Holders are recycled, so both flags are set on every bind; otherwise a holder would keep
		// the previous item's values.
		holder.setLastItem(isLastItem());
		holder.setShowDivider(isShowDivider());
	}
}
