/*
 * Wraps the fragment_my_account layout, whose root view is a MyAccountView, and exposes just that
 * root. inflate creates the tree, adds it to parent when asked, and passes it to bind.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.ui.authentication.myaccount.MyAccountView;

public final class FragmentMyAccountBinding implements ViewBinding {
  @NonNull
  private final MyAccountView rootView;

  private FragmentMyAccountBinding(@NonNull MyAccountView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyAccountView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException with the message rootView when the root is
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so the cast is the only requirement on the layout. A root of any
    // other type throws ClassCastException.
    return new FragmentMyAccountBinding((MyAccountView) rootView);
  }
}
