/*
 * Binds a policy item laid out under a RelativeLayout root that holds two LinearLayouts and two
 * TextViews. The layout is inflated as its own subtree and is attached to a parent only on
 * request. bind then checks four ids in order and casts the root, so getRoot returns a
 * RelativeLayout.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;

public final class PolicyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutPolicy;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final TextView txtPolicyHeader;

  private PolicyItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout layoutPolicy, @NonNull TextView txtPolicy,
      @NonNull TextView txtPolicyHeader) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.layoutPolicy = layoutPolicy;
    this.txtPolicy = txtPolicy;
    this.txtPolicyHeader = txtPolicyHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static PolicyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only provides layout parameters. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.policy_item, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException,
    // after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_policy;
      LinearLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.txt_policy;
      TextView txtPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicy == null) {
        break missingId;
      }

      id = R.id.txt_policy_header;
      TextView txtPolicyHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyHeader == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException, not the missing-id error.
      return new PolicyItemBinding((RelativeLayout) rootView, layoutHeader, layoutPolicy,
          txtPolicy, txtPolicyHeader);
    }
    // Reached by break only. id names the first of the four ids not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
