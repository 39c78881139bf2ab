/*
 * Builds a list row that shows a title and an amount formatted by MathUtils.formatAsCurrency. The
 * adapter takes the layout from getLayoutRes and wraps each inflated view in an
 * OutstandingPaymentViewHolder through createFlexibleItemViewHolder. bindViewHolder then pushes
 * the item's two final values into that holder.
 */
package hk.com.solderia.ischool.widget.attendance.view;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.util.MathUtils;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.AttendanceOutstandingPaymentBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.List;

/**
 * List row for the amount still due after a check-in, shown under the student row.
 */
public class OutstandingPaymentItem extends FlexibleItem<OutstandingPaymentItem.OutstandingPaymentViewHolder> {

	static class OutstandingPaymentViewHolder extends FlexibleItemViewHolder {

		private final AttendanceOutstandingPaymentBinding binding;

		OutstandingPaymentViewHolder(View view, FlexibleAdapter adapter) {
			super(view, adapter);

			// Bound once per holder, so each later rebind reuses the views already looked up
			// instead of searching again.
			binding = AttendanceOutstandingPaymentBinding.bind(view);
		}

		void setData(String title, double duePayment) {
			binding.txtOutstandingPaymentTitle.setText(title);
			// The raw double is formatted here, so the item keeps the unformatted value.
			binding.txtOutstandingPayment.setText(MathUtils.formatAsCurrency(duePayment));
		}
	}

	private final String title;
	private final double duePayment;

	public OutstandingPaymentItem(String title, double duePayment) {
		this.title = title;
		this.duePayment = duePayment;
	}

	@Override
	public OutstandingPaymentViewHolder createFlexibleItemViewHolder(View view,
	                                                                 FlexibleAdapter<IFlexible> adapter) {
		return new OutstandingPaymentViewHolder(view, adapter);
	}

	@Override
	public int getLayoutRes() {
		return R.layout.attendance_outstanding_payment;
	}

	@Override
	public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, OutstandingPaymentViewHolder holder, int position,
	                           List<Object> payloads) {
		super.bindViewHolder(adapter, holder, position, payloads);

		// Runs after the base class binding, so these texts replace whatever the recycled holder
		// showed before.
		holder.setData(title, duePayment);
	}

	@Override
	public boolean equals(Object object) {
		return this == object;
	}
}
