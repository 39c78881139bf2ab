/*
 * Binds the coupon selector dialog layout. inflate builds the view tree from the layout resource,
 * optionally adds it to a parent, and hands it to bind. bind looks up the barrier, close image,
 * deselect text, nested empty-view layout, list and terms text by id and stores them in final
 * fields. The binding keeps no state beyond these references, and getRoot returns the same root
 * ConstraintLayout that bind received.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.ui.databinding.EmptyViewBinding;

/**
 * A view binding class for the layout resource file R.layout.coupon_selector_dialog.
 */
public final class CouponSelectorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierDialog;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnDeselect;

  @NonNull
  public final EmptyViewBinding empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView txtCouponTnc;

  private CouponSelectorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDialog, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatTextView btnDeselect, @NonNull EmptyViewBinding empty,
      @NonNull RecyclerView list, @NonNull AppCompatTextView txtCouponTnc) {
    this.rootView = rootView;
    this.barrierDialog = barrierDialog;
    this.btnClose = btnClose;
    this.btnDeselect = btnDeselect;
    this.empty = empty;
    this.list = list;
    this.txtCouponTnc = txtCouponTnc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to inflate is always false, so parent only supplies layout params and
    // does not receive the view; addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_selector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponSelectorDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view, so if both btn_close and
      // list were missing the exception would name only btn_close.
      id = R.id.barrier_dialog;
      Barrier barrierDialog = ViewBindings.findChildViewById(rootView, id);
      if (barrierDialog == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_deselect;
      AppCompatTextView btnDeselect = ViewBindings.findChildViewById(rootView, id);
      if (btnDeselect == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The view found under the empty id is wrapped in its own nested binding, so callers reach
      // its children through the empty field rather than through a raw View.
      EmptyViewBinding binding_empty = EmptyViewBinding.bind(empty);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.txt_coupon_tnc;
      AppCompatTextView txtCouponTnc = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponTnc == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found; a root of another
      // type would throw ClassCastException here.
      return new CouponSelectorDialogBinding((ConstraintLayout) rootView, barrierDialog, btnClose,
          btnDeselect, binding_empty, list, txtCouponTnc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
