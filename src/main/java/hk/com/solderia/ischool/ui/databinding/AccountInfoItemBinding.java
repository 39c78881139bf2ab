/*
 * Ties the account row layout to typed fields for its avatar upload view, country image and two
 * text views. Either inflate overload ends in bind, which looks up each required child by ID and
 * builds the binding only when all four exist; otherwise it throws with the name of the first ID
 * it could not find.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.AvatarUploadView;

/**
 * Binds account_info_item, the account row of the my-account list.
 */
public final class AccountInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarUploadView avatarUpload;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final TextView txtAccountName;

  @NonNull
  public final TextView txtName;

  private AccountInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarUploadView avatarUpload, @NonNull ImageView imgCountry,
      @NonNull TextView txtAccountName, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.avatarUpload = avatarUpload;
    this.imgCountry = imgCountry;
    this.txtAccountName = txtAccountName;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false and added by hand afterwards, because LayoutInflater
    // returns the parent, not the new root, when it attaches, and bind needs the new root. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.account_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was missing.
    missingId: {
      id = R.id.avatar_upload;
      AvatarUploadView avatarUpload = ViewBindings.findChildViewById(rootView, id);
      if (avatarUpload == null) {
        break missingId;
      }

      id = R.id.img_country;
      ImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.txt_account_name;
      TextView txtAccountName = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountName == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root throws
      // ClassCastException here.
      return new AccountInfoItemBinding((LinearLayout) rootView, avatarUpload, imgCountry,
          txtAccountName, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
