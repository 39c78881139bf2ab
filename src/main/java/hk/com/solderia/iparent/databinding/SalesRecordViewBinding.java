/*
 * Binds the views of the sales_record_view layout, which is merged into a caller-supplied parent
 * rather than inflated as its own tree, so the parent itself becomes the binding's root. inflate
 * adds the layout's views to the parent and hands the parent to bind. bind looks up twenty
 * required children by id in a fixed order and builds the binding only when all of them are found.
 * The fields are final references to those views, so callers read and update the views through
 * them without further lookups, and the seven Group fields each show or hide, as a unit, the views
 * they reference.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.widget.iSchoolImageAvatarView;

public final class SalesRecordViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind was given; it is typed as a plain
   * View since bind accepts any view as the container.
   */
  @NonNull
  private final View rootView;

  /**
   * This is a ConstraintLayout Group: setting its visibility also sets that of every view it
   * references.
   */
  @NonNull
  public final Group groupDateTime;

  @NonNull
  public final Group groupPaid;

  @NonNull
  public final Group groupPayment;

  @NonNull
  public final Group groupRemarks;

  @NonNull
  public final Group groupStudent;

  @NonNull
  public final Group groupSubject;

  @NonNull
  public final Group groupTotal;

  /**
   * A Guideline draws nothing, yet bind treats its id as required like every other, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineVerticalHalf;

  @NonNull
  public final iSchoolImageAvatarView imgDateTime;

  @NonNull
  public final AppCompatImageView imgInvoiceRemarks;

  @NonNull
  public final AppCompatImageView imgPaid;

  @NonNull
  public final iSchoolImageAvatarView imgStudent;

  @NonNull
  public final iSchoolImageAvatarView imgSubject;

  @NonNull
  public final iSchoolImageAvatarView imgTotal;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtInvoiceRemarks;

  @NonNull
  public final TextView txtPaid;

  @NonNull
  public final TextView txtStudentName;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView txtTotal;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private SalesRecordViewBinding(@NonNull View rootView, @NonNull Group groupDateTime,
      @NonNull Group groupPaid, @NonNull Group groupPayment, @NonNull Group groupRemarks,
      @NonNull Group groupStudent, @NonNull Group groupSubject, @NonNull Group groupTotal,
      @NonNull Guideline guidelineVerticalHalf, @NonNull iSchoolImageAvatarView imgDateTime,
      @NonNull AppCompatImageView imgInvoiceRemarks, @NonNull AppCompatImageView imgPaid,
      @NonNull iSchoolImageAvatarView imgStudent, @NonNull iSchoolImageAvatarView imgSubject,
      @NonNull iSchoolImageAvatarView imgTotal, @NonNull TextView txtDateTime,
      @NonNull TextView txtInvoiceRemarks, @NonNull TextView txtPaid,
      @NonNull TextView txtStudentName, @NonNull TextView txtSubject, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.groupDateTime = groupDateTime;
    this.groupPaid = groupPaid;
    this.groupPayment = groupPayment;
    this.groupRemarks = groupRemarks;
    this.groupStudent = groupStudent;
    this.groupSubject = groupSubject;
    this.groupTotal = groupTotal;
    this.guidelineVerticalHalf = guidelineVerticalHalf;
    this.imgDateTime = imgDateTime;
    this.imgInvoiceRemarks = imgInvoiceRemarks;
    this.imgPaid = imgPaid;
    this.imgStudent = imgStudent;
    this.imgSubject = imgSubject;
    this.imgTotal = imgTotal;
    this.txtDateTime = txtDateTime;
    this.txtInvoiceRemarks = txtInvoiceRemarks;
    this.txtPaid = txtPaid;
    this.txtStudentName = txtStudentName;
    this.txtSubject = txtSubject;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, since the views are merged into it and it becomes the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to the parent, and
    // bind(parent) then searches the parent for them. If the parent already holds an earlier child
    // subtree with one of these ids, that view may be bound instead.
    inflater.inflate(R.layout.sales_record_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SalesRecordViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return, with id still
    // holding the id of the view that was not found.
    missingId: {
      // ViewBindings.findChildViewById searches the subtrees of rootView's children, not rootView
      // itself. It returns null when nothing matches or when rootView is not a ViewGroup.
      id = R.id.group_date_time;
      Group groupDateTime = ViewBindings.findChildViewById(rootView, id);
      if (groupDateTime == null) {
        break missingId;
      }

      id = R.id.group_paid;
      Group groupPaid = ViewBindings.findChildViewById(rootView, id);
      if (groupPaid == null) {
        break missingId;
      }

      id = R.id.group_payment;
      Group groupPayment = ViewBindings.findChildViewById(rootView, id);
      if (groupPayment == null) {
        break missingId;
      }

      id = R.id.group_remarks;
      Group groupRemarks = ViewBindings.findChildViewById(rootView, id);
      if (groupRemarks == null) {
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

      id = R.id.guideline_vertical_half;
      Guideline guidelineVerticalHalf = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalHalf == null) {
        break missingId;
      }

      id = R.id.img_date_time;
      iSchoolImageAvatarView imgDateTime = ViewBindings.findChildViewById(rootView, id);
      if (imgDateTime == null) {
        break missingId;
      }

      id = R.id.img_invoice_remarks;
      AppCompatImageView imgInvoiceRemarks = ViewBindings.findChildViewById(rootView, id);
      if (imgInvoiceRemarks == null) {
        break missingId;
      }

      // Lookups run in this order, so when several views are missing only the first is named; for
      // example, if both img_paid and txt_total are absent, the message names img_paid.
      id = R.id.img_paid;
      AppCompatImageView imgPaid = ViewBindings.findChildViewById(rootView, id);
      if (imgPaid == null) {
        break missingId;
      }

      id = R.id.img_student;
      iSchoolImageAvatarView imgStudent = ViewBindings.findChildViewById(rootView, id);
      if (imgStudent == null) {
        break missingId;
      }

      id = R.id.img_subject;
      iSchoolImageAvatarView imgSubject = ViewBindings.findChildViewById(rootView, id);
      if (imgSubject == null) {
        break missingId;
      }

      id = R.id.img_total;
      iSchoolImageAvatarView imgTotal = ViewBindings.findChildViewById(rootView, id);
      if (imgTotal == null) {
        break missingId;
      }

      id = R.id.txt_date_time;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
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

      // Reached only when all twenty lookups returned non-null views.
      return new SalesRecordViewBinding(rootView, groupDateTime, groupPaid, groupPayment,
          groupRemarks, groupStudent, groupSubject, groupTotal, guidelineVerticalHalf, imgDateTime,
          imgInvoiceRemarks, imgPaid, imgStudent, imgSubject, imgTotal, txtDateTime,
          txtInvoiceRemarks, txtPaid, txtStudentName, txtSubject, txtTotal);
    }
    // getResourceName turns the int id into its package:type/entry form, for example a name ending
    // in id/img_paid, so the error names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
