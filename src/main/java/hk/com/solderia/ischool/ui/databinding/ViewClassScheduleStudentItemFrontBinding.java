/*
 * Binds the view_class_schedule_student_item_front layout, a ConstraintLayout root holding
 * twenty-six required child views, to typed public fields. Either inflate overload builds the
 * layout and passes its root to bind. bind looks up each child by ID in a fixed order and only
 * constructs the binding once all of them are found. A missing child stops the lookup and raises a
 * NullPointerException naming that ID's resource entry, so an existing binding always has every
 * field set. The fields are final and set once in the private constructor.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.iSchoolImageAvatarView;

/**
 * Holds view references and no other state; callers read the public fields directly instead of
 * searching the row again with findViewById.
 */
public final class ViewClassScheduleStudentItemFrontBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with the ConstraintLayout type that
   * the ViewBinding contract's getRoot allows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper positioned at the edge of the views it references. It
   * is bound like any other child, so the layout must contain it too.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView classScheduleStudentItemFrontAssessment;

  @NonNull
  public final ImageView classScheduleStudentItemFrontAttendanceIcon;

  @NonNull
  public final iSchoolImageAvatarView classScheduleStudentItemFrontCenterAvatar;

  @NonNull
  public final FrameLayout classScheduleStudentItemFrontCenterInfo;

  @NonNull
  public final TextView classScheduleStudentItemFrontCenterTitle;

  @NonNull
  public final TextView classScheduleStudentItemFrontClass;

  @NonNull
  public final TextView classScheduleStudentItemFrontClassDuration;

  @NonNull
  public final TextView classScheduleStudentItemFrontClassTime;

  @NonNull
  public final TextView classScheduleStudentItemFrontClassType;

  @NonNull
  public final TextView classScheduleStudentItemFrontExtendableTime;

  /**
   * Declared as AppCompatTextView rather than TextView. A view of another class carrying this ID
   * would fail with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final AppCompatTextView classScheduleStudentItemFrontExtraField;

  @NonNull
  public final ImageView classScheduleStudentItemFrontImgParentNote;

  @NonNull
  public final ImageView classScheduleStudentItemFrontImgRemark;

  @NonNull
  public final TextView classScheduleStudentItemFrontInstructorName;

  @NonNull
  public final TextView classScheduleStudentItemFrontLevel;

  /**
   * Like the phone field below, this is typed as AppCompatImageView, so the layout must use that
   * class or a subclass for this ID.
   */
  @NonNull
  public final AppCompatImageView classScheduleStudentItemFrontParentApp;

  @NonNull
  public final TextView classScheduleStudentItemFrontParentNote;

  @NonNull
  public final AppCompatImageView classScheduleStudentItemFrontPhone;

  @NonNull
  public final TextView classScheduleStudentItemFrontRemark;

  @NonNull
  public final iSchoolImageAvatarView classScheduleStudentItemFrontStudentAvatar;

  @NonNull
  public final TextView classScheduleStudentItemFrontStudentName;

  /**
   * Typed as the library CircleImageView; bind needs a view of that class under this ID.
   */
  @NonNull
  public final CircleImageView classScheduleStudentItemFrontTick;

  /**
   * This field and the two layout fields after it are containers. The child views above may sit
   * inside them, because bind searches the whole subtree under the root, not only its direct
   * children.
   */
  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutClassInfo;

  @NonNull
  public final LinearLayout layoutClassTime;

  private ViewClassScheduleStudentItemFrontBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView classScheduleStudentItemFrontAssessment,
      @NonNull ImageView classScheduleStudentItemFrontAttendanceIcon,
      @NonNull iSchoolImageAvatarView classScheduleStudentItemFrontCenterAvatar,
      @NonNull FrameLayout classScheduleStudentItemFrontCenterInfo,
      @NonNull TextView classScheduleStudentItemFrontCenterTitle,
      @NonNull TextView classScheduleStudentItemFrontClass,
      @NonNull TextView classScheduleStudentItemFrontClassDuration,
      @NonNull TextView classScheduleStudentItemFrontClassTime,
      @NonNull TextView classScheduleStudentItemFrontClassType,
      @NonNull TextView classScheduleStudentItemFrontExtendableTime,
      @NonNull AppCompatTextView classScheduleStudentItemFrontExtraField,
      @NonNull ImageView classScheduleStudentItemFrontImgParentNote,
      @NonNull ImageView classScheduleStudentItemFrontImgRemark,
      @NonNull TextView classScheduleStudentItemFrontInstructorName,
      @NonNull TextView classScheduleStudentItemFrontLevel,
      @NonNull AppCompatImageView classScheduleStudentItemFrontParentApp,
      @NonNull TextView classScheduleStudentItemFrontParentNote,
      @NonNull AppCompatImageView classScheduleStudentItemFrontPhone,
      @NonNull TextView classScheduleStudentItemFrontRemark,
      @NonNull iSchoolImageAvatarView classScheduleStudentItemFrontStudentAvatar,
      @NonNull TextView classScheduleStudentItemFrontStudentName,
      @NonNull CircleImageView classScheduleStudentItemFrontTick,
      @NonNull FrameLayout layoutAvatar, @NonNull LinearLayout layoutClassInfo,
      @NonNull LinearLayout layoutClassTime) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.classScheduleStudentItemFrontAssessment = classScheduleStudentItemFrontAssessment;
    this.classScheduleStudentItemFrontAttendanceIcon = classScheduleStudentItemFrontAttendanceIcon;
    this.classScheduleStudentItemFrontCenterAvatar = classScheduleStudentItemFrontCenterAvatar;
    this.classScheduleStudentItemFrontCenterInfo = classScheduleStudentItemFrontCenterInfo;
    this.classScheduleStudentItemFrontCenterTitle = classScheduleStudentItemFrontCenterTitle;
    this.classScheduleStudentItemFrontClass = classScheduleStudentItemFrontClass;
    this.classScheduleStudentItemFrontClassDuration = classScheduleStudentItemFrontClassDuration;
    this.classScheduleStudentItemFrontClassTime = classScheduleStudentItemFrontClassTime;
    this.classScheduleStudentItemFrontClassType = classScheduleStudentItemFrontClassType;
    this.classScheduleStudentItemFrontExtendableTime = classScheduleStudentItemFrontExtendableTime;
    this.classScheduleStudentItemFrontExtraField = classScheduleStudentItemFrontExtraField;
    this.classScheduleStudentItemFrontImgParentNote = classScheduleStudentItemFrontImgParentNote;
    this.classScheduleStudentItemFrontImgRemark = classScheduleStudentItemFrontImgRemark;
    this.classScheduleStudentItemFrontInstructorName = classScheduleStudentItemFrontInstructorName;
    this.classScheduleStudentItemFrontLevel = classScheduleStudentItemFrontLevel;
    this.classScheduleStudentItemFrontParentApp = classScheduleStudentItemFrontParentApp;
    this.classScheduleStudentItemFrontParentNote = classScheduleStudentItemFrontParentNote;
    this.classScheduleStudentItemFrontPhone = classScheduleStudentItemFrontPhone;
    this.classScheduleStudentItemFrontRemark = classScheduleStudentItemFrontRemark;
    this.classScheduleStudentItemFrontStudentAvatar = classScheduleStudentItemFrontStudentAvatar;
    this.classScheduleStudentItemFrontStudentName = classScheduleStudentItemFrontStudentName;
    this.classScheduleStudentItemFrontTick = classScheduleStudentItemFrontTick;
    this.layoutAvatar = layoutAvatar;
    this.layoutClassInfo = layoutClassInfo;
    this.layoutClassTime = layoutClassTime;
  }

  /**
   * Returns the same ConstraintLayout that bind received. Adding it to a parent is left to the
   * caller unless inflate attached it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater cannot turn the root's layout_width and layout_height
   * from the XML into LayoutParams.
   */
  @NonNull
  public static ViewClassScheduleStudentItemFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassScheduleStudentItemFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return parent instead of
    // the new row, and bind would then search under the wrong view. parent still supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.view_class_schedule_student_item_front, parent, false);
    // Attaching is done by hand after inflation, so the returned binding still wraps the new root.
    // parent must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree matches this layout, including one inflated elsewhere.
   * rootView must be a ConstraintLayout, since the final step casts it.
   */
  @NonNull
  public static ViewClassScheduleStudentItemFrontBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its ID in "id".
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the error code.
    // Because the lookups run in a fixed order, only the first missing view in that order is
    // reported when several are absent.
    missingId: {
      // id is assigned before every lookup so that, on a break, it holds the ID that failed rather
      // than the last one found.
      id = R.id.barrier;
      // findChildViewById searches the views under rootView, not rootView itself, and yields null
      // when nothing there has this ID.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.class_schedule_student_item_front_assessment;
      TextView classScheduleStudentItemFrontAssessment = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleStudentItemFrontAssessment == null) {
        break missingId;
      }

      id = R.id.class_schedule_student_item_front_attendance_icon;
      ImageView classScheduleStudentItemFrontAttendanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleStudentItemFrontAttendanceIcon == null) {
        break missingId;
      }

      id = R.id.class_schedule_student_item_front_center_avatar;
      iSchoolImageAvatarView classScheduleStudentItemFrontCenterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleStudentItemFrontCenterAvatar == null) {
        break missingId;
      }

      id = R.id.class_schedule_student_item_front_center_info;
      FrameLayout classScheduleStudentItemFrontCenterInfo = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleStudentItemFrontCenterInfo == null) {
        break missingId;
      }

      id = R.id.class_schedule_student_item_front_center_title;
      TextView classScheduleStudentItemFrontCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleStudentItemFrontCenterTitle == null) {
        break missingId;
      }

      id = R.id.class_schedule_student_item_front_class;
      TextView classScheduleStudentItemFrontClass = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleStudentItemFrontClass == null) {
        break missingId;
      }

      id = R.id.class_schedule_student_item_front_class_duration;
      TextView classScheduleStudentItemFrontClassDuration = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleStudentItemFrontClassDuration == null) {
        break missingId;
      }

      id = R.id.class_schedule_student_item_front_class_time;
      TextView classScheduleStudentItemFrontClassTime = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleStudentItemFrontClassTime == null) {
        break missingId;
      }

      id = R.id.class_schedule_student_item_front_class_type;
      TextView classScheduleStudentItemFrontClassType = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleStudentItemFrontClassType == null) {
        break missingId;
      }

      id = R.id.class_schedule_student_item_front_extendable_time;
      TextView classScheduleStudentItemFrontExtendableTime = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleStudentItemFrontExtendableTime == null) {
        break missingId;
      }

      id = R.id.class_schedule_student_item_front_extra_field;
      AppCompatTextView classScheduleStudentItemFrontExtraField = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleStudentItemFrontExtraField == null) {
        break missingId;
      }

      id = R.id.class_schedule_student_item_front_img_parent_note;
      ImageView classScheduleStudentItemFrontImgParentNote = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleStudentItemFrontImgParentNote == null) {
        break missingId;
      }

      id = R.id.class_schedule_student_item_front_img_remark;
      ImageView classScheduleStudentItemFrontImgRemark = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleStudentItemFrontImgRemark == null) {
        break missingId;
      }

      id = R.id.class_schedule_student_item_front_instructor_name;
      TextView classScheduleStudentItemFrontInstructorName = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleStudentItemFrontInstructorName == null) {
        break missingId;
      }

      id = R.id.class_schedule_student_item_front_level;
      TextView classScheduleStudentItemFrontLevel = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleStudentItemFrontLevel == null) {
        break missingId;
      }

      id = R.id.class_schedule_student_item_front_parent_app;
      AppCompatImageView classScheduleStudentItemFrontParentApp = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleStudentItemFrontParentApp == null) {
        break missingId;
      }

      id = R.id.class_schedule_student_item_front_parent_note;
      TextView classScheduleStudentItemFrontParentNote = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleStudentItemFrontParentNote == null) {
        break missingId;
      }

      id = R.id.class_schedule_student_item_front_phone;
      AppCompatImageView classScheduleStudentItemFrontPhone = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleStudentItemFrontPhone == null) {
        break missingId;
      }

      id = R.id.class_schedule_student_item_front_remark;
      TextView classScheduleStudentItemFrontRemark = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleStudentItemFrontRemark == null) {
        break missingId;
      }

      id = R.id.class_schedule_student_item_front_student_avatar;
      iSchoolImageAvatarView classScheduleStudentItemFrontStudentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleStudentItemFrontStudentAvatar == null) {
        break missingId;
      }

      id = R.id.class_schedule_student_item_front_student_name;
      TextView classScheduleStudentItemFrontStudentName = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleStudentItemFrontStudentName == null) {
        break missingId;
      }

      id = R.id.class_schedule_student_item_front_tick;
      CircleImageView classScheduleStudentItemFrontTick = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleStudentItemFrontTick == null) {
        break missingId;
      }

      // Example: if the layout lacked this container, the twenty-three earlier lookups would
      // succeed. The break would leave id equal to R.id.layout_avatar, and the exception message
      // would end in that ID's resource name.
      id = R.id.layout_avatar;
      FrameLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_class_info;
      LinearLayout layoutClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassInfo == null) {
        break missingId;
      }

      id = R.id.layout_class_time;
      LinearLayout layoutClassTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassTime == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups found a view. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ViewClassScheduleStudentItemFrontBinding((ConstraintLayout) rootView, barrier,
          classScheduleStudentItemFrontAssessment, classScheduleStudentItemFrontAttendanceIcon,
          classScheduleStudentItemFrontCenterAvatar, classScheduleStudentItemFrontCenterInfo,
          classScheduleStudentItemFrontCenterTitle, classScheduleStudentItemFrontClass,
          classScheduleStudentItemFrontClassDuration, classScheduleStudentItemFrontClassTime,
          classScheduleStudentItemFrontClassType, classScheduleStudentItemFrontExtendableTime,
          classScheduleStudentItemFrontExtraField, classScheduleStudentItemFrontImgParentNote,
          classScheduleStudentItemFrontImgRemark, classScheduleStudentItemFrontInstructorName,
          classScheduleStudentItemFrontLevel, classScheduleStudentItemFrontParentApp,
          classScheduleStudentItemFrontParentNote, classScheduleStudentItemFrontPhone,
          classScheduleStudentItemFrontRemark, classScheduleStudentItemFrontStudentAvatar,
          classScheduleStudentItemFrontStudentName, classScheduleStudentItemFrontTick,
          layoutAvatar, layoutClassInfo, layoutClassTime);
    }
    // getResourceName turns the numeric ID into the package:type/entry form, so the message names
    // the view as it is written in the XML rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try/catch. A layout that does not
    // match this class fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
