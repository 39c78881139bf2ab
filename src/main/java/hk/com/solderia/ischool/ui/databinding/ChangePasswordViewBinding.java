/*
 * Collects the five views of the change_password_view layout: three EditText fields, a
 * LinearLayout and an AppCompatButton. inflate adds the layout's views straight into the given
 * parent and binds that parent, so the binding's root is the parent itself rather than a view the
 * inflater creates. bind looks each view up by id beneath the root in a fixed order and throws on
 * the first one it cannot find. Callers therefore get either a binding with every field set or an
 * exception.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;

public final class ChangePasswordViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText editNewPassword;

  @NonNull
  public final EditText editNewPasswordRepeat;

  @NonNull
  public final EditText editOldPassword;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final AppCompatButton txtChangePassword;

  private ChangePasswordViewBinding(@NonNull View rootView, @NonNull EditText editNewPassword,
      @NonNull EditText editNewPasswordRepeat, @NonNull EditText editOldPassword,
      @NonNull LinearLayout layoutPassword, @NonNull AppCompatButton txtChangePassword) {
    this.rootView = rootView;
    this.editNewPassword = editNewPassword;
    this.editNewPasswordRepeat = editNewPasswordRepeat;
    this.editOldPassword = editOldPassword;
    this.layoutPassword = layoutPassword;
    this.txtChangePassword = txtChangePassword;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because it both receives the inflated views and becomes the binding's
    // root, so a null parent fails here, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attachToRoot flag, the inflater attaches the views to parent and
    // returns parent, so the return value is dropped and parent is bound directly.
    inflater.inflate(R.layout.change_password_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ChangePasswordViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.edit_new_password;
      EditText editNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editNewPassword == null) {
        break missingId;
      }

      id = R.id.edit_new_password_repeat;
      EditText editNewPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (editNewPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.edit_old_password;
      EditText editOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (editOldPassword == null) {
        break missingId;
      }

      id = R.id.layout_password;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.txt_change_password;
      AppCompatButton txtChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePassword == null) {
        break missingId;
      }

      return new ChangePasswordViewBinding(rootView, editNewPassword, editNewPasswordRepeat,
          editOldPassword, layoutPassword, txtChangePassword);
    }
    // Only a break reaches this line, and id then holds the first missing view in lookup order.
    // For example, if edit_new_password_repeat is absent, the message names it and the later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
