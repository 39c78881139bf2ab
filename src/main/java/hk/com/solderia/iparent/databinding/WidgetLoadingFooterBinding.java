/*
 * Binds a layout made of a single loading footer view with no bound children, so getRoot is the
 * only access it gives. Both inflate overloads inflate that layout and pass it to bind, which
 * rejects null and casts the root to the footer type.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.backend.widget.LoadingFooter;
import hk.com.solderia.iparent.R;

public final class WidgetLoadingFooterBinding implements ViewBinding {
  @NonNull
  private final LoadingFooter rootView;

  private WidgetLoadingFooterBinding(@NonNull LoadingFooter rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LoadingFooter getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLoadingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLoadingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; adding to parent happens next and only when
    // attachToParent is true, so a null parent is accepted only when that flag is false.
    View root = inflater.inflate(R.layout.widget_loading_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLoadingFooterBinding bind(@NonNull View rootView) {
    // The check is explicit because the NonNull annotation does not stop a null argument at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a footer fails this cast with a ClassCastException.
    return new WidgetLoadingFooterBinding((LoadingFooter) rootView);
  }
}
