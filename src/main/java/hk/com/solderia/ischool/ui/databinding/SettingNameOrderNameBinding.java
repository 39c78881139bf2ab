/*
 * Binds a layout that is inflated straight into a caller's parent and declares no child fields, so
 * the binding only wraps a root view.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class SettingNameOrderNameBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SettingNameOrderNameBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingNameOrderNameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check rejects a null parent with a named
    // exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent, and bind then wraps parent itself, so
    // getRoot returns the caller's container.
    inflater.inflate(R.layout.setting_name_order_name, parent);
    return bind(parent);
  }

  @NonNull
  public static SettingNameOrderNameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SettingNameOrderNameBinding(rootView);
  }
}
