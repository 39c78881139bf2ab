/*
 * Binds the outstanding-payment panel, a ConstraintLayout with an icon image, an amount text and a
 * title text. The inflate overloads inflate detached, optionally attach the root to a parent, and
 * then call bind. bind looks up the icon, the amount and the title in that order. It returns a
 * binding only when all three exist, and otherwise throws naming the first absent ID.
 */
package hk.com.solderia.ischool.ui.databinding;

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

import hk.com.solderia.ischool.ui.R;

public final class AttendanceOutstandingPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgOutstandingPaymentIcon;

  @NonNull
  public final AppCompatTextView txtOutstandingPayment;

  @NonNull
  public final AppCompatTextView txtOutstandingPaymentTitle;

  private AttendanceOutstandingPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgOutstandingPaymentIcon,
      @NonNull AppCompatTextView txtOutstandingPayment,
      @NonNull AppCompatTextView txtOutstandingPaymentTitle) {
    this.rootView = rootView;
    this.imgOutstandingPaymentIcon = imgOutstandingPaymentIcon;
    this.txtOutstandingPayment = txtOutstandingPayment;
    this.txtOutstandingPaymentTitle = txtOutstandingPaymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceOutstandingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceOutstandingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps attachment optional while still using
    // parent's layout params when parent is non-null.
    View root = inflater.inflate(R.layout.attendance_outstanding_payment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here. The root is added before bind, so a
      // failed bind leaves it in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceOutstandingPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so the break leaves id on the missing view. For
    // example, an absent txt_outstanding_payment is reported even if the title is also absent.
    missingId: {
      id = R.id.img_outstanding_payment_icon;
      AppCompatImageView imgOutstandingPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgOutstandingPaymentIcon == null) {
        break missingId;
      }

      id = R.id.txt_outstanding_payment;
      AppCompatTextView txtOutstandingPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtOutstandingPayment == null) {
        break missingId;
      }

      id = R.id.txt_outstanding_payment_title;
      AppCompatTextView txtOutstandingPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOutstandingPaymentTitle == null) {
        break missingId;
      }

      // Reached only with all three children present. The cast throws ClassCastException when the
      // root is not a ConstraintLayout.
      return new AttendanceOutstandingPaymentBinding((ConstraintLayout) rootView,
          imgOutstandingPaymentIcon, txtOutstandingPayment, txtOutstandingPaymentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
