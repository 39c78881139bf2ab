/*
 * List row for one class in the current check-in response. The item stores display values prepared
 * by the caller, and bindViewHolder hands them to the view holder. The holder writes the time, the
 * localized subject name, the room and the class type, and picks a check-in status from the two
 * supplied labels. Equality depends on the class record alone.
 */
package hk.com.solderia.ischool.widget.attendance.view;

import android.text.TextUtils;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.attendance.communication.data.ClassRecord;
import hk.com.solderia.backend.data.SubjectRecord;
import hk.com.solderia.backend.date.DateUtils;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.AttendanceCurrentClassInfoBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.List;
import java.util.Locale;

public class CurrentClassInfoItem extends FlexibleItem<CurrentClassInfoItem.CurrentClassInfoViewHolder> {

	/**
	 * Holds the row's view binding. setData sets the text or visibility of every field on each
	 * bind, which matters because the adapter reuses holders.
	 */
	static class CurrentClassInfoViewHolder extends FlexibleItemViewHolder {

		private final AttendanceCurrentClassInfoBinding binding;

		CurrentClassInfoViewHolder(View view, FlexibleAdapter adapter) {
			super(view, adapter);

			binding = AttendanceCurrentClassInfoBinding.bind(view);
		}

		void setData(SubjectRecord subjectRecord, Locale locale, ClassRecord classRecord, String classroom, String classType,
		             String alreadyCheckedIn,
		             String justCheckedIn) {
			String datetime = DateUtils.getTime(classRecord.getDatetime());

			binding.txtTime.setText(datetime);
			binding.txtSubject.setText(LanguageUtils.getSubjectName(subjectRecord, locale));

			// An empty or null room hides the field with INVISIBLE, which keeps its space in the
			// layout; the old text stays but is not shown.
			if (!TextUtils.isEmpty(classroom)) {
				binding.txtRoom.setText(classroom);
				binding.txtRoom.setVisibility(View.VISIBLE);
			} else {
				binding.txtRoom.setVisibility(View.INVISIBLE);
			}

			binding.txtClassType.setText(classType);

			// Uses the record's own flag to choose between the two labels passed in:
			// alreadyCheckedIn when it is set, justCheckedIn otherwise.
			if (classRecord.isAlreadyCheckedIn()) {
				binding.txtCheckInStatus.setText(alreadyCheckedIn);
			} else {
				binding.txtCheckInStatus.setText(justCheckedIn);
			}
		}
	}

	/**
	 * Display values fixed at construction; the labels arrive already translated by the caller.
	 */
	private final SubjectRecord subjectRecord;
	private final Locale locale;
	private final ClassRecord classRecord;
	private final String classroom;
	private final String classType;
	private final String alreadyCheckedIn;
	private final String justCheckedIn;

	public CurrentClassInfoItem(SubjectRecord subjectRecord, Locale locale, ClassRecord classRecord, String classroom,
	                            String classType, String alreadyCheckedIn, String justCheckedIn) {
		this.subjectRecord = subjectRecord;
		this.locale = locale;
		this.classRecord = classRecord;
		this.classroom = classroom;
		this.classType = classType;
		this.alreadyCheckedIn = alreadyCheckedIn;
		this.justCheckedIn = justCheckedIn;
	}

	@Override
	public CurrentClassInfoViewHolder createFlexibleItemViewHolder(View view,
	                                                               FlexibleAdapter<IFlexible> adapter) {
		return new CurrentClassInfoViewHolder(view, adapter);
	}

	/**
	 * Two rows are equal when their class records are equal, so subject, room, labels and locale
	 * play no part in equality.
	 */
	@Override
	public boolean equals(Object object) {
		if (object instanceof CurrentClassInfoItem) {
			CurrentClassInfoItem item = (CurrentClassInfoItem) object;

			return this.classRecord.equals(item.classRecord);
		}

		return false;
	}

	@Override
	public int getLayoutRes() {
		return R.layout.attendance_current_class_info;
	}

	@Override
	public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, CurrentClassInfoViewHolder holder, int position,
	                           List<Object> payloads) {
		super.bindViewHolder(adapter, holder, position, payloads);

		// Runs after the base bind and gives the holder every stored value on each bind.
		holder.setData(subjectRecord, locale, classRecord, classroom, classType, alreadyCheckedIn, justCheckedIn);
	}

	@Override
	public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, CurrentClassInfoViewHolder holder, int position) {
		super.unbindViewHolder(adapter, holder, position);
	}
}
