/*
 * Looks up twenty-one child views of a class-summary list row whose root is a RelativeLayout, and
 * keeps them in final public fields so callers read them directly instead of searching the view
 * tree again. Either inflate overload builds the row from R.layout.class_summary_list_item and
 * hands it to bind. bind resolves every id in a fixed order and calls the private constructor only
 * after all of them are found. If any lookup fails, bind throws instead of returning a partial
 * object, so every field of an existing instance is non-null.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;

/**
 * The `ClassSummaryListItemBinding` class represents a generated view binding for a specific layout.
 * It is used to bind the views in the layout to the corresponding variables in the generated
 * view class.
 *
 * It implements the `ViewBinding` interface and provides additional methods to inflate and bind the layout.
 *
 * @see ViewBinding
 */
public final class ClassSummaryListItemBinding implements ViewBinding {
  /**
   * The row's top view. bind casts the view it receives to RelativeLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Five hint TextViews, found by id anywhere under the root during bind rather than only among
   * its direct children.
   */
  @NonNull
  public final TextView classSummaryDuePaymentHint;

  @NonNull
  public final TextView classSummaryLastClassHint;

  @NonNull
  public final TextView classSummaryNextClassHint;

  @NonNull
  public final TextView classSummaryRemainingClassHint;

  @NonNull
  public final TextView classSummaryRenewHint;

  /**
   * Five ImageViews, each resolved by its own id in bind; a missing one stops binding with an
   * exception.
   */
  @NonNull
  public final ImageView imgClassRenewal;

  @NonNull
  public final ImageView imgDuePayment;

  @NonNull
  public final ImageView imgLastClass;

  @NonNull
  public final ImageView imgNextClass;

  @NonNull
  public final ImageView imgRemainingClass;

  /**
   * Five RelativeLayout containers inside the row. They are separate from rootView, which is also
   * a RelativeLayout but is never looked up by id.
   */
  @NonNull
  public final RelativeLayout layoutDuePayment;

  @NonNull
  public final RelativeLayout layoutLastClass;

  @NonNull
  public final RelativeLayout layoutNextClass;

  @NonNull
  public final RelativeLayout layoutRemainingClass;

  @NonNull
  public final RelativeLayout layoutRenewal;

  /**
   * Six TextViews, the last group bind resolves before it builds the instance.
   */
  @NonNull
  public final TextView txtClassName;

  @NonNull
  public final TextView txtLastPaymentDate;

  @NonNull
  public final TextView txtLastSection;

  @NonNull
  public final TextView txtNextSection;

  @NonNull
  public final TextView txtPaymentStatus;

