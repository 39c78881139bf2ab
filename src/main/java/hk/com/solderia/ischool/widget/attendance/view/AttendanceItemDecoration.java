/*
 * Item decoration for the check-in result list: an offset of 5 on every edge and no section gap.
 */
package hk.com.solderia.ischool.widget.attendance.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;

public class AttendanceItemDecoration extends FlexibleItemDecoration {

	public AttendanceItemDecoration(Context context) {
		super(context);

		withLeftEdge(true);
		withRightEdge(true);
		withTopEdge(true);
		withBottomEdge(true);
		withSectionGapOffset(0);
		withOffset(5);
	}

	@Override
	protected boolean shouldDrawDivider(RecyclerView.ViewHolder vh) {
		// The "Next Class" title row gets no divider; every other row follows the library default.
		if (vh instanceof NextClassTitleItem.NextClassTitleViewHolder) {
			return false;
		}

		return super.shouldDrawDivider(vh);
	}
}
