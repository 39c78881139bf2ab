/*
 * Maps each Attendance value to a UI resource id: a background drawable, a white icon, a mipmap
 * icon, a color, or an icon without a background. Each method is a separate switch with no shared
 * state. A null argument makes the switch throw NullPointerException.
 */
package hk.com.solderia.ischool.widget.attendance;

import hk.com.solderia.backend.data.Attendance;
import hk.com.solderia.ischool.ui.R;

public class AttendanceUtils {

	/**
	 * MAKEUP has no case here, so it gets the unknown background, while getBGIcon and getColor
	 * give MAKEUP its own resource.
	 */
	public static int getBG(Attendance attendance) {
		switch (attendance) {
			case PRESENT:
				return R.drawable.present_attendance_bg;
			case ABSENT:
				return R.drawable.absent_attendance_bg;
			case EXTEND:
				return R.drawable.extend_attendance_bg;
			default:
				return R.drawable.unknown_attendance_bg;
		}
	}

	/**
	 * As in getBG, MAKEUP falls through to the unknown white icon.
	 */
	public static int getWhiteIcon(Attendance attendance) {
		switch (attendance) {
			case PRESENT:
				return R.drawable.ic_present_white;
			case ABSENT:
				return R.drawable.ic_absent_white;
			case EXTEND:
				return R.drawable.ic_extend_white;
			default:
				return R.drawable.ic_unknown_white;
		}
	}

	public static int getBGIcon(Attendance attendance) {
		switch (attendance) {
			case PRESENT:
				return R.mipmap.ic_attendance_present;
			case ABSENT:
				return R.mipmap.ic_attendance_absent;
			case EXTEND:
				return R.mipmap.ic_attendance_extend;
			case MAKEUP:
				return R.mipmap.ic_attendance_makeup;
			default:
				return R.mipmap.ic_attendance_unknown;
		}
	}

	public static int getColor(Attendance attendance) {
		switch (attendance) {
			case PRESENT:
				return R.color.attendance_present;
			case ABSENT:
				return R.color.attendance_absent;
			case EXTEND:
				return R.color.attendance_extend;
			case MAKEUP:
				return R.color.attendance_makeup;
			default:
				return R.color.attendance_unknown;
		}
	}

	/**
	 * Unlike the other mappers, any value other than PRESENT, ABSENT or EXTEND, MAKEUP included,
	 * throws a checked Exception instead of returning a fallback, so callers must handle it.
	 */
	public static int getNoBGIcon(Attendance attendance) throws Exception {
		switch (attendance) {
			case PRESENT:
				return R.drawable.ic_attendance_no_bg_present;
			case ABSENT:
				return R.drawable.ic_attendance_no_bg_absent;
			case EXTEND:
				return R.drawable.ic_attendance_no_bg_extend;
			default:
				throw new Exception("No icon found");
		}
	}
}
