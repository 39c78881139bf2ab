/*
 * Binds R.layout.fragment_photo_home, whose root is a PhotoCornerView and which has no child views
 * looked up, so the binding holds only that root. Both inflate overloads end in bind.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.widget.photo.PhotoCornerView;

public final class FragmentPhotoHomeBinding implements ViewBinding {
  @NonNull
  private final PhotoCornerView rootView;

  private FragmentPhotoHomeBinding(@NonNull PhotoCornerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PhotoCornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photo_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoHomeBinding bind(@NonNull View rootView) {
    // Checked explicitly because the @NonNull annotation does not stop a null at run time. A null
    // therefore fails here with the message rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the inflated root to be a PhotoCornerView; any other root type throws
    // ClassCastException.
    return new FragmentPhotoHomeBinding((PhotoCornerView) rootView);
  }
}
