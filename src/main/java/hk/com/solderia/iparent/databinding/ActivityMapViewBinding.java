/*
 * Holds typed references to the map screen's location image, its progress bar, the toolbar, the
 * centre name and the close text. inflate builds the layout and passes its root to bind, which
 * looks up the five views by id in a fixed order and either returns a binding holding them all or
 * throws naming the first id that was not found. Every public field is set once in the
 * constructor, so a binding that exists never has a null view.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;

/**
 * Binds activity_map_view: toolbar, centre name, close text, the location image and its progress bar.
 */
public final class ActivityMapViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image that shows the centre's location; the progress bar beside it is a separate view, so
   * showing or hiding either is left to the caller.
   */
  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCenterName;

  @NonNull
  public final TextView txtClose;

  private ActivityMapViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLocation,
      @NonNull ProgressBar progress, @NonNull Toolbar toolbar, @NonNull TextView txtCenterName,
      @NonNull TextView txtClose) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.progress = progress;
    this.toolbar = toolbar;
    this.txtCenterName = txtCenterName;
    this.txtClose = txtClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind always gets the layout's own root; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at the missing view and jumps past the return; the order is image,
    // progress, toolbar, centre name, close text, so with two views missing the error names the
    // earlier one.
    missingId: {
      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Reached only after all five lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityMapViewBinding((LinearLayout) rootView, imgLocation, progress, toolbar,
          txtCenterName, txtClose);
    }
    // Turns the numeric id into its package:type/name form so the error message names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
