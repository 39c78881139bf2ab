/*
 * Binds the photo card layout, whose root is itself a PostCard and which has no child views to
 * resolve, so the binding carries only that root.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.widget.photo.PostCard;

public final class PhotoCardBinding implements ViewBinding {
  @NonNull
  private final PostCard rootView;

  private PhotoCardBinding(@NonNull PostCard rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PostCard getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCardBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so without this check a null root would be stored. The message
    // rootView names the rejected argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a PostCard or the cast throws ClassCastException.
    return new PhotoCardBinding((PostCard) rootView);
  }
}
