/*
 * Gives typed access to the 32 child views of a single class-schedule layout: icons, text fields,
 * ConstraintLayout Group and Barrier helpers, containers and one action button. inflate adds the
 * layout's views to a required parent and binds that parent, so the parent becomes the root. bind
 * can also be called directly on any view whose subtree already holds these ids. bind resolves
 * each id in turn and either returns a fully populated binding or throws, naming the first id it
 * could not find, so every public field is non-null after construction.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.widget.iSchoolImageAvatarView;

/**
 * Single class schedule view
 */
public final class ClassScheduleViewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. On the inflate path this is the caller's parent rather than a
   * view from the layout, hence the plain View type.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Barrier draws nothing. It tracks the extreme edge of the views it
   * references, in the direction set in the layout, so other views can be constrained against it
   * without knowing which referenced view is largest.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final AppCompatButton btnClassAction;

  @NonNull
  public final AppCompatImageView imgAttendance;

  @NonNull
  public final AppCompatImageView imgClassClassroom;

  @NonNull
  public final AppCompatImageView imgClassDate;

  @NonNull
  public final AppCompatImageView imgClassParentNote;

  @NonNull
  public final AppCompatImageView imgClassRequest;

  /**
   * The lookup result is assigned to iSchoolImageAvatarView. A view of another type under this id
   * fails the assignment with ClassCastException instead of returning null.
   */
  @NonNull
  public final iSchoolImageAvatarView imgClassStudent;

  @NonNull
  public final AppCompatImageView imgClassSubjectName;

  @NonNull
  public final AppCompatImageView imgDivider;

  @NonNull
  public final ConstraintLayout layoutAction;

  @NonNull
  public final ConstraintLayout layoutClassInfo;

  @NonNull
  public final LinearLayout layoutClassTime;

  /**
   * Each Group is a ConstraintLayout helper that applies its visibility to every view it
   * references. Setting the visibility of one tbl field therefore shows or hides that whole set of
   * views at once.
   */
  @NonNull
  public final Group tblClassClassroom;

  @NonNull
  public final Group tblClassDate;

  @NonNull
  public final Group tblClassParentNote;

  @NonNull
  public final Group tblClassRequest;

  @NonNull
  public final Group tblClassSubjectName;

  @NonNull
  public final Group tblStudentName;

  /**
   * The txt fields are AppCompatTextView, so any view found under these ids must be of that type
   * or a subclass.
   */
  @NonNull
  public final AppCompatTextView txtClassClassroom;

  @NonNull
  public final AppCompatTextView txtClassDate;

  @NonNull
  public final AppCompatTextView txtClassDuration;

  @NonNull
  public final AppCompatTextView txtClassEndTime;

  @NonNull
  public final AppCompatTextView txtClassInfo;

  @NonNull
  public final AppCompatTextView txtClassOutstanding;

  @NonNull
  public final AppCompatTextView txtClassParentNote;

  @NonNull
  public final AppCompatTextView txtClassRequest;

  @NonNull
  public final AppCompatTextView txtClassStartTime;

  @NonNull
  public final AppCompatTextView txtClassStudentName;

  @NonNull
  public final AppCompatTextView txtClassSubjectName;

  @NonNull
  public final AppCompatTextView txtClassType;

  @NonNull
  public final AppCompatTextView txtExtendedMinute;

  /**
   * Private so that only bind can construct the binding, and bind reaches this call only after
   * every argument passed its null check, which keeps the NonNull annotations true.
   */
  private ClassScheduleViewBinding(@NonNull View rootView, @NonNull Barrier barrierBottom,
      @NonNull AppCompatButton btnClassAction, @NonNull AppCompatImageView imgAttendance,
      @NonNull AppCompatImageView imgClassClassroom, @NonNull AppCompatImageView imgClassDate,
      @NonNull AppCompatImageView imgClassParentNote, @NonNull AppCompatImageView imgClassRequest,
      @NonNull iSchoolImageAvatarView imgClassStudent,
      @NonNull AppCompatImageView imgClassSubjectName, @NonNull AppCompatImageView imgDivider,
      @NonNull ConstraintLayout layoutAction, @NonNull ConstraintLayout layoutClassInfo,
      @NonNull LinearLayout layoutClassTime, @NonNull Group tblClassClassroom,
      @NonNull Group tblClassDate, @NonNull Group tblClassParentNote,
      @NonNull Group tblClassRequest, @NonNull Group tblClassSubjectName,
      @NonNull Group tblStudentName, @NonNull AppCompatTextView txtClassClassroom,
      @NonNull AppCompatTextView txtClassDate, @NonNull AppCompatTextView txtClassDuration,
      @NonNull AppCompatTextView txtClassEndTime, @NonNull AppCompatTextView txtClassInfo,
      @NonNull AppCompatTextView txtClassOutstanding,
      @NonNull AppCompatTextView txtClassParentNote, @NonNull AppCompatTextView txtClassRequest,
      @NonNull AppCompatTextView txtClassStartTime,
      @NonNull AppCompatTextView txtClassStudentName,
      @NonNull AppCompatTextView txtClassSubjectName, @NonNull AppCompatTextView txtClassType,
      @NonNull AppCompatTextView txtExtendedMinute) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.btnClassAction = btnClassAction;
    this.imgAttendance = imgAttendance;
    this.imgClassClassroom = imgClassClassroom;
    this.imgClassDate = imgClassDate;
    this.imgClassParentNote = imgClassParentNote;
    this.imgClassRequest = imgClassRequest;
    this.imgClassStudent = imgClassStudent;
    this.imgClassSubjectName = imgClassSubjectName;
    this.imgDivider = imgDivider;
    this.layoutAction = layoutAction;
    this.layoutClassInfo = layoutClassInfo;
    this.layoutClassTime = layoutClassTime;
    this.tblClassClassroom = tblClassClassroom;
    this.tblClassDate = tblClassDate;
    this.tblClassParentNote = tblClassParentNote;
    this.tblClassRequest = tblClassRequest;
    this.tblClassSubjectName = tblClassSubjectName;
    this.tblStudentName = tblStudentName;
    this.txtClassClassroom = txtClassClassroom;
    this.txtClassDate = txtClassDate;
    this.txtClassDuration = txtClassDuration;
    this.txtClassEndTime = txtClassEndTime;
    this.txtClassInfo = txtClassInfo;
    this.txtClassOutstanding = txtClassOutstanding;
    this.txtClassParentNote = txtClassParentNote;
    this.txtClassRequest = txtClassRequest;
    this.txtClassStartTime = txtClassStartTime;
    this.txtClassStudentName = txtClassStudentName;
    this.txtClassSubjectName = txtClassSubjectName;
    this.txtClassType = txtClassType;
    this.txtExtendedMinute = txtExtendedMinute;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No detached variant exists: the layout is always attached to parent, and parent always becomes
   * the root.
   */
  @NonNull
  public static ClassScheduleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent", before any inflation work is done.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. bind is given parent and
    // searches beneath it.
    inflater.inflate(R.layout.class_schedule_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ClassScheduleViewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup fails and control leaves the block, id
    // still holds the resource id that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block. This skips the return at its end and
    // lands on the throw after it, so a partly built binding is never returned.
    missingId: {
      id = R.id.barrier_bottom;
      // findChildViewById searches the children of rootView and their subtrees, returning null
      // when no view matches. Its result type is inferred from the variable it is assigned to.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.btn_class_action;
      AppCompatButton btnClassAction = ViewBindings.findChildViewById(rootView, id);
      if (btnClassAction == null) {
        break missingId;
      }

      // The image lookups follow in the same order as the constructor's parameters, which is
      // alphabetical by id name.
      id = R.id.img_attendance;
      AppCompatImageView imgAttendance = ViewBindings.findChildViewById(rootView, id);
      if (imgAttendance == null) {
        break missingId;
      }

      id = R.id.img_class_classroom;
      AppCompatImageView imgClassClassroom = ViewBindings.findChildViewById(rootView, id);
      if (imgClassClassroom == null) {
        break missingId;
      }

      id = R.id.img_class_date;
      AppCompatImageView imgClassDate = ViewBindings.findChildViewById(rootView, id);
      if (imgClassDate == null) {
        break missingId;
      }

      id = R.id.img_class_parent_note;
      AppCompatImageView imgClassParentNote = ViewBindings.findChildViewById(rootView, id);
      if (imgClassParentNote == null) {
        break missingId;
      }

      id = R.id.img_class_request;
      AppCompatImageView imgClassRequest = ViewBindings.findChildViewById(rootView, id);
      if (imgClassRequest == null) {
        break missingId;
      }

      id = R.id.img_class_student;
      iSchoolImageAvatarView imgClassStudent = ViewBindings.findChildViewById(rootView, id);
      if (imgClassStudent == null) {
        break missingId;
      }

      id = R.id.img_class_subject_name;
      AppCompatImageView imgClassSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (imgClassSubjectName == null) {
        break missingId;
      }

      id = R.id.img_divider;
      AppCompatImageView imgDivider = ViewBindings.findChildViewById(rootView, id);
      if (imgDivider == null) {
        break missingId;
      }

      // The three containers are resolved by id like the rest. Binding them does not replace the
      // separate lookups of views they may contain.
      id = R.id.layout_action;
      ConstraintLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_class_info;
      ConstraintLayout layoutClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassInfo == null) {
        break missingId;
      }

      id = R.id.layout_class_time;
      LinearLayout layoutClassTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassTime == null) {
        break missingId;
      }

      // Group helpers are views in the hierarchy, so they are found by id like any other view even
      // though they draw nothing.
      id = R.id.tbl_class_classroom;
      Group tblClassClassroom = ViewBindings.findChildViewById(rootView, id);
      if (tblClassClassroom == null) {
        break missingId;
      }

      id = R.id.tbl_class_date;
      Group tblClassDate = ViewBindings.findChildViewById(rootView, id);
      if (tblClassDate == null) {
        break missingId;
      }

      id = R.id.tbl_class_parent_note;
      Group tblClassParentNote = ViewBindings.findChildViewById(rootView, id);
      if (tblClassParentNote == null) {
        break missingId;
      }

      id = R.id.tbl_class_request;
      Group tblClassRequest = ViewBindings.findChildViewById(rootView, id);
      if (tblClassRequest == null) {
        break missingId;
      }

      id = R.id.tbl_class_subject_name;
      Group tblClassSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tblClassSubjectName == null) {
        break missingId;
      }

      id = R.id.tbl_student_name;
      Group tblStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tblStudentName == null) {
        break missingId;
      }

      // Thirteen text views follow, and each one must be present for bind to succeed.
      id = R.id.txt_class_classroom;
      AppCompatTextView txtClassClassroom = ViewBindings.findChildViewById(rootView, id);
      if (txtClassClassroom == null) {
        break missingId;
      }

      id = R.id.txt_class_date;
      AppCompatTextView txtClassDate = ViewBindings.findChildViewById(rootView, id);
      if (txtClassDate == null) {
        break missingId;
      }

      id = R.id.txt_class_duration;
      AppCompatTextView txtClassDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtClassDuration == null) {
        break missingId;
      }

      id = R.id.txt_class_end_time;
      AppCompatTextView txtClassEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtClassEndTime == null) {
        break missingId;
      }

      id = R.id.txt_class_info;
      AppCompatTextView txtClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtClassInfo == null) {
        break missingId;
      }

      id = R.id.txt_class_outstanding;
      AppCompatTextView txtClassOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (txtClassOutstanding == null) {
        break missingId;
      }

      id = R.id.txt_class_parent_note;
      AppCompatTextView txtClassParentNote = ViewBindings.findChildViewById(rootView, id);
      if (txtClassParentNote == null) {
        break missingId;
      }

      id = R.id.txt_class_request;
      AppCompatTextView txtClassRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtClassRequest == null) {
        break missingId;
      }

      id = R.id.txt_class_start_time;
      AppCompatTextView txtClassStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtClassStartTime == null) {
        break missingId;
      }

      id = R.id.txt_class_student_name;
      AppCompatTextView txtClassStudentName = ViewBindings.findChildViewById(rootView, id);
      if (txtClassStudentName == null) {
        break missingId;
      }

      id = R.id.txt_class_subject_name;
      AppCompatTextView txtClassSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (txtClassSubjectName == null) {
        break missingId;
      }

      id = R.id.txt_class_type;
      AppCompatTextView txtClassType = ViewBindings.findChildViewById(rootView, id);
      if (txtClassType == null) {
        break missingId;
      }

      // Last of the 32 lookups; getting past this check leads straight to the return.
      id = R.id.txt_extended_minute;
      AppCompatTextView txtExtendedMinute = ViewBindings.findChildViewById(rootView, id);
      if (txtExtendedMinute == null) {
        break missingId;
      }

      // Arguments must stay in constructor order. Many share a type, such as the thirteen
      // AppCompatTextViews, so swapping two would compile yet bind the wrong views to the fields.
      return new ClassScheduleViewBinding(rootView, barrierBottom, btnClassAction, imgAttendance,
          imgClassClassroom, imgClassDate, imgClassParentNote, imgClassRequest, imgClassStudent,
          imgClassSubjectName, imgDivider, layoutAction, layoutClassInfo, layoutClassTime,
          tblClassClassroom, tblClassDate, tblClassParentNote, tblClassRequest,
          tblClassSubjectName, tblStudentName, txtClassClassroom, txtClassDate, txtClassDuration,
          txtClassEndTime, txtClassInfo, txtClassOutstanding, txtClassParentNote, txtClassRequest,
          txtClassStartTime, txtClassStudentName, txtClassSubjectName, txtClassType,
          txtExtendedMinute);
    }
    // For example, if every view up to txt_class_date is found but txt_class_duration is absent,
    // id holds R.id.txt_class_duration. getResourceName turns it into its resource name, which
    // ends the message. Lookups after that point are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
