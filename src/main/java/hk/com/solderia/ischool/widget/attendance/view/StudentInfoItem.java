/*
 * Holds a centre record, a student record and a status string, all fixed when the item is built.
 * The adapter makes a StudentInfoViewHolder from the attendance_student_info layout. Each
 * bindViewHolder then passes the three stored values to that holder's setData.
 */
package hk.com.solderia.ischool.widget.attendance.view;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.AttendanceStudentInfoBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.List;

/**
 * First row of a check-in result: the student's avatar and the check-in status text.
 */
public class StudentInfoItem extends FlexibleItem<StudentInfoItem.StudentInfoViewHolder> {

	/**
	 * The holder creates the view binding once, in its constructor, so every rebind reuses the
	 * same view references.
	 */
	static class StudentInfoViewHolder extends FlexibleItemViewHolder {

		private final AttendanceStudentInfoBinding binding;

		StudentInfoViewHolder(View view, FlexibleAdapter adapter) {
			super(view, adapter);

			binding = AttendanceStudentInfoBinding.bind(view);
		}

		/**
		 * The avatar is loaded from both records together; the status string goes into the text
		 * view unchanged.
		 */
		void setData(AbstractCenterRecord centerRecord, ParentStudentRecord studentRecord, String status) {
			binding.imgAvatar.load(centerRecord, studentRecord);
			binding.txtCheckInStatus.setText(status);
		}
	}

	private final AbstractCenterRecord centerRecord;
	private final ParentStudentRecord studentRecord;
	private final String status;

	public StudentInfoItem(AbstractCenterRecord centerRecord, ParentStudentRecord studentRecord, String status) {
		this.centerRecord = centerRecord;
		this.studentRecord = studentRecord;
		this.status = status;
	}

	@Override
	public StudentInfoViewHolder createFlexibleItemViewHolder(View view,
	                                                          FlexibleAdapter<IFlexible> adapter) {
		return new StudentInfoViewHolder(view, adapter);
	}

	@Override
	public int getLayoutRes() {
		return R.layout.attendance_student_info;
	}

	@Override
	public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, StudentInfoViewHolder holder, int position,
	                           List<Object> payloads) {
		super.bindViewHolder(adapter, holder, position, payloads);

		// Every bind rewrites the avatar and the status, so a recycled holder never keeps the
		// previous item's values.
		holder.setData(centerRecord, studentRecord, status);
	}

	@Override
	public boolean equals(Object object) {
		return false;
	}
}
