/*
 * List row for an upcoming class from the check-in response. As with the current-class row, the
 * caller supplies the prepared subject, locale, room and class type, and bindViewHolder passes
 * them to the view holder. This row also sets a clock face from the class time. Rows are equal
 * when their class records are equal.
 */
package hk.com.solderia.ischool.widget.attendance.view;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.attendance.communication.data.ClassRecord;
import hk.com.solderia.backend.data.SubjectRecord;
import hk.com.solderia.backend.date.DateUtils;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.AttendanceNextClassInfoBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class NextClassInfoItem extends FlexibleItem<NextClassInfoItem.NextClassInfoViewHolder> {

	static class NextClassInfoViewHolder extends FlexibleItemViewHolder {

		private final AttendanceNextClassInfoBinding binding;

		NextClassInfoViewHolder(View view, FlexibleAdapter adapter) {
			super(view, adapter);

			binding = AttendanceNextClassInfoBinding.bind(view);
		}

		void setData(SubjectRecord subjectRecord, Locale locale, ClassRecord classRecord, String classroom, String classType) {
			String datetime = DateUtils.getTime(classRecord.getDatetime());

			binding.txtTime.setText(datetime);
			// Calendar.HOUR is the 12-hour field, 0 to 11, so a class at 14:30 sets the clock to
			// hour 2, minute 30, and AM or PM is not passed. Any exception here is swallowed and
			// leaves the clock as it was, while the fields below are still set.
			try {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(classRecord.getDatetime());
				int hour = calendar.get(Calendar.HOUR);
				int minute = calendar.get(Calendar.MINUTE);
				binding.clockTime.setTime(hour, minute);
			} catch (Exception e) {
				// Ignore
			}
			binding.txtSubject.setText(LanguageUtils.getSubjectName(subjectRecord, locale));
			// The room text is set as given, with no empty check and no visibility change, unlike
			// the current-class row.
			binding.txtRoom.setText(classroom);
			binding.txtClassType.setText(classType);
		}
	}

	private final SubjectRecord subjectRecord;
	private final Locale locale;
	private final ClassRecord classRecord;
	private final String classroom;
	private final String classType;

	public NextClassInfoItem(SubjectRecord subjectRecord, Locale locale, ClassRecord classRecord, String classroom,
	                         String classType) {
		this.subjectRecord = subjectRecord;
		this.locale = locale;
		this.classRecord = classRecord;
		this.classroom = classroom;
		this.classType = classType;
	}

	@Override
	public NextClassInfoViewHolder createFlexibleItemViewHolder(View view,
	                                                            FlexibleAdapter<IFlexible> adapter) {
		return new NextClassInfoViewHolder(view, adapter);
	}

	/**
	 * Only the class record decides equality; subject, room and labels are ignored.
	 */
	@Override
	public boolean equals(Object object) {
		if (object instanceof NextClassInfoItem) {
			NextClassInfoItem item = (NextClassInfoItem) object;

			return this.classRecord.equals(item.classRecord);
		}

		return false;
	}

	@Override
	public int getLayoutRes() {
		return R.layout.attendance_next_class_info;
	}

	@Override
	public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, NextClassInfoViewHolder holder, int position,
	                           List<Object> payloads) {
		super.bindViewHolder(adapter, holder, position, payloads);

		// Every stored value is pushed to the holder on each bind.
		holder.setData(subjectRecord, locale, classRecord, classroom, classType);
	}

	@Override
	public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, NextClassInfoViewHolder holder, int position) {
		super.unbindViewHolder(adapter, holder, position);
	}
}
