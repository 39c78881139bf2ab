/*
 * Binds the attendance message layout, a ConstraintLayout holding a circular image and a message
 * text. The inflate overloads inflate the layout detached and add the root to the parent only on
 * request. bind checks for both children, img first, and throws naming whichever is missing first.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.com.solderia.ischool.ui.R;

public final class AttendanceMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final AppCompatTextView txtMessage;

  private AttendanceMessageBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView img,
      @NonNull AppCompatTextView txtMessage) {
    this.rootView = rootView;
    this.img = img;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attendance_message, parent, false);
    // parent is touched only when attachToParent is true, and it must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If img is missing, txt_message is never checked, so only img appears in the exception.
      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt_message;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // getRoot returns this ConstraintLayout, so the cast fails with ClassCastException if bind
      // was given a view of another type.
      return new AttendanceMessageBinding((ConstraintLayout) rootView, img, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