  @NonNull
  public final TextView txtSumSection;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor just stores them.
   */
  private ClassSummaryListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView classSummaryDuePaymentHint, @NonNull TextView classSummaryLastClassHint,
      @NonNull TextView classSummaryNextClassHint,
      @NonNull TextView classSummaryRemainingClassHint, @NonNull TextView classSummaryRenewHint,
      @NonNull ImageView imgClassRenewal, @NonNull ImageView imgDuePayment,
      @NonNull ImageView imgLastClass, @NonNull ImageView imgNextClass,
      @NonNull ImageView imgRemainingClass, @NonNull RelativeLayout layoutDuePayment,
      @NonNull RelativeLayout layoutLastClass, @NonNull RelativeLayout layoutNextClass,
      @NonNull RelativeLayout layoutRemainingClass, @NonNull RelativeLayout layoutRenewal,
      @NonNull TextView txtClassName, @NonNull TextView txtLastPaymentDate,
      @NonNull TextView txtLastSection, @NonNull TextView txtNextSection,
      @NonNull TextView txtPaymentStatus, @NonNull TextView txtSumSection) {
    this.rootView = rootView;
    this.classSummaryDuePaymentHint = classSummaryDuePaymentHint;
    this.classSummaryLastClassHint = classSummaryLastClassHint;
    this.classSummaryNextClassHint = classSummaryNextClassHint;
    this.classSummaryRemainingClassHint = classSummaryRemainingClassHint;
    this.classSummaryRenewHint = classSummaryRenewHint;
    this.imgClassRenewal = imgClassRenewal;
    this.imgDuePayment = imgDuePayment;
    this.imgLastClass = imgLastClass;
    this.imgNextClass = imgNextClass;
    this.imgRemainingClass = imgRemainingClass;
    this.layoutDuePayment = layoutDuePayment;
    this.layoutLastClass = layoutLastClass;
    this.layoutNextClass = layoutNextClass;
    this.layoutRemainingClass = layoutRemainingClass;
    this.layoutRenewal = layoutRenewal;
    this.txtClassName = txtClassName;
    this.txtLastPaymentDate = txtLastPaymentDate;
    this.txtLastSection = txtLastSection;
    this.txtNextSection = txtNextSection;
    this.txtPaymentStatus = txtPaymentStatus;
    this.txtSumSection = txtSumSection;
  }

  /**
   * Returns the view that inflate produced or that the caller passed to bind, as cast to
   * RelativeLayout there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching. With no parent, the
   * layout params declared on the layout's root are not applied.
   */
  @NonNull
  public static ClassSummaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so the parent only supplies layout params, then
   * calls addView itself when asked. The parent must be non-null whenever attachToParent is true,
   * because addView is called on it.
   */
  @NonNull
  public static ClassSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_summary_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassSummaryListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break out of the labelled block it still
    // names the view that was not found, and the error message below reports it.
    int id;
    // Labelled block used as an early exit. Each failed lookup breaks to the throw after the
    // block, and only the path where all twenty-one lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.class_summary_due_payment_hint;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id. The result is assigned to the declared type, so a view of another class under
      // this id fails with a ClassCastException.
      TextView classSummaryDuePaymentHint = ViewBindings.findChildViewById(rootView, id);
      if (classSummaryDuePaymentHint == null) {
        break missingId;
      }

      id = R.id.class_summary_last_class_hint;
      TextView classSummaryLastClassHint = ViewBindings.findChildViewById(rootView, id);
      if (classSummaryLastClassHint == null) {
        break missingId;
      }

      id = R.id.class_summary_next_class_hint;
      TextView classSummaryNextClassHint = ViewBindings.findChildViewById(rootView, id);
      if (classSummaryNextClassHint == null) {
        break missingId;
      }

      id = R.id.class_summary_remaining_class_hint;
      TextView classSummaryRemainingClassHint = ViewBindings.findChildViewById(rootView, id);
      if (classSummaryRemainingClassHint == null) {
        break missingId;
      }

      id = R.id.class_summary_renew_hint;
      TextView classSummaryRenewHint = ViewBindings.findChildViewById(rootView, id);
      if (classSummaryRenewHint == null) {
        break missingId;
      }

      id = R.id.img_class_renewal;
      ImageView imgClassRenewal = ViewBindings.findChildViewById(rootView, id);
      if (imgClassRenewal == null) {
        break missingId;
      }

      id = R.id.img_due_payment;
      ImageView imgDuePayment = ViewBindings.findChildViewById(rootView, id);
      if (imgDuePayment == null) {
        break missingId;
      }

      id = R.id.img_last_class;
      ImageView imgLastClass = ViewBindings.findChildViewById(rootView, id);
      if (imgLastClass == null) {
        break missingId;
      }

      id = R.id.img_next_class;
      ImageView imgNextClass = ViewBindings.findChildViewById(rootView, id);
      if (imgNextClass == null) {
        break missingId;
      }

      id = R.id.img_remaining_class;
      ImageView imgRemainingClass = ViewBindings.findChildViewById(rootView, id);
      if (imgRemainingClass == null) {
        break missingId;
      }

      id = R.id.layout_due_payment;
      RelativeLayout layoutDuePayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuePayment == null) {
        break missingId;
      }

      id = R.id.layout_last_class;
      RelativeLayout layoutLastClass = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastClass == null) {
        break missingId;
      }

      id = R.id.layout_next_class;
      RelativeLayout layoutNextClass = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextClass == null) {
        break missingId;
      }

      id = R.id.layout_remaining_class;
      RelativeLayout layoutRemainingClass = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemainingClass == null) {
        break missingId;
      }

      id = R.id.layout_renewal;
      RelativeLayout layoutRenewal = ViewBindings.findChildViewById(rootView, id);
      if (layoutRenewal == null) {
        break missingId;
      }

      id = R.id.txt_class_name;
      TextView txtClassName = ViewBindings.findChildViewById(rootView, id);
      if (txtClassName == null) {
        break missingId;
      }

      id = R.id.txt_last_payment_date;
      TextView txtLastPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLastPaymentDate == null) {
        break missingId;
      }

      id = R.id.txt_last_section;
      TextView txtLastSection = ViewBindings.findChildViewById(rootView, id);
      if (txtLastSection == null) {
        break missingId;
      }

      id = R.id.txt_next_section;
      TextView txtNextSection = ViewBindings.findChildViewById(rootView, id);
      if (txtNextSection == null) {
        break missingId;
      }

      id = R.id.txt_payment_status;
      TextView txtPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentStatus == null) {
        break missingId;
      }

      id = R.id.txt_sum_section;
      TextView txtSumSection = ViewBindings.findChildViewById(rootView, id);
      if (txtSumSection == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. rootView is cast to RelativeLayout only
      // now, after all the searches.
      return new ClassSummaryListItemBinding((RelativeLayout) rootView,
          classSummaryDuePaymentHint, classSummaryLastClassHint, classSummaryNextClassHint,
          classSummaryRemainingClassHint, classSummaryRenewHint, imgClassRenewal, imgDuePayment,
          imgLastClass, imgNextClass, imgRemainingClass, layoutDuePayment, layoutLastClass,
          layoutNextClass, layoutRemainingClass, layoutRenewal, txtClassName, txtLastPaymentDate,
          txtLastSection, txtNextSection, txtPaymentStatus, txtSumSection);
    }
    // For example, if txt_class_name is absent, id still holds R.id.txt_class_name,
    // getResourceName turns it into its package:type/entry name, and the exception message ends
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
