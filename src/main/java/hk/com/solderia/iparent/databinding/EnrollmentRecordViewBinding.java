/*
 * Holds typed references to every view of the enrollment_record_view layout, so callers never
 * repeat id lookups. inflate attaches the layout's content straight into a caller-supplied parent,
 * and bind then searches that parent for 36 required views. bind hands the views to a private
 * constructor that only stores them. Because the constructor is private, every instance has passed
 * the lookups in bind, so every public field is non-null. A missing id stops binding with a
 * NullPointerException naming that id; no partly filled object is ever returned.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.widget.iSchoolImageAvatarView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. All fields are final
 * and are set once in the constructor.
 */
public final class EnrollmentRecordViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This field and the other Group fields through groupTotalPaid are ConstraintLayout Groups.
   * Setting a Group's visibility applies it to every view the Group references, so one call shows
   * or hides a whole section.
   */
  @NonNull
  public final Group groupClass;

  @NonNull
  public final Group groupClassClassTime;

  @NonNull
  public final Group groupClassTime;

  @NonNull
  public final Group groupEndDate;

  @NonNull
  public final Group groupEnrollmentDate;

  @NonNull
  public final Group groupPaid;

  @NonNull
  public final Group groupRemarks;

  @NonNull
  public final Group groupStartDate;

  @NonNull
  public final Group groupStartEndDate;

  @NonNull
  public final Group groupStudent;

  @NonNull
  public final Group groupSubject;

  @NonNull
  public final Group groupTotal;

  @NonNull
  public final Group groupTotalPaid;

  /**
   * A Guideline only anchors positions and is never drawn. It is still a required lookup in bind,
   * so removing it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * Most icon fields are CircleImageView, but imgNext is a plain ImageView and imgStudent has its
   * own view type. Code that handles all image fields together therefore cannot assume
   * CircleImageView for each of them.
   */
  @NonNull
  public final CircleImageView imgClass;

  @NonNull
  public final CircleImageView imgClassTime;

  @NonNull
  public final CircleImageView imgEndDate;

  @NonNull
  public final CircleImageView imgEnrollmentDate;

  @NonNull
  public final CircleImageView imgInvoiceRemarks;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final CircleImageView imgPaid;

  @NonNull
  public final CircleImageView imgStartDate;

  @NonNull
  public final iSchoolImageAvatarView imgStudent;

  @NonNull
  public final CircleImageView imgSubject;

  @NonNull
  public final CircleImageView imgTotal;

  @NonNull
  public final TextView txtClass;

  @NonNull
  public final TextView txtClassTime;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtEnrollmentDate;

  @NonNull
  public final TextView txtInvoiceRemarks;

  @NonNull
  public final TextView txtPaid;

  /**
   * Declared as AppCompatTextView rather than TextView. The assignment in bind casts to this type,
   * so a view with this id of another class throws ClassCastException there.
   */
  @NonNull
  public final AppCompatTextView txtRemainingMakeupQuota;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtStudentName;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView txtTotal;

  /**
   * Only stores what bind found. It performs no lookups or null checks of its own and relies on
   * bind having rejected every null.
   */
  private EnrollmentRecordViewBinding(@NonNull View rootView, @NonNull Group groupClass,
      @NonNull Group groupClassClassTime, @NonNull Group groupClassTime,
      @NonNull Group groupEndDate, @NonNull Group groupEnrollmentDate, @NonNull Group groupPaid,
      @NonNull Group groupRemarks, @NonNull Group groupStartDate, @NonNull Group groupStartEndDate,
      @NonNull Group groupStudent, @NonNull Group groupSubject, @NonNull Group groupTotal,
      @NonNull Group groupTotalPaid, @NonNull Guideline guideline2,
      @NonNull CircleImageView imgClass, @NonNull CircleImageView imgClassTime,
      @NonNull CircleImageView imgEndDate, @NonNull CircleImageView imgEnrollmentDate,
      @NonNull CircleImageView imgInvoiceRemarks, @NonNull ImageView imgNext,
      @NonNull CircleImageView imgPaid, @NonNull CircleImageView imgStartDate,
      @NonNull iSchoolImageAvatarView imgStudent, @NonNull CircleImageView imgSubject,
      @NonNull CircleImageView imgTotal, @NonNull TextView txtClass, @NonNull TextView txtClassTime,
      @NonNull TextView txtEndDate, @NonNull TextView txtEnrollmentDate,
      @NonNull TextView txtInvoiceRemarks, @NonNull TextView txtPaid,
      @NonNull AppCompatTextView txtRemainingMakeupQuota, @NonNull TextView txtStartDate,
      @NonNull TextView txtStudentName, @NonNull TextView txtSubject, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.groupClass = groupClass;
    this.groupClassClassTime = groupClassClassTime;
    this.groupClassTime = groupClassTime;
    this.groupEndDate = groupEndDate;
    this.groupEnrollmentDate = groupEnrollmentDate;
    this.groupPaid = groupPaid;
    this.groupRemarks = groupRemarks;
    this.groupStartDate = groupStartDate;
    this.groupStartEndDate = groupStartEndDate;
    this.groupStudent = groupStudent;
    this.groupSubject = groupSubject;
    this.groupTotal = groupTotal;
    this.groupTotalPaid = groupTotalPaid;
    this.guideline2 = guideline2;
    this.imgClass = imgClass;
    this.imgClassTime = imgClassTime;
    this.imgEndDate = imgEndDate;
    this.imgEnrollmentDate = imgEnrollmentDate;
    this.imgInvoiceRemarks = imgInvoiceRemarks;
    this.imgNext = imgNext;
    this.imgPaid = imgPaid;
    this.imgStartDate = imgStartDate;
    this.imgStudent = imgStudent;
    this.imgSubject = imgSubject;
    this.imgTotal = imgTotal;
    this.txtClass = txtClass;
    this.txtClassTime = txtClassTime;
    this.txtEndDate = txtEndDate;
    this.txtEnrollmentDate = txtEnrollmentDate;
    this.txtInvoiceRemarks = txtInvoiceRemarks;
    this.txtPaid = txtPaid;
    this.txtRemainingMakeupQuota = txtRemainingMakeupQuota;
    this.txtStartDate = txtStartDate;
    this.txtStudentName = txtStudentName;
    this.txtSubject = txtSubject;
    this.txtTotal = txtTotal;
  }

  /**
   * Returns the same view bind searched. After inflate, that is the caller's parent rather than a
   * freshly inflated view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Offers no attachToParent choice, unlike the bindings that take a flag. The two-argument
   * LayoutInflater.inflate with a non-null root always attaches the inflated content to that root,
   * so the content ends up under parent.
   */
  @NonNull
  public static EnrollmentRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because @NonNull is not enforced at runtime. Without a parent
    // there is nothing to attach the content to and nothing for bind to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored: with a non-null root the inflater returns the root itself, so
    // binding against parent finds the same content.
    inflater.inflate(R.layout.enrollment_record_view, parent);
    // The binding's root becomes parent itself, so getRoot on the result returns the caller's own
    // container.
    return bind(parent);
  }

  /**
   * Performs lookups only and inflates nothing, so it can also be called on a view that already
   * contains this layout's content.
   */
  @NonNull
  public static EnrollmentRecordViewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When the block is left early, id therefore still holds
    // the id of the view that was missing.
    int id;
    // The labelled block is a single failure exit. Any break skips the return and lands on the
    // error path below, and the block cannot fall through because it ends with a return.
    missingId: {
      id = R.id.group_class;
      // findChildViewById searches rootView's descendants. The checks run in this fixed order, so
      // if both group_paid and txt_total were absent, the exception would name group_paid because
      // it is checked first.
      Group groupClass = ViewBindings.findChildViewById(rootView, id);
      if (groupClass == null) {
        break missingId;
      }

      id = R.id.group_class_class_time;
      Group groupClassClassTime = ViewBindings.findChildViewById(rootView, id);
      if (groupClassClassTime == null) {
        break missingId;
      }

      id = R.id.group_class_time;
      Group groupClassTime = ViewBindings.findChildViewById(rootView, id);
      if (groupClassTime == null) {
        break missingId;
      }

      id = R.id.group_end_date;
      Group groupEndDate = ViewBindings.findChildViewById(rootView, id);
      if (groupEndDate == null) {
        break missingId;
      }

      id = R.id.group_enrollment_date;
      Group groupEnrollmentDate = ViewBindings.findChildViewById(rootView, id);
      if (groupEnrollmentDate == null) {
        break missingId;
      }

      id = R.id.group_paid;
      Group groupPaid = ViewBindings.findChildViewById(rootView, id);
      if (groupPaid == null) {
        break missingId;
      }

      id = R.id.group_remarks;
      Group groupRemarks = ViewBindings.findChildViewById(rootView, id);
      if (groupRemarks == null) {
        break missingId;
      }

      id = R.id.group_start_date;
      Group groupStartDate = ViewBindings.findChildViewById(rootView, id);
      if (groupStartDate == null) {
        break missingId;
      }

      id = R.id.group_start_end_date;
      Group groupStartEndDate = ViewBindings.findChildViewById(rootView, id);
      if (groupStartEndDate == null) {
        break missingId;
      }

      id = R.id.group_student;
      Group groupStudent = ViewBindings.findChildViewById(rootView, id);
      if (groupStudent == null) {
        break missingId;
      }

      id = R.id.group_subject;
      Group groupSubject = ViewBindings.findChildViewById(rootView, id);
      if (groupSubject == null) {
        break missingId;
      }

      id = R.id.group_total;
      Group groupTotal = ViewBindings.findChildViewById(rootView, id);
      if (groupTotal == null) {
        break missingId;
      }

      id = R.id.group_total_paid;
      Group groupTotalPaid = ViewBindings.findChildViewById(rootView, id);
      if (groupTotalPaid == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.img_class;
      CircleImageView imgClass = ViewBindings.findChildViewById(rootView, id);
      if (imgClass == null) {
        break missingId;
      }

      id = R.id.img_class_time;
      CircleImageView imgClassTime = ViewBindings.findChildViewById(rootView, id);
      if (imgClassTime == null) {
        break missingId;
      }

      id = R.id.img_end_date;
      CircleImageView imgEndDate = ViewBindings.findChildViewById(rootView, id);
      if (imgEndDate == null) {
        break missingId;
      }

      id = R.id.img_enrollment_date;
      CircleImageView imgEnrollmentDate = ViewBindings.findChildViewById(rootView, id);
      if (imgEnrollmentDate == null) {
        break missingId;
      }

      id = R.id.img_invoice_remarks;
      CircleImageView imgInvoiceRemarks = ViewBindings.findChildViewById(rootView, id);
      if (imgInvoiceRemarks == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_paid;
      CircleImageView imgPaid = ViewBindings.findChildViewById(rootView, id);
      if (imgPaid == null) {
        break missingId;
      }

      id = R.id.img_start_date;
      CircleImageView imgStartDate = ViewBindings.findChildViewById(rootView, id);
      if (imgStartDate == null) {
        break missingId;
      }

      id = R.id.img_student;
      // Like every lookup here, the generic result is cast to the declared type at assignment. A
      // view with this id but a different class raises ClassCastException rather than the
      // missing-view error.
      iSchoolImageAvatarView imgStudent = ViewBindings.findChildViewById(rootView, id);
      if (imgStudent == null) {
        break missingId;
      }

      id = R.id.img_subject;
      CircleImageView imgSubject = ViewBindings.findChildViewById(rootView, id);
      if (imgSubject == null) {
        break missingId;
      }

      id = R.id.img_total;
      CircleImageView imgTotal = ViewBindings.findChildViewById(rootView, id);
      if (imgTotal == null) {
        break missingId;
      }

      id = R.id.txt_class;
      TextView txtClass = ViewBindings.findChildViewById(rootView, id);
      if (txtClass == null) {
        break missingId;
      }

      id = R.id.txt_class_time;
      TextView txtClassTime = ViewBindings.findChildViewById(rootView, id);
      if (txtClassTime == null) {
        break missingId;
      }

      id = R.id.txt_end_date;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txt_enrollment_date;
      TextView txtEnrollmentDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEnrollmentDate == null) {
        break missingId;
      }

      id = R.id.txt_invoice_remarks;
      TextView txtInvoiceRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceRemarks == null) {
        break missingId;
      }

      id = R.id.txt_paid;
      TextView txtPaid = ViewBindings.findChildViewById(rootView, id);
      if (txtPaid == null) {
        break missingId;
      }

      id = R.id.txt_remaining_makeup_quota;
      // The only text lookup typed as AppCompatTextView instead of TextView, matching its field.
      AppCompatTextView txtRemainingMakeupQuota = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingMakeupQuota == null) {
        break missingId;
      }

      id = R.id.txt_start_date;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txt_student_name;
      TextView txtStudentName = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentName == null) {
        break missingId;
      }

      id = R.id.txt_subject;
      TextView txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned non-null. The argument order must match the
      // constructor's parameter order, since many parameters share a type and a swap would still
      // compile.
      return new EnrollmentRecordViewBinding(rootView, groupClass, groupClassClassTime,
          groupClassTime, groupEndDate, groupEnrollmentDate, groupPaid, groupRemarks, groupStartDate,
          groupStartEndDate, groupStudent, groupSubject, groupTotal, groupTotalPaid, guideline2,
          imgClass, imgClassTime, imgEndDate, imgEnrollmentDate, imgInvoiceRemarks, imgNext, imgPaid,
          imgStartDate, imgStudent, imgSubject, imgTotal, txtClass, txtClassTime, txtEndDate,
          txtEnrollmentDate, txtInvoiceRemarks, txtPaid, txtRemainingMakeupQuota, txtStartDate,
          txtStudentName, txtSubject, txtTotal);
    }
    // getResourceName turns the numeric id into its package-qualified name, such as one ending in
    // id/group_paid, so the message is readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException rather than a resource exception, and nothing here
    // catches it, so callers that want to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
