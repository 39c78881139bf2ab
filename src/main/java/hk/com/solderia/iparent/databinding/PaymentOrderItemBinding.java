/*
 * Holds typed references to the seven views of a payment order row: title, three description
 * lines, amount, avatar and a selection image. Callers inflate through either inflate overload or
 * pass an existing view to bind. bind checks each child in turn and fails on the first one absent,
 * so a holder exists only when all seven were found. The fields are final, so a holder stays tied
 * to one row view for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.widget.iSchoolImageAvatarView;

public final class PaymentOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView orderAmt;

  @NonNull
  public final iSchoolImageAvatarView orderAvatar;

  @NonNull
  public final AppCompatTextView orderDesc1;

  @NonNull
  public final AppCompatTextView orderDesc2;

  @NonNull
  public final AppCompatTextView orderDesc3;

  @NonNull
  public final AppCompatImageView orderSelected;

  @NonNull
  public final AppCompatTextView orderTitle;

  private PaymentOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView orderAmt, @NonNull iSchoolImageAvatarView orderAvatar,
      @NonNull AppCompatTextView orderDesc1, @NonNull AppCompatTextView orderDesc2,
      @NonNull AppCompatTextView orderDesc3, @NonNull AppCompatImageView orderSelected,
      @NonNull AppCompatTextView orderTitle) {
    this.rootView = rootView;
    this.orderAmt = orderAmt;
    this.orderAvatar = orderAvatar;
    this.orderDesc1 = orderDesc1;
    this.orderDesc2 = orderDesc2;
    this.orderDesc3 = orderDesc3;
    this.orderSelected = orderSelected;
    this.orderTitle = orderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while honouring attachToParent below lets the inflater size the root for
    // parent. It also makes inflate return the item root itself, since attaching through inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.payment_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields. The first null one breaks out with id still set
    // to it, so only that view is reported even if several are missing.
    missingId: {
      id = R.id.order_amt;
      AppCompatTextView orderAmt = ViewBindings.findChildViewById(rootView, id);
      if (orderAmt == null) {
        break missingId;
      }

      id = R.id.order_avatar;
      iSchoolImageAvatarView orderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (orderAvatar == null) {
        break missingId;
      }

      id = R.id.order_desc1;
      AppCompatTextView orderDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (orderDesc1 == null) {
        break missingId;
      }

      id = R.id.order_desc2;
      AppCompatTextView orderDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (orderDesc2 == null) {
        break missingId;
      }

      id = R.id.order_desc3;
      AppCompatTextView orderDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (orderDesc3 == null) {
        break missingId;
      }

      id = R.id.order_selected;
      AppCompatImageView orderSelected = ViewBindings.findChildViewById(rootView, id);
      if (orderSelected == null) {
        break missingId;
      }

      id = R.id.order_title;
      AppCompatTextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      return new PaymentOrderItemBinding((ConstraintLayout) rootView, orderAmt, orderAvatar,
          orderDesc1, orderDesc2, orderDesc3, orderSelected, orderTitle);
    }
    // Example: if order_desc2 is missing, the first three lookups (amount, avatar, desc1) pass and
    // id is left at R.id.order_desc2. The thrown message then ends with a resource name of the
    // form package:id/order_desc2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
