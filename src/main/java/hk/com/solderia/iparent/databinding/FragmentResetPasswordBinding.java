/*
 * Binds R.layout.fragment_reset_password, whose root is a ResetPasswordView and which has no child
 * views looked up, so the binding holds only that root. Both inflate overloads end in bind.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.ui.authentication.reset.ResetPasswordView;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ResetPasswordView rootView;

  private FragmentResetPasswordBinding(@NonNull ResetPasswordView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ResetPasswordView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's own root for the cast. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // The annotation alone does not reject null at run time, so a null root fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout's root element to be a ResetPasswordView; any other root throws
    // ClassCastException.
    return new FragmentResetPasswordBinding((ResetPasswordView) rootView);
  }
}
