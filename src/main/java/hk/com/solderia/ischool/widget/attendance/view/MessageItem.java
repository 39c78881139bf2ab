/*
 * Single-row list item that shows a message with a background and an icon; the scan view uses it
 * for the check-in success and error results.
 */
package hk.com.solderia.ischool.widget.attendance.view;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.AttendanceMessageBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.List;

public class MessageItem extends FlexibleItem<MessageItem.MessageItemViewHolder> {

	static class MessageItemViewHolder extends FlexibleItemViewHolder {

		private final AttendanceMessageBinding binding;

		public MessageItemViewHolder(View view, FlexibleAdapter adapter) {
			super(view, adapter);
			this.binding = AttendanceMessageBinding.bind(view);
		}

		/**
		 * bgRes is applied to the row's root view, so the whole row takes the background, while
		 * icon sets the image view.
		 */
		void bind(int bgRes, int icon, String message) {
			binding.getRoot().setBackgroundResource(bgRes);
			binding.img.setImageResource(icon);
			binding.txtMessage.setText(message);
		}
	}

	/**
	 * Drawable resource ids for the row background and the icon, plus the message text; all are
	 * fixed at construction.
	 */
	private final int bgRes;
	private final int imgRes;
	private final String message;

	public MessageItem(int bgRes, int imgRes, String message) {
		this.bgRes = bgRes;
		this.imgRes = imgRes;
		this.message = message;
	}

	@Override
	public MessageItemViewHolder createFlexibleItemViewHolder(View view,
	                                                          FlexibleAdapter<IFlexible> adapter) {
		return new MessageItemViewHolder(view, adapter);
	}

	@Override
	public int getLayoutRes() {
		return R.layout.attendance_message;
	}

	@Override
	public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, MessageItemViewHolder holder, int position,
	                           List<Object> payloads) {
		super.bindViewHolder(adapter, holder, position, payloads);
		// Passes the stored values to the holder on every bind.
		holder.bind(bgRes, imgRes, message);
	}

	// Never equal, so every message is treated as a new item
	@Override
	public boolean equals(Object o) {
		return false;
	}
}
