/*
 * Inflates widget_swipe_to_reveal_layout directly into a required parent and keeps that parent as
 * the root. There are no child fields, so bind only rejects null and wraps the view unchanged.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class WidgetSwipeToRevealLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private WidgetSwipeToRevealLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSwipeToRevealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching during inflate returns parent, so the binding's root is the caller's own container
    // and not a new view.
    inflater.inflate(R.layout.widget_swipe_to_reveal_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSwipeToRevealLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so whatever non-null view is passed in becomes the root that getRoot
    // returns.
    return new WidgetSwipeToRevealLayoutBinding(rootView);
  }
}
