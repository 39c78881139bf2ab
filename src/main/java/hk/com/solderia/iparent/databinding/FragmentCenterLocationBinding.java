/*
 * Binds the fragment_center_location layout: a RelativeLayout root with an image, a nested
 * RelativeLayout, a progress bar and two text views. bind resolves these children one by one in a
 * fixed order and stops at the first that cannot be found, so the thrown message names only that
 * first missing id. inflate only produces the tree and forwards its root to bind.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;

public final class FragmentCenterLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final RelativeLayout layoutName;

  /**
   * Found under the framework id android.R.id.progress, not an app id.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtCenterName;

  @NonNull
  public final TextView txtClose;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling.
   */
  private FragmentCenterLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLocation, @NonNull RelativeLayout layoutName,
      @NonNull ProgressBar progress, @NonNull TextView txtCenterName, @NonNull TextView txtClose) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.layoutName = layoutName;
    this.progress = progress;
    this.txtCenterName = txtCenterName;
    this.txtClose = txtClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCenterLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCenterLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind must cast;
    // the optional attach follows separately.
    View root = inflater.inflate(R.layout.fragment_center_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCenterLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Each step reassigns id before its lookup, so after a break id holds the view that failed.
    // For example, if img_location is found but layout_name is not, the message ends with the
    // resource name of layout_name.
    missingId: {
      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.layout_name;
      RelativeLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_center_name;
      TextView txtCenterName = ViewBindings.findChildViewById(rootView, id);
      if (txtCenterName == null) {
        break missingId;
      }

      id = R.id.txt_close;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      return new FragmentCenterLocationBinding((RelativeLayout) rootView, imgLocation, layoutName,
          progress, txtCenterName, txtClose);
    }
    // Turns the numeric id into its package:type/entry name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
