/*
 * Inflates widget_icon_title_view into a required parent and wraps that parent as the binding
 * root. bind looks up no child views, so its only check is for null.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class WidgetIconTitleViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private WidgetIconTitleViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetIconTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached to parent, and parent, not a newly created view, is what bind
    // receives and what getRoot later returns.
    inflater.inflate(R.layout.widget_icon_title_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetIconTitleViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null View is accepted, since no cast or child lookup takes place.
    return new WidgetIconTitleViewBinding(rootView);
  }
}
