/*
 * Gives typed references to the centre-policy layout's empty-state view, relative layout, policy
 * list and radio group, so callers need not look them up by id. inflate puts the layout's views
 * straight into a parent the caller must supply, then binds against that parent, so the parent is
 * the root. bind can also be used alone on a hierarchy that already exists.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;

public final class ViewCenterPolicyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A nested binding built from the view with id empty, so that view's own children are reached
   * through it.
   */
  @NonNull
  public final EmptyViewBinding empty;

  /**
   * Bound from the view with id layout, not one named layout_2.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final RecyclerView listPolicy;

  @NonNull
  public final RadioGroup radioGpPolicy;

  private ViewCenterPolicyBinding(@NonNull View rootView, @NonNull EmptyViewBinding empty,
      @NonNull RelativeLayout layout_2, @NonNull RecyclerView listPolicy,
      @NonNull RadioGroup radioGpPolicy) {
    this.rootView = rootView;
    this.empty = empty;
    this.layout_2 = layout_2;
    this.listPolicy = listPolicy;
    this.radioGpPolicy = radioGpPolicy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCenterPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and it serves as the root, so
    // there is no detached form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a non-null root, this two-argument inflate attaches the views to parent, so bind finds
    // them under parent and getRoot returns parent itself.
    inflater.inflate(R.layout.view_center_policy, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCenterPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first absent view, checked
    // in the listed order.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      EmptyViewBinding binding_empty = EmptyViewBinding.bind(empty);

      id = R.id.layout;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.list_policy;
      RecyclerView listPolicy = ViewBindings.findChildViewById(rootView, id);
      if (listPolicy == null) {
        break missingId;
      }

      id = R.id.radio_gp_policy;
      RadioGroup radioGpPolicy = ViewBindings.findChildViewById(rootView, id);
      if (radioGpPolicy == null) {
        break missingId;
      }

      return new ViewCenterPolicyBinding(rootView, binding_empty, layout2, listPolicy,
          radioGpPolicy);
    }
    // Reached only by a break, this turns the failing numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
