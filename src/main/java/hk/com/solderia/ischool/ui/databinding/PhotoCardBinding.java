/*
 * Wraps the photo card layout, whose root view must be a PostCard. There are no child fields, so
 * callers use getRoot and the PostCard's own methods. Inflation is detached, optionally followed
 * by addView on the parent, and always ends in bind.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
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
    // attachToRoot is false, so the parent shapes layout params only; adding happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.photo_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a PostCard; a null root has already thrown
    // NullPointerException above.
    return new PhotoCardBinding((PostCard) rootView);
  }
}
