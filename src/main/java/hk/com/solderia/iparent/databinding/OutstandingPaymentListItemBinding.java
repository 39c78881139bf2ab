/*
 * Wraps the outstanding payment list item layout so callers reach its button and hint text through
 * typed fields instead of repeated id lookups. Both inflate overloads lead into bind, which
 * resolves each required child once and builds a holder whose fields never change. getRoot then
 * hands back the ConstraintLayout for the caller to attach or return.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;

public final class OutstandingPaymentListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton notificationMessageBtn;

  @NonNull
  public final AppCompatTextView notificationMessageHint;

  private OutstandingPaymentListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton notificationMessageBtn,
      @NonNull AppCompatTextView notificationMessageHint) {
    this.rootView = rootView;
    this.notificationMessageBtn = notificationMessageBtn;
    this.notificationMessageHint = notificationMessageHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutstandingPaymentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutstandingPaymentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // separately below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.outstanding_payment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutstandingPaymentListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a lookup returns null and the block is
    // left, id therefore names the first missing view.
    missingId: {
      id = R.id.notification_message_btn;
      AppCompatButton notificationMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessageBtn == null) {
        break missingId;
      }

      id = R.id.notification_message_hint;
      AppCompatTextView notificationMessageHint = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessageHint == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new OutstandingPaymentListItemBinding((ConstraintLayout) rootView,
          notificationMessageBtn, notificationMessageHint);
    }
    // getResourceName turns the numeric id into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
