/*
 * Binds the unread message row layout, which has a ConstraintLayout root and one required text
 * view. bind looks that view up by id inside a labeled block. If the view is absent, the block is
 * left and the id becomes a resource name in the thrown exception; otherwise the root is cast and
 * both are stored. The inflate overloads inflate the layout and end in bind.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;

public final class UnreadMessageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notificationMessageHint;

  private UnreadMessageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notificationMessageHint) {
    this.rootView = rootView;
    this.notificationMessageHint = notificationMessageHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnreadMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnreadMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the row is added to parent only when attachToParent
    // is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.unread_message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnreadMessageListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.notification_message_hint;
      TextView notificationMessageHint = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessageHint == null) {
        break missingId;
      }

      return new UnreadMessageListItemBinding((ConstraintLayout) rootView,
          notificationMessageHint);
    }
    // Only one lookup comes before this point, so the message always names
    // notification_message_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
