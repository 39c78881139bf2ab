/*
 * Gives typed access to nineteen views of the class-record layout: seven icons, a table layout, a
 * linear layout and ten text views. inflate puts the layout into a required parent and binds
 * against that parent, so the parent is the root returned by getRoot. bind looks up the required
 * ids in a fixed order and builds the object only when every one is found. Otherwise it throws,
 * naming the first missing id.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;

public final class ViewClassRecordBinding implements ViewBinding {
  /**
   * The view passed to bind. When the binding comes from inflate, this is the caller's parent
   * rather than a newly created view.
   */
  @NonNull
  private final View rootView;

  /**
   * Every view field is final and set once in the constructor. Each can be marked non-null because
   * bind refuses to build the object if any lookup returns null.
   */
  @NonNull
  public final ImageView imgAttendance;

  @NonNull
  public final ImageView imgClassClassroom;

  @NonNull
  public final ImageView imgClassDate;

  @NonNull
  public final ImageView imgClassInfo;

  @NonNull
  public final ImageView imgClassParentNote;

  @NonNull
  public final ImageView imgClassRequest;

  @NonNull
  public final ImageView imgClassSubjectName;

  /**
   * The lookup for this field is assigned to a TableLayout. If the view with that id is some other
   * type, bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TableLayout layoutClassInfo;

  /**
   * This uses the same typed lookup as the table above, but expects a LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutClassTime;

  @NonNull
  public final TextView txtClassClassroom;

  @NonNull
  public final TextView txtClassDate;

  @NonNull
  public final TextView txtClassDuration;

  @NonNull
  public final TextView txtClassInfo;

  @NonNull
  public final TextView txtClassParentNote;

  @NonNull
  public final TextView txtClassRequest;

  @NonNull
  public final TextView txtClassStartTime;

  @NonNull
  public final TextView txtClassStudentName;

  @NonNull
  public final TextView txtClassSubjectName;

  @NonNull
  public final TextView txtClassType;

  /**
   * The constructor is private, so instances come only from bind, where every argument has already
   * passed its null check.
   */
  private ViewClassRecordBinding(@NonNull View rootView, @NonNull ImageView imgAttendance,
      @NonNull ImageView imgClassClassroom, @NonNull ImageView imgClassDate,
      @NonNull ImageView imgClassInfo, @NonNull ImageView imgClassParentNote,
      @NonNull ImageView imgClassRequest, @NonNull ImageView imgClassSubjectName,
      @NonNull TableLayout layoutClassInfo, @NonNull LinearLayout layoutClassTime,
      @NonNull TextView txtClassClassroom, @NonNull TextView txtClassDate,
      @NonNull TextView txtClassDuration, @NonNull TextView txtClassInfo,
      @NonNull TextView txtClassParentNote, @NonNull TextView txtClassRequest,
      @NonNull TextView txtClassStartTime, @NonNull TextView txtClassStudentName,
      @NonNull TextView txtClassSubjectName, @NonNull TextView txtClassType) {
    this.rootView = rootView;
    this.imgAttendance = imgAttendance;
    this.imgClassClassroom = imgClassClassroom;
    this.imgClassDate = imgClassDate;
    this.imgClassInfo = imgClassInfo;
    this.imgClassParentNote = imgClassParentNote;
    this.imgClassRequest = imgClassRequest;
    this.imgClassSubjectName = imgClassSubjectName;
    this.layoutClassInfo = layoutClassInfo;
    this.layoutClassTime = layoutClassTime;
    this.txtClassClassroom = txtClassClassroom;
    this.txtClassDate = txtClassDate;
    this.txtClassDuration = txtClassDuration;
    this.txtClassInfo = txtClassInfo;
    this.txtClassParentNote = txtClassParentNote;
    this.txtClassRequest = txtClassRequest;
    this.txtClassStartTime = txtClassStartTime;
    this.txtClassStudentName = txtClassStudentName;
    this.txtClassSubjectName = txtClassSubjectName;
    this.txtClassType = txtClassType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the views are attached into it and it then serves as the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the views to parent, so the bind that
    // follows searches under parent.
    inflater.inflate(R.layout.view_class_record, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewClassRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a failed lookup breaks out with id still holding
    // that step's value. For example, suppose img_attendance is found but img_class_classroom is
    // not. The block is then left with id equal to R.id.img_class_classroom, and all later lookups
    // are skipped.
    missingId: {
      id = R.id.img_attendance;
      ImageView imgAttendance = ViewBindings.findChildViewById(rootView, id);
      if (imgAttendance == null) {
        break missingId;
      }

      id = R.id.img_class_classroom;
      ImageView imgClassClassroom = ViewBindings.findChildViewById(rootView, id);
      if (imgClassClassroom == null) {
        break missingId;
      }

      id = R.id.img_class_date;
      ImageView imgClassDate = ViewBindings.findChildViewById(rootView, id);
      if (imgClassDate == null) {
        break missingId;
      }

      id = R.id.img_class_info;
      ImageView imgClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgClassInfo == null) {
        break missingId;
      }

      id = R.id.img_class_parent_note;
      ImageView imgClassParentNote = ViewBindings.findChildViewById(rootView, id);
      if (imgClassParentNote == null) {
        break missingId;
      }

      id = R.id.img_class_request;
      ImageView imgClassRequest = ViewBindings.findChildViewById(rootView, id);
      if (imgClassRequest == null) {
        break missingId;
      }

      id = R.id.img_class_subject_name;
      ImageView imgClassSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (imgClassSubjectName == null) {
        break missingId;
      }

      // The layout containers are checked after the icons and before the text views. This order
      // decides which id is reported when several are absent.
      id = R.id.layout_class_info;
      TableLayout layoutClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassInfo == null) {
        break missingId;
      }

      id = R.id.layout_class_time;
      LinearLayout layoutClassTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassTime == null) {
        break missingId;
      }

      id = R.id.txt_class_classroom;
      TextView txtClassClassroom = ViewBindings.findChildViewById(rootView, id);
      if (txtClassClassroom == null) {
        break missingId;
      }

      id = R.id.txt_class_date;
      TextView txtClassDate = ViewBindings.findChildViewById(rootView, id);
      if (txtClassDate == null) {
        break missingId;
      }

      id = R.id.txt_class_duration;
      TextView txtClassDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtClassDuration == null) {
        break missingId;
      }

      id = R.id.txt_class_info;
      TextView txtClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtClassInfo == null) {
        break missingId;
      }

      id = R.id.txt_class_parent_note;
      TextView txtClassParentNote = ViewBindings.findChildViewById(rootView, id);
      if (txtClassParentNote == null) {
        break missingId;
      }

      id = R.id.txt_class_request;
      TextView txtClassRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtClassRequest == null) {
        break missingId;
      }

      id = R.id.txt_class_start_time;
      TextView txtClassStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtClassStartTime == null) {
        break missingId;
      }

      id = R.id.txt_class_student_name;
      TextView txtClassStudentName = ViewBindings.findChildViewById(rootView, id);
      if (txtClassStudentName == null) {
        break missingId;
      }

      id = R.id.txt_class_subject_name;
      TextView txtClassSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (txtClassSubjectName == null) {
        break missingId;
      }

      // This is the last check. Once it passes, every local is non-null and the object can be
      // built.
      id = R.id.txt_class_type;
      TextView txtClassType = ViewBindings.findChildViewById(rootView, id);
      if (txtClassType == null) {
        break missingId;
      }

      // The arguments are positional and many share the TextView or ImageView type. Swapping two
      // of the same type would still compile but would wire fields to the wrong views.
      return new ViewClassRecordBinding(rootView, imgAttendance, imgClassClassroom, imgClassDate,
          imgClassInfo, imgClassParentNote, imgClassRequest, imgClassSubjectName, layoutClassInfo,
          layoutClassTime, txtClassClassroom, txtClassDate, txtClassDuration, txtClassInfo,
          txtClassParentNote, txtClassRequest, txtClassStartTime, txtClassStudentName,
          txtClassSubjectName, txtClassType);
    }
    // Reached only by a break, this uses getResourceName to turn the numeric id into its resource
    // name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
