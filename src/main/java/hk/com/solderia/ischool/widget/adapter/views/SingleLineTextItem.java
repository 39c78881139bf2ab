/*
 * List row that shows a label and a data value, optionally under a section header, with an
 * optional click listener on the whole row. The item stores its values and hands all three to its
 * holder on each bind. The header is kept for the adapter's section lookups through getHeader and
 * setHeader.
 */
package hk.com.solderia.ischool.widget.adapter.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.ISectionable;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.SingleLineTextItemBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleHeaderItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.List;

public class SingleLineTextItem extends FlexibleItem<SingleLineTextItem.SingleLineTextItemViewHolder>
		implements ISectionable<SingleLineTextItem.SingleLineTextItemViewHolder, FlexibleHeaderItem<?>> {

	private final String label;
	private final String data;
	private final View.OnClickListener listener;
	/**
	 * Protected and mutable because the adapter can reassign it through setHeader; null for a row
	 * outside any section.
	 */
	protected FlexibleHeaderItem<?> header;

	public SingleLineTextItem(@Nullable FlexibleHeaderItem<?> header, @NonNull String label,
							  @Nullable String data, @Nullable View.OnClickListener listener) {
		// setHeader can be overridden, so a subclass override runs here before the subclass's own
		// fields are set.
		setHeader(header);
		this.label = label;
		this.data = data;
		this.listener = listener;
	}

	@Override
	public boolean equals(@Nullable Object obj) {
		// Identity only, so no two distinct items are ever treated as the same.
		return this == obj;
	}

	@Override
	public int getLayoutRes() {
		return R.layout.single_line_text_item;
	}

	@Override
	public SingleLineTextItemViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
		return new SingleLineTextItemViewHolder(view, adapter);
	}

	@Override
	public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, SingleLineTextItemViewHolder holder, int position, List<Object> payloads) {
		super.bindViewHolder(adapter, holder, position, payloads);
		holder.bind(this.label, this.data, this.listener);
	}

	@Override
	public FlexibleHeaderItem<?> getHeader() {
		return this.header;
	}

	@Override
	public void setHeader(FlexibleHeaderItem header) {
		this.header = header;
	}

	static public class SingleLineTextItemViewHolder extends FlexibleItemViewHolder {

		private final SingleLineTextItemBinding binding;

		SingleLineTextItemViewHolder(View view, FlexibleAdapter adapter) {
			super(view, adapter);
			this.binding = SingleLineTextItemBinding.bind(view);
		}

		/**
		 * The listener is set on every bind, null included, so a listener left on the recycled row
		 * by an earlier item is replaced or cleared.
		 */
		public void bind(String label, String data, @Nullable View.OnClickListener listener) {
			this.binding.text1.setText(label);
			this.binding.text2.setText(data);
			this.binding.getRoot().setOnClickListener(listener);
		}
	}
}
