/*
 * Binding for a layout that has no id-bound child views, so it keeps only the root. inflate
 * attaches the layout to the given parent and binds that parent; bind only rejects a null root.
 */
package hk.com.solderia.backend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.backend.R;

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
    // The root of the resulting binding is the parent itself, because the layout is attached to
    // it.
    inflater.inflate(R.layout.widget_swipe_to_reveal_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSwipeToRevealLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetSwipeToRevealLayoutBinding(rootView);
  }
}
