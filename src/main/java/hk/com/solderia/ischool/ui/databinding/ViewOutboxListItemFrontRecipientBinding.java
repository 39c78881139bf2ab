/*
 * Wraps the single TextView that forms the root of view_outbox_list_item_front_recipient. The
 * inflate overloads produce that view and forward it to bind. bind checks for null and casts to
 * TextView, and getRoot then returns that TextView directly.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class ViewOutboxListItemFrontRecipientBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewOutboxListItemFrontRecipientBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOutboxListItemFrontRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOutboxListItemFrontRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, and returning the root itself depends on the false
    // flag. Attaching is a separate addView step that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_outbox_list_item_front_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOutboxListItemFrontRecipientBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    return new ViewOutboxListItemFrontRecipientBinding((TextView) rootView);
  }
}
