/*
 * Binds the center selection header: a LinearLayout root with one TextView, txt_msg. inflate
 * inflates the layout and passes the root to bind. bind finds the TextView by ID and either builds
 * the binding or throws a NullPointerException that names the missing ID.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;

public final class HeaderCenterSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMsg;

  private HeaderCenterSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCenterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCenterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand when attachToParent is true. That
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.header_center_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return HeaderCenterSelectionBinding.bind(root);
  }

  @NonNull
  public static HeaderCenterSelectionBinding bind(@NonNull View rootView) {
    // Records the ID of the first missing view so the error can name it.
    int id;
    missingId: {
      // The result is assigned straight to TextView, so a view with this ID of another type throws
      // ClassCastException rather than reaching the missing-ID error.
      TextView txtMsg = ViewBindings.findChildViewById(rootView, R.id.txt_msg);
      if (txtMsg == null) {
        id = R.id.txt_msg;
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or it throws ClassCastException.
      return new HeaderCenterSelectionBinding((LinearLayout) rootView, txtMsg);
    }
    // The message carries the full resource name resolved from R.id.txt_msg, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
