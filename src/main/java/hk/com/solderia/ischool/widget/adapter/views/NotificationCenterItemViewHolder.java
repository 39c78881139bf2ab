/*
 * View holder that keeps the last-item and divider flags for the row it currently shows; the item
 * sets them on bind and the divider decoration reads them.
 */
package hk.com.solderia.ischool.widget.adapter.views;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

public class NotificationCenterItemViewHolder extends FlexibleItemViewHolder {

	private boolean isLastItem;
	private boolean showDivider;

	public NotificationCenterItemViewHolder(View view, FlexibleAdapter adapter) {
		super(view, adapter);
	}

	public boolean isLastItem() {
		return this.isLastItem;
	}

	/**
	 * Package-private, so only items in this package can set the flags.
	 */
	void setLastItem(boolean lastItem) {
		isLastItem = lastItem;
	}

	public boolean isShowDivider() {
		return this.showDivider;
	}

	void setShowDivider(boolean showDivider) {
		this.showDivider = showDivider;
	}
}
