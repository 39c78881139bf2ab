/*
 * Binds the require_store_permision layout, whose FrameLayout root contains a button found by id.
 * bind looks up that button and throws with the id's resource name if it is absent. It reuses the
 * root itself as the message container, so getRoot() and layoutNeedStoragePermissionMessage return
 * the same object.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;

public final class RequireStorePermisionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnGrantStoragePermission;

  @NonNull
  public final FrameLayout layoutNeedStoragePermissionMessage;

  private RequireStorePermisionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnGrantStoragePermission,
      @NonNull FrameLayout layoutNeedStoragePermissionMessage) {
    this.rootView = rootView;
    this.btnGrantStoragePermission = btnGrantStoragePermission;
    this.layoutNeedStoragePermissionMessage = layoutNeedStoragePermissionMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequireStorePermisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequireStorePermisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned. With attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.require_store_permision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequireStorePermisionBinding bind(@NonNull View rootView) {
    // With only one required child, a single check replaces the labelled-block pattern used by
    // bindings with many children.
    int id = R.id.btn_grant_storage_permission;
    AppCompatButton btnGrantStoragePermission = ViewBindings.findChildViewById(rootView, id);
    if (btnGrantStoragePermission == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // No lookup: this field is the root view cast to FrameLayout, so it is the same object
    // returned by getRoot.
    FrameLayout layoutNeedStoragePermissionMessage = (FrameLayout) rootView;

    return new RequireStorePermisionBinding((FrameLayout) rootView, btnGrantStoragePermission,
        layoutNeedStoragePermissionMessage);
  }
}
