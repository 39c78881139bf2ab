/*
 * Binds the reset_password_view layout by inflating it into a caller-supplied parent instead of
 * returning a root of its own. The single inflate overload requires that parent, inflates the
 * layout into it and then calls bind on the parent. getRoot therefore returns that parent, and all
 * nine lookups search under it. bind either returns a binding with every field set or throws,
 * naming the first id it could not find.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.backend.widget.AspectRatioLayout;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.BlurImgBGImageView;
import hk.com.solderia.ischool.widget.ProgressButton;

public final class ResetPasswordViewBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever view was passed to bind; no cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressButton btnCancel;

  @NonNull
  public final ProgressButton btnResetPassword;

  @NonNull
  public final EditText editNewPassword;

  @NonNull
  public final EditText editNewPasswordRepeat;

  @NonNull
  public final BlurImgBGImageView imgBackground;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final AspectRatioLayout layoutHeader;

  @NonNull
  public final TextView txtIcon;

  @NonNull
  public final TextView txtMsg;

  private ResetPasswordViewBinding(@NonNull View rootView, @NonNull ProgressButton btnCancel,
      @NonNull ProgressButton btnResetPassword, @NonNull EditText editNewPassword,
      @NonNull EditText editNewPasswordRepeat, @NonNull BlurImgBGImageView imgBackground,
      @NonNull LinearLayout layoutButton, @NonNull AspectRatioLayout layoutHeader,
      @NonNull TextView txtIcon, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnResetPassword = btnResetPassword;
    this.editNewPassword = editNewPassword;
    this.editNewPasswordRepeat = editNewPasswordRepeat;
    this.imgBackground = imgBackground;
    this.layoutButton = layoutButton;
    this.layoutHeader = layoutHeader;
    this.txtIcon = txtIcon;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with
    // the message parent before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so there is no
    // attachToParent flag and no addView call. Each call adds another set of these views to
    // parent.
    inflater.inflate(R.layout.reset_password_view, parent);
    // bind receives parent, so its searches cover every child of parent. A view already in parent
    // that has one of these ids may be the one found.
    return bind(parent);
  }

  @NonNull
  public static ResetPasswordViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup. If edit_new_password is missing, the break leaves id at that
    // value, the six later lookups are skipped, and the message names edit_new_password.
    missingId: {
      id = R.id.btn_cancel;
      ProgressButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_reset_password;
      ProgressButton btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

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

      id = R.id.img_background;
      BlurImgBGImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_header;
      AspectRatioLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.txt_icon;
      TextView txtIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtIcon == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // rootView is stored unchanged, so this binding accepts any View type as its root.
      return new ResetPasswordViewBinding(rootView, btnCancel, btnResetPassword, editNewPassword,
          editNewPasswordRepeat, imgBackground, layoutButton, layoutHeader, txtIcon, txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
