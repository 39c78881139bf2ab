/*
 * Wraps the empty_view layout, whose root is a ConstraintLayout containing a TextView with the
 * platform id android.R.id.text1. Both inflate overloads end in bind, which casts the root, stores
 * it both as the root and as empty, and then requires text1. FragmentCheckPermissionsBinding
 * reuses this bind on its nested empty view.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout as rootView, exposed under the layout root's name.
   */
  @NonNull
  public final ConstraintLayout empty;

  /**
   * Found through the platform id android.R.id.text1 rather than an id from this module's R class.
   */
  @NonNull
  public final TextView text1;

  private EmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout empty,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.empty = empty;
    this.text1 = text1;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before id is assigned, so a non-ConstraintLayout root throws
      // ClassCastException, and the missing-id path can only be reached after id is set.
      ConstraintLayout empty = (ConstraintLayout) rootView;

      // Using the platform id means any TextView with android:id text1 satisfies this lookup.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new EmptyViewBinding((ConstraintLayout) rootView, empty, text1);
    }
    // The only way here is a missing text1, so the message names that platform id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
