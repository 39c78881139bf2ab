/*
 * Binds the point-redemption dialog layout, whose root ConstraintLayout holds six text views, two
 * inner ConstraintLayouts, a close image and a redeem button. inflate creates the view tree from
 * the layout resource and passes it to bind. bind finds each child by id in a fixed order and,
 * only when all ten exist, builds an instance exposing them as final public fields. Callers read
 * or update those views through the fields and attach the whole dialog through getRoot, which
 * returns the root that bind was given.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;

/**
 * A view binding class for the layout resource file R.layout.dialog_point_redeem.
 */
public final class DialogPointRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentConjunction;

  @NonNull
  public final AppCompatTextView contentPoint;

  @NonNull
  public final AppCompatTextView contentPointLabel;

  @NonNull
  public final AppCompatTextView contentRemark;

  @NonNull
  public final AppCompatTextView contentTitle;

  @NonNull
  public final AppCompatTextView contentValid;

  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final ConstraintLayout dialogBody;

  @NonNull
  public final AppCompatImageView dialogCloseBtn;

  @NonNull
  public final AppCompatButton dialogRedeemBtn;

  /**
   * Private so that instances come only from bind, which supplies each argument as a view it has
   * already found to be non-null.
   */
  private DialogPointRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentConjunction, @NonNull AppCompatTextView contentPoint,
      @NonNull AppCompatTextView contentPointLabel, @NonNull AppCompatTextView contentRemark,
      @NonNull AppCompatTextView contentTitle, @NonNull AppCompatTextView contentValid,
      @NonNull ConstraintLayout dialog, @NonNull ConstraintLayout dialogBody,
      @NonNull AppCompatImageView dialogCloseBtn, @NonNull AppCompatButton dialogRedeemBtn) {
    this.rootView = rootView;
    this.contentConjunction = contentConjunction;
    this.contentPoint = contentPoint;
    this.contentPointLabel = contentPointLabel;
    this.contentRemark = contentRemark;
    this.contentTitle = contentTitle;
    this.contentValid = contentValid;
    this.dialog = dialog;
    this.dialogBody = dialogBody;
    this.dialogCloseBtn = dialogCloseBtn;
    this.dialogRedeemBtn = dialogRedeemBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the attach flag false gives the root layout params generated
    // from parent without attaching it; addView below does the attaching, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_point_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointRedeemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is overwritten before each lookup so that, after a break, it holds the id of the
      // missing view; for example, if content_remark is absent, the three earlier lookups succeed
      // and the message names content_remark.
      id = R.id.content_conjunction;
      AppCompatTextView contentConjunction = ViewBindings.findChildViewById(rootView, id);
      if (contentConjunction == null) {
        break missingId;
      }

      id = R.id.content_point;
      AppCompatTextView contentPoint = ViewBindings.findChildViewById(rootView, id);
      if (contentPoint == null) {
        break missingId;
      }

      id = R.id.content_point_label;
      AppCompatTextView contentPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentPointLabel == null) {
        break missingId;
      }

      id = R.id.content_remark;
      AppCompatTextView contentRemark = ViewBindings.findChildViewById(rootView, id);
      if (contentRemark == null) {
        break missingId;
      }

      id = R.id.content_title;
      AppCompatTextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.content_valid;
      AppCompatTextView contentValid = ViewBindings.findChildViewById(rootView, id);
      if (contentValid == null) {
        break missingId;
      }

      // dialog and dialogBody are found by id under the root, so they are distinct from the root
      // that getRoot returns, even though all three are ConstraintLayouts.
      id = R.id.dialog;
      ConstraintLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dialog_body;
      ConstraintLayout dialogBody = ViewBindings.findChildViewById(rootView, id);
      if (dialogBody == null) {
        break missingId;
      }

      id = R.id.dialog_close_btn;
      AppCompatImageView dialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.dialog_redeem_btn;
      AppCompatButton dialogRedeemBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogRedeemBtn == null) {
        break missingId;
      }

      return new DialogPointRedeemBinding((ConstraintLayout) rootView, contentConjunction,
          contentPoint, contentPointLabel, contentRemark, contentTitle, contentValid, dialog,
          dialogBody, dialogCloseBtn, dialogRedeemBtn);
    }
    // getResourceName yields a package:type/entry name, so the exception text shows the id's name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
