/*
 * Holds typed references to a point record row: icon, title, subtype, amount, issue date, remarks
 * and a text guideline. Both inflate overloads end in bind, which resolves the seven children in
 * field order. It builds the holder only when all are present; otherwise it throws naming the
 * first missing id. getRoot returns the ConstraintLayout that holds the row's views.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;

public final class PointRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is an invisible positioning helper, yet it is still required: a layout without
   * guideline_txt makes bind throw.
   */
  @NonNull
  public final Guideline guidelineTxt;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtIssueDate;

  @NonNull
  public final AppCompatTextView txtRemarks;

  @NonNull
  public final AppCompatTextView txtSubtype;

  @NonNull
  public final AppCompatTextView txtTitle;

  private PointRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineTxt, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView txtAmount, @NonNull AppCompatTextView txtIssueDate,
      @NonNull AppCompatTextView txtRemarks, @NonNull AppCompatTextView txtSubtype,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.guidelineTxt = guidelineTxt;
    this.imgIcon = imgIcon;
    this.txtAmount = txtAmount;
    this.txtIssueDate = txtIssueDate;
    this.txtRemarks = txtRemarks;
    this.txtSubtype = txtSubtype;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.point_record_item, parent, false);
    // attachToParent true requires a non-null parent, since the view is added with parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for a chain of nested ifs: any null lookup breaks to the throw
    // below. Reaching the return means all seven views were found.
    missingId: {
      id = R.id.guideline_txt;
      Guideline guidelineTxt = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTxt == null) {
        break missingId;
      }

      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      AppCompatTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_issue_date;
      AppCompatTextView txtIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (txtIssueDate == null) {
        break missingId;
      }

      id = R.id.txt_remarks;
      AppCompatTextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txt_subtype;
      AppCompatTextView txtSubtype = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtype == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new PointRecordItemBinding((ConstraintLayout) rootView, guidelineTxt, imgIcon,
          txtAmount, txtIssueDate, txtRemarks, txtSubtype, txtTitle);
    }
    // Example: with img_icon missing, guideline_txt is found and id becomes R.id.img_icon, whose
    // lookup returns null. The exception reports that name and none of the later ids such as
    // txt_title, even if they are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
