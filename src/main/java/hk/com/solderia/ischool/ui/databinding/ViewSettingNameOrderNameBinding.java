/*
 * Exposes the root of view_setting_name_order_name as a NameOrderSettingNameViewImpl. Both inflate
 * methods create the view, optionally attach it to a parent, and hand it to bind. bind throws on
 * null and stores the cast result that getRoot returns.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.setting.nameorder.NameOrderSettingNameViewImpl;

public final class ViewSettingNameOrderNameBinding implements ViewBinding {
  @NonNull
  private final NameOrderSettingNameViewImpl rootView;

  private ViewSettingNameOrderNameBinding(@NonNull NameOrderSettingNameViewImpl rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NameOrderSettingNameViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingNameOrderNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingNameOrderNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root and not parent, even though parent is used for
    // layout params. Attaching is done below only when requested, and it fails if parent is null.
    View root = inflater.inflate(R.layout.view_setting_name_order_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingNameOrderNameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a NameOrderSettingNameViewImpl.
    return new ViewSettingNameOrderNameBinding((NameOrderSettingNameViewImpl) rootView);
  }
}
