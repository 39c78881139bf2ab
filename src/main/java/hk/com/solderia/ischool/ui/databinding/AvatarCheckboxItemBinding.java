/*
 * Binds the avatar_checkbox_item layout, rooted at a ConstraintLayout, to typed fields for an
 * avatar, a checkbox image and two text views. Both inflate overloads produce a fresh root and
 * pass it to bind, which resolves each child by id and builds the holder. A missing child ends
 * bind with a NullPointerException that names the resource, and a root of another type fails the
 * ConstraintLayout cast.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.iSchoolImageAvatarView;

public final class AvatarCheckboxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final iSchoolImageAvatarView avatar;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtUsername;

  private AvatarCheckboxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull iSchoolImageAvatarView avatar, @NonNull ImageView checkbox,
      @NonNull TextView txtName, @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkbox = checkbox;
    this.txtName = txtName;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters here; attaching is handled below so
    // that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.avatar_checkbox_item, parent, false);
    // If attachToParent is true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarCheckboxItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block reports exactly the child that was
    // not found.
    missingId: {
      id = R.id.avatar;
      iSchoolImageAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing child is reported
      // before a wrong root type would cause a ClassCastException.
      return new AvatarCheckboxItemBinding((ConstraintLayout) rootView, avatar, checkbox, txtName,
          txtUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
