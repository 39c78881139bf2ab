/*
 * Heading row showing the translated "Next Class" label; the scan view adds it above the
 * next-class rows only when there are any.
 */
package hk.com.solderia.ischool.widget.attendance.view;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.AttendanceNextClassTitleBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.List;

public class NextClassTitleItem extends FlexibleItem<NextClassTitleItem.NextClassTitleViewHolder> {

	/**
	 * AttendanceItemDecoration checks for this holder type so that the heading row gets no
	 * divider.
	 */
	static class NextClassTitleViewHolder extends FlexibleItemViewHolder {

		private final AttendanceNextClassTitleBinding binding;

		NextClassTitleViewHolder(View view, FlexibleAdapter adapter) {
			super(view, adapter);

			binding = AttendanceNextClassTitleBinding.bind(view);
		}

		void setData(String text) {
			binding.text1.setText(text);
		}
	}

	/**
	 * Display text, already translated by the caller.
	 */
	private final String nextClassTitle;

	public NextClassTitleItem(String nextClassTitle) {
		this.nextClassTitle = nextClassTitle;
	}

	@Override
	public NextClassTitleViewHolder createFlexibleItemViewHolder(View view,
	                                                             FlexibleAdapter<IFlexible> adapter) {
		return new NextClassTitleViewHolder(view, adapter);
	}

	@Override
	public int getLayoutRes() {
		return R.layout.attendance_next_class_title;
	}

	@Override
	public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, NextClassTitleViewHolder holder, int position,
	                           List<Object> payloads) {
		super.bindViewHolder(adapter, holder, position, payloads);

		// Sets the stored title each time the row is bound.
		holder.setData(nextClassTitle);
	}

	@Override
	public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, NextClassTitleViewHolder holder, int position) {
		super.unbindViewHolder(adapter, holder, position);
	}


	/**
	 * Never equal, even to itself, so each heading built for a new result counts as a new item.
	 */
	@Override
	public boolean equals(Object object) {
		return false;
	}
}
