/*
 * Binds the login_view layout to sixteen typed child views: username and password EditTexts, a
 * ProgressButton for login, a reset-password TextView, three language-choice TextViews, country
 * image and code views, header and icon views, a BlurImgBGImageView background and a message
 * TextView. inflate adds the layout's views directly into a required parent and then binds that
 * parent, which becomes the root. bind resolves each id in a fixed order and returns a fully
 * populated binding or throws naming the first missing id. All fields are final and set once, so
 * the binding reflects the hierarchy at bind time.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.backend.widget.AspectRatioLayout;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.BlurImgBGImageView;
import hk.com.solderia.ischool.widget.ProgressButton;

public final class LoginViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressButton btnLogin;

  @NonNull
  public final TextView btnResetPassword;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editUsername;

  @NonNull
  public final BlurImgBGImageView imgBackground;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RelativeLayout layoutButton;

  @NonNull
  public final AspectRatioLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutUsername;

  @NonNull
  public final TextView loginLanguageChi;

  @NonNull
  public final TextView loginLanguageEng;

  @NonNull
  public final TextView loginLanguageSchi;

  @NonNull
  public final TextView txtCountryCode;

  @NonNull
  public final TextView txtIcon;

  @NonNull
  public final TextView txtMsg;

  /**
   * Private; called only from bind after every lookup has returned a view, so none of these fields
   * can be null.
   */
  private LoginViewBinding(@NonNull View rootView, @NonNull ProgressButton btnLogin,
      @NonNull TextView btnResetPassword, @NonNull EditText editPassword,
      @NonNull EditText editUsername, @NonNull BlurImgBGImageView imgBackground,
      @NonNull ImageView imgCountry, @NonNull ImageView imgIcon,
      @NonNull RelativeLayout layoutButton, @NonNull AspectRatioLayout layoutHeader,
      @NonNull ConstraintLayout layoutUsername, @NonNull TextView loginLanguageChi,
      @NonNull TextView loginLanguageEng, @NonNull TextView loginLanguageSchi,
      @NonNull TextView txtCountryCode, @NonNull TextView txtIcon, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnResetPassword = btnResetPassword;
    this.editPassword = editPassword;
    this.editUsername = editUsername;
    this.imgBackground = imgBackground;
    this.imgCountry = imgCountry;
    this.imgIcon = imgIcon;
    this.layoutButton = layoutButton;
    this.layoutHeader = layoutHeader;
    this.layoutUsername = layoutUsername;
    this.loginLanguageChi = loginLanguageChi;
    this.loginLanguageEng = loginLanguageEng;
    this.loginLanguageSchi = loginLanguageSchi;
    this.txtCountryCode = txtCountryCode;
    this.txtIcon = txtIcon;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated into parent and parent is what gets bound, so there is no form of
    // this method that works without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent; the return value is not needed
    // because bind searches parent directly.
    inflater.inflate(R.layout.login_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LoginViewBinding bind(@NonNull View rootView) {
    // Keeps the id currently being resolved so that the error path after the block can name it.
    int id;
    // Any break jumps past the return to the error path; reaching the return means all sixteen ids
    // resolved.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById searches rootView's descendants and returns null if no view has this id;
      // a view of another class with this id fails the typed assignment instead.
      ProgressButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_reset_password;
      TextView btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_username;
      EditText editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.img_background;
      BlurImgBGImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_country;
      ImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layout_button;
      RelativeLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_header;
      AspectRatioLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_username;
      ConstraintLayout layoutUsername = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsername == null) {
        break missingId;
      }

      id = R.id.login_language_chi;
      TextView loginLanguageChi = ViewBindings.findChildViewById(rootView, id);
      if (loginLanguageChi == null) {
        break missingId;
      }

      id = R.id.login_language_eng;
      TextView loginLanguageEng = ViewBindings.findChildViewById(rootView, id);
      if (loginLanguageEng == null) {
        break missingId;
      }

      id = R.id.login_language_schi;
      TextView loginLanguageSchi = ViewBindings.findChildViewById(rootView, id);
      if (loginLanguageSchi == null) {
        break missingId;
      }

      id = R.id.txt_country_code;
      TextView txtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode == null) {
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

      // No cast on rootView, so any view that contains all sixteen children can be bound.
      return new LoginViewBinding(rootView, btnLogin, btnResetPassword, editPassword, editUsername,
          imgBackground, imgCountry, imgIcon, layoutButton, layoutHeader, layoutUsername,
          loginLanguageChi, loginLanguageEng, loginLanguageSchi, txtCountryCode, txtIcon, txtMsg);
    }
    // For example, if edit_password is absent, id still holds R.id.edit_password, the message
    // names that resource, and the thirteen later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
