/*
 * Binds the fragment_center_policy layout, whose root element is itself a CenterPolicyView, so no
 * child lookup is needed. bind only null-checks and casts the root. Both the root field and
 * centerPolicyView then point at that same object.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.ui.policy.CenterPolicyView;

public final class FragmentCenterPolicyBinding implements ViewBinding {
  @NonNull
  private final CenterPolicyView rootView;

  /**
   * Same instance as rootView, exposed under its own name for callers.
   */
  @NonNull
  public final CenterPolicyView centerPolicyView;

  private FragmentCenterPolicyBinding(@NonNull CenterPolicyView rootView,
      @NonNull CenterPolicyView centerPolicyView) {
    this.rootView = rootView;
    this.centerPolicyView = centerPolicyView;
  }

  @Override
  @NonNull
  public CenterPolicyView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCenterPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCenterPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_center_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCenterPolicyBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null passed by a caller that ignores @NonNull
    // fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any other view type.
    CenterPolicyView centerPolicyView = (CenterPolicyView) rootView;

    return new FragmentCenterPolicyBinding((CenterPolicyView) rootView, centerPolicyView);
  }
}
