/*
 * Wraps the fragment_image_cards layout, whose root is an ImageCardsView and which exposes no
 * other views. Both inflate overloads produce a detached root and pass it to bind, which casts it
 * and stores it.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.imageslider.imagecards.ImageCardsView;

public final class FragmentImageCardsBinding implements ViewBinding {
  @NonNull
  private final ImageCardsView rootView;

  private FragmentImageCardsBinding(@NonNull ImageCardsView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ImageCardsView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the ImageCardsView is returned; when attachToParent is true the view is
    // added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageCardsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not an ImageCardsView.
    return new FragmentImageCardsBinding((ImageCardsView) rootView);
  }
}
