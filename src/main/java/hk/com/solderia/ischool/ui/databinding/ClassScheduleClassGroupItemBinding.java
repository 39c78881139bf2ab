/*
 * Binds the twelve views of one class-group entry in the class schedule. Eight are TextViews for
 * the student counts, center title, class time, duration, classroom, instructor and subject. The
 * other four are a center avatar, an analog clock and two container layouts. inflate writes the
 * layout into the caller's parent and binds that parent, so the binding's root is the parent, not
 * a view made by the inflater. bind fetches each view by id in field order and either returns a
 * binding with every field set or throws for the first id it cannot find.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.AnalogClockView;
import hk.com.solderia.ischool.widget.iSchoolImageAvatarView;

/**
 * Every field is public and final and is set once in the constructor, so callers read views
 * directly and none can be replaced after bind.
 */
public final class ClassScheduleClassGroupItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView classScheduleClassGroupItemAbsentStudentCount;

  @NonNull
  public final TextView classScheduleClassGroupItemAttendingStudentCount;

  @NonNull
  public final iSchoolImageAvatarView classScheduleClassGroupItemCenterAvatar;

  @NonNull
  public final FrameLayout classScheduleClassGroupItemCenterInfo;

  @NonNull
  public final TextView classScheduleClassGroupItemCenterTitle;

  @NonNull
  public final TextView classScheduleClassGroupItemClassDuration;

  @NonNull
  public final TextView classScheduleClassGroupItemClassTime;

  @NonNull
  public final TextView classScheduleClassGroupItemClassroom;

  /**
   * AnalogClockView is an app widget class. The view with this id must be that class or a
   * subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AnalogClockView classScheduleClassGroupItemClock;

  @NonNull
  public final TextView classScheduleClassGroupItemInstructorName;

  @NonNull
  public final TextView classScheduleClassGroupItemSubjectName;

  @NonNull
  public final LinearLayout classScheduleClassGroupItemTimeWrapper;

  /**
   * The constructor is private, so instances come only from bind, which passes an argument only
   * after its lookup returned non-null.
   */
  private ClassScheduleClassGroupItemBinding(@NonNull View rootView,
      @NonNull TextView classScheduleClassGroupItemAbsentStudentCount,
      @NonNull TextView classScheduleClassGroupItemAttendingStudentCount,
      @NonNull iSchoolImageAvatarView classScheduleClassGroupItemCenterAvatar,
      @NonNull FrameLayout classScheduleClassGroupItemCenterInfo,
      @NonNull TextView classScheduleClassGroupItemCenterTitle,
      @NonNull TextView classScheduleClassGroupItemClassDuration,
      @NonNull TextView classScheduleClassGroupItemClassTime,
      @NonNull TextView classScheduleClassGroupItemClassroom,
      @NonNull AnalogClockView classScheduleClassGroupItemClock,
      @NonNull TextView classScheduleClassGroupItemInstructorName,
      @NonNull TextView classScheduleClassGroupItemSubjectName,
      @NonNull LinearLayout classScheduleClassGroupItemTimeWrapper) {
    this.rootView = rootView;
    this.classScheduleClassGroupItemAbsentStudentCount = classScheduleClassGroupItemAbsentStudentCount;
    this.classScheduleClassGroupItemAttendingStudentCount = classScheduleClassGroupItemAttendingStudentCount;
    this.classScheduleClassGroupItemCenterAvatar = classScheduleClassGroupItemCenterAvatar;
    this.classScheduleClassGroupItemCenterInfo = classScheduleClassGroupItemCenterInfo;
    this.classScheduleClassGroupItemCenterTitle = classScheduleClassGroupItemCenterTitle;
    this.classScheduleClassGroupItemClassDuration = classScheduleClassGroupItemClassDuration;
    this.classScheduleClassGroupItemClassTime = classScheduleClassGroupItemClassTime;
    this.classScheduleClassGroupItemClassroom = classScheduleClassGroupItemClassroom;
    this.classScheduleClassGroupItemClock = classScheduleClassGroupItemClock;
    this.classScheduleClassGroupItemInstructorName = classScheduleClassGroupItemInstructorName;
    this.classScheduleClassGroupItemSubjectName = classScheduleClassGroupItemSubjectName;
    this.classScheduleClassGroupItemTimeWrapper = classScheduleClassGroupItemTimeWrapper;
  }

  /**
   * Returns the parent passed to inflate or the view passed to bind. That root may also hold views
   * that were there before this layout was added.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassScheduleClassGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout is inflated into it and it becomes the root; a null
    // parent fails fast with a NullPointerException carrying the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attachToRoot flag, the inflater attaches the views to parent and
    // returns parent, so the result is not kept.
    inflater.inflate(R.layout.class_schedule_class_group_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ClassScheduleClassGroupItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical field order, and only the earliest missing id is reported.
      // Restoring one missing view in the layout can therefore expose the next one on a later run.
      id = R.id.class_schedule_class_group_item_absent_student_count;
      TextView classScheduleClassGroupItemAbsentStudentCount = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleClassGroupItemAbsentStudentCount == null) {
        break missingId;
      }

      id = R.id.class_schedule_class_group_item_attending_student_count;
      TextView classScheduleClassGroupItemAttendingStudentCount = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleClassGroupItemAttendingStudentCount == null) {
        break missingId;
      }

      id = R.id.class_schedule_class_group_item_center_avatar;
      iSchoolImageAvatarView classScheduleClassGroupItemCenterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleClassGroupItemCenterAvatar == null) {
        break missingId;
      }

      id = R.id.class_schedule_class_group_item_center_info;
      FrameLayout classScheduleClassGroupItemCenterInfo = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleClassGroupItemCenterInfo == null) {
        break missingId;
      }

      id = R.id.class_schedule_class_group_item_center_title;
      TextView classScheduleClassGroupItemCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleClassGroupItemCenterTitle == null) {
        break missingId;
      }

      id = R.id.class_schedule_class_group_item_class_duration;
      TextView classScheduleClassGroupItemClassDuration = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleClassGroupItemClassDuration == null) {
        break missingId;
      }

      id = R.id.class_schedule_class_group_item_class_time;
      TextView classScheduleClassGroupItemClassTime = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleClassGroupItemClassTime == null) {
        break missingId;
      }

      id = R.id.class_schedule_class_group_item_classroom;
      TextView classScheduleClassGroupItemClassroom = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleClassGroupItemClassroom == null) {
        break missingId;
      }

      id = R.id.class_schedule_class_group_item_clock;
      // If a view with this id exists but is not an AnalogClockView, this assignment throws
      // ClassCastException instead of breaking to the missing-id message.
      AnalogClockView classScheduleClassGroupItemClock = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleClassGroupItemClock == null) {
        break missingId;
      }

      id = R.id.class_schedule_class_group_item_instructor_name;
      TextView classScheduleClassGroupItemInstructorName = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleClassGroupItemInstructorName == null) {
        break missingId;
      }

      id = R.id.class_schedule_class_group_item_subject_name;
      TextView classScheduleClassGroupItemSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleClassGroupItemSubjectName == null) {
        break missingId;
      }

      id = R.id.class_schedule_class_group_item_time_wrapper;
      // The time wrapper is looked up last, so a layout missing only this view still performs
      // eleven successful lookups before failing.
      LinearLayout classScheduleClassGroupItemTimeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleClassGroupItemTimeWrapper == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Eight of them share the TextView
      // type, so a swap would compile and yet bind the wrong view.
      return new ClassScheduleClassGroupItemBinding(rootView,
          classScheduleClassGroupItemAbsentStudentCount,
          classScheduleClassGroupItemAttendingStudentCount,
          classScheduleClassGroupItemCenterAvatar, classScheduleClassGroupItemCenterInfo,
          classScheduleClassGroupItemCenterTitle, classScheduleClassGroupItemClassDuration,
          classScheduleClassGroupItemClassTime, classScheduleClassGroupItemClassroom,
          classScheduleClassGroupItemClock, classScheduleClassGroupItemInstructorName,
          classScheduleClassGroupItemSubjectName, classScheduleClassGroupItemTimeWrapper);
    }
    // For example, if the layout lacks class_schedule_class_group_item_clock, the first eight
    // lookups succeed and the ninth breaks out, so the message carries the full resource name of
    // that clock id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
