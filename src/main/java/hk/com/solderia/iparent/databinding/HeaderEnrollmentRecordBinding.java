/*
 * Binds the enrollment record header: a RelativeLayout root with twenty-two child views held as
 * final fields, thirteen layout containers and nine TextViews. inflate passes the inflated root to
 * bind. bind looks up every child in a fixed order, and the first one that is absent aborts the
 * whole bind with a NullPointerException naming its ID. A binding therefore exists only when all
 * twenty-two children are present with the expected types.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;

public final class HeaderEnrollmentRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutClass;

  /**
   * layoutClassTime and layoutTimeClass are different views: layout_class_time is a RelativeLayout
   * and layout_time_class is a LinearLayout. Check which one you mean before changing either.
   */
  @NonNull
  public final RelativeLayout layoutClassTime;

  @NonNull
  public final RelativeLayout layoutEndDate;

  @NonNull
  public final RelativeLayout layoutLineEnrollmentDate;

  @NonNull
  public final RelativeLayout layoutLineStudent;

  @NonNull
  public final RelativeLayout layoutLineSubject;

  @NonNull
  public final RelativeLayout layoutPaid;

  /**
   * layoutPayment, layoutStartEndDate and layoutTimeClass are LinearLayouts, while the other ten
   * containers are RelativeLayouts. A field's type must match the view's class in the layout, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final RelativeLayout layoutStartDate;

  @NonNull
  public final LinearLayout layoutStartEndDate;

  @NonNull
  public final LinearLayout layoutTimeClass;

  @NonNull
  public final RelativeLayout layoutTotal;

  /**
   * Despite its tbl prefix, this is held as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout tblEnrollmentRecord;

  @NonNull
  public final TextView txtClass;

  @NonNull
  public final TextView txtClassTime;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtEnrollmentDate;

  @NonNull
  public final TextView txtPaid;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtStudentName;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView txtTotal;

  /**
   * The twenty-three arguments are positional and come in runs of the same type. Swapping two
   * RelativeLayouts or two TextViews still compiles but binds the wrong views, so keep this order
   * in step with the call in bind.
   */
  private HeaderEnrollmentRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutClass, @NonNull RelativeLayout layoutClassTime,
      @NonNull RelativeLayout layoutEndDate, @NonNull RelativeLayout layoutLineEnrollmentDate,
      @NonNull RelativeLayout layoutLineStudent, @NonNull RelativeLayout layoutLineSubject,
      @NonNull RelativeLayout layoutPaid, @NonNull LinearLayout layoutPayment,
      @NonNull RelativeLayout layoutStartDate, @NonNull LinearLayout layoutStartEndDate,
      @NonNull LinearLayout layoutTimeClass, @NonNull RelativeLayout layoutTotal,
      @NonNull RelativeLayout tblEnrollmentRecord, @NonNull TextView txtClass,
      @NonNull TextView txtClassTime, @NonNull TextView txtEndDate,
      @NonNull TextView txtEnrollmentDate, @NonNull TextView txtPaid, @NonNull TextView txtStartDate,
      @NonNull TextView txtStudentName, @NonNull TextView txtSubject, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.layoutClass = layoutClass;
    this.layoutClassTime = layoutClassTime;
    this.layoutEndDate = layoutEndDate;
    this.layoutLineEnrollmentDate = layoutLineEnrollmentDate;
    this.layoutLineStudent = layoutLineStudent;
    this.layoutLineSubject = layoutLineSubject;
    this.layoutPaid = layoutPaid;
    this.layoutPayment = layoutPayment;
    this.layoutStartDate = layoutStartDate;
    this.layoutStartEndDate = layoutStartEndDate;
    this.layoutTimeClass = layoutTimeClass;
    this.layoutTotal = layoutTotal;
    this.tblEnrollmentRecord = tblEnrollmentRecord;
    this.txtClass = txtClass;
    this.txtClassTime = txtClassTime;
    this.txtEndDate = txtEndDate;
    this.txtEnrollmentDate = txtEnrollmentDate;
    this.txtPaid = txtPaid;
    this.txtStartDate = txtStartDate;
    this.txtStudentName = txtStudentName;
    this.txtSubject = txtSubject;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderEnrollmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderEnrollmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand when asked. attachToParent true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.header_enrollment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return HeaderEnrollmentRecordBinding.bind(root);
  }

  @NonNull
  public static HeaderEnrollmentRecordBinding bind(@NonNull View rootView) {
    // Records the ID of the first missing view so the error can name it.
    int id;
    missingId: {
      // Lookups run alphabetically by field name. So if layout_total and txt_class are both
      // missing, the error names layout_total, because it is checked first.
      RelativeLayout layoutClass = ViewBindings.findChildViewById(rootView, R.id.layout_class);
      if (layoutClass == null) {
        id = R.id.layout_class;
        break missingId;
      }

      RelativeLayout layoutClassTime = ViewBindings.findChildViewById(rootView, R.id.layout_class_time);
      if (layoutClassTime == null) {
        id = R.id.layout_class_time;
        break missingId;
      }

      RelativeLayout layoutEndDate = ViewBindings.findChildViewById(rootView, R.id.layout_end_date);
      if (layoutEndDate == null) {
        id = R.id.layout_end_date;
        break missingId;
      }

      RelativeLayout layoutLineEnrollmentDate = ViewBindings.findChildViewById(rootView, R.id.layout_line_enrollment_date);
      if (layoutLineEnrollmentDate == null) {
        id = R.id.layout_line_enrollment_date;
        break missingId;
      }

      RelativeLayout layoutLineStudent = ViewBindings.findChildViewById(rootView, R.id.layout_line_student);
      if (layoutLineStudent == null) {
        id = R.id.layout_line_student;
        break missingId;
      }

      RelativeLayout layoutLineSubject = ViewBindings.findChildViewById(rootView, R.id.layout_line_subject);
      if (layoutLineSubject == null) {
        id = R.id.layout_line_subject;
        break missingId;
      }

      RelativeLayout layoutPaid = ViewBindings.findChildViewById(rootView, R.id.layout_paid);
      if (layoutPaid == null) {
        id = R.id.layout_paid;
        break missingId;
      }

      // Assigned to LinearLayout. If layout_payment is some other type, a ClassCastException is
      // thrown instead of the missing-ID error.
      LinearLayout layoutPayment = ViewBindings.findChildViewById(rootView, R.id.layout_payment);
      if (layoutPayment == null) {
        id = R.id.layout_payment;
        break missingId;
      }

      RelativeLayout layoutStartDate = ViewBindings.findChildViewById(rootView, R.id.layout_start_date);
      if (layoutStartDate == null) {
        id = R.id.layout_start_date;
        break missingId;
      }

      LinearLayout layoutStartEndDate = ViewBindings.findChildViewById(rootView, R.id.layout_start_end_date);
      if (layoutStartEndDate == null) {
        id = R.id.layout_start_end_date;
        break missingId;
      }

      LinearLayout layoutTimeClass = ViewBindings.findChildViewById(rootView, R.id.layout_time_class);
      if (layoutTimeClass == null) {
        id = R.id.layout_time_class;
        break missingId;
      }

      RelativeLayout layoutTotal = ViewBindings.findChildViewById(rootView, R.id.layout_total);
      if (layoutTotal == null) {
        id = R.id.layout_total;
        break missingId;
      }

      // Looked up last among the containers; it must be a RelativeLayout like most of them.
      RelativeLayout tblEnrollmentRecord = ViewBindings.findChildViewById(rootView, R.id.tbl_enrollment_record);
      if (tblEnrollmentRecord == null) {
        id = R.id.tbl_enrollment_record;
        break missingId;
      }

      // The nine TextView lookups start here. They run only after all thirteen containers have
      // been found.
      TextView txtClass = ViewBindings.findChildViewById(rootView, R.id.txt_class);
      if (txtClass == null) {
        id = R.id.txt_class;
        break missingId;
      }

      TextView txtClassTime = ViewBindings.findChildViewById(rootView, R.id.txt_class_time);
      if (txtClassTime == null) {
        id = R.id.txt_class_time;
        break missingId;
      }

      TextView txtEndDate = ViewBindings.findChildViewById(rootView, R.id.txt_end_date);
      if (txtEndDate == null) {
        id = R.id.txt_end_date;
        break missingId;
      }

      TextView txtEnrollmentDate = ViewBindings.findChildViewById(rootView, R.id.txt_enrollment_date);
      if (txtEnrollmentDate == null) {
        id = R.id.txt_enrollment_date;
        break missingId;
      }

      TextView txtPaid = ViewBindings.findChildViewById(rootView, R.id.txt_paid);
      if (txtPaid == null) {
        id = R.id.txt_paid;
        break missingId;
      }

      TextView txtStartDate = ViewBindings.findChildViewById(rootView, R.id.txt_start_date);
      if (txtStartDate == null) {
        id = R.id.txt_start_date;
        break missingId;
      }

      TextView txtStudentName = ViewBindings.findChildViewById(rootView, R.id.txt_student_name);
      if (txtStudentName == null) {
        id = R.id.txt_student_name;
        break missingId;
      }

      TextView txtSubject = ViewBindings.findChildViewById(rootView, R.id.txt_subject);
      if (txtSubject == null) {
        id = R.id.txt_subject;
        break missingId;
      }

      TextView txtTotal = ViewBindings.findChildViewById(rootView, R.id.txt_total);
      if (txtTotal == null) {
        id = R.id.txt_total;
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout. The arguments follow the constructor's
      // order, not a separate mapping.
      return new HeaderEnrollmentRecordBinding((RelativeLayout) rootView, layoutClass,
          layoutClassTime, layoutEndDate, layoutLineEnrollmentDate, layoutLineStudent,
          layoutLineSubject, layoutPaid, layoutPayment, layoutStartDate, layoutStartEndDate,
          layoutTimeClass, layoutTotal, tblEnrollmentRecord, txtClass, txtClassTime, txtEndDate,
          txtEnrollmentDate, txtPaid, txtStartDate, txtStudentName, txtSubject, txtTotal);
    }
    // Resolves the first missing ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
