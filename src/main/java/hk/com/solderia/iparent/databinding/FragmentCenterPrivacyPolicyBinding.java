/*
 * Binds the fragment_center_privacy_policy layout: a ScrollView root with one TextView found by
 * id. inflate builds the tree and bind validates it. As a result, every binding returned holds a
 * non-null text view and a root of the expected type.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;

public final class FragmentCenterPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Looked up by id beneath the ScrollView root when bind runs, not at field access.
   */
  @NonNull
  public final TextView txtPrivacyPolicy;

  private FragmentCenterPrivacyPolicyBinding(@NonNull ScrollView rootView,
      @NonNull TextView txtPrivacyPolicy) {
    this.rootView = rootView;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCenterPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCenterPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root, which bind needs to cast to
    // ScrollView.
    View root = inflater.inflate(R.layout.fragment_center_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCenterPrivacyPolicyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.txt_privacy_policy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      return new FragmentCenterPrivacyPolicyBinding((ScrollView) rootView, txtPrivacyPolicy);
    }
    // Reached only after a break; getResourceName turns the id into a name of the form
    // package:id/txt_privacy_policy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
