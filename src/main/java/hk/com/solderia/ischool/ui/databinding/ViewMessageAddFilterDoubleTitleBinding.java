/*
 * Typed binding for the view_message_add_filter_double_title layout, whose whole content is one
 * AddMessageFilterItemDoubleTitleViewImpl root. inflate inflates it unattached, adds it to parent
 * if asked, then calls bind, which rejects a null view and casts any other. getRoot returns that
 * cast root.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.message.add.fiilter.doubletitle.AddMessageFilterItemDoubleTitleViewImpl;

public final class ViewMessageAddFilterDoubleTitleBinding implements ViewBinding {
  @NonNull
  private final AddMessageFilterItemDoubleTitleViewImpl rootView;

  private ViewMessageAddFilterDoubleTitleBinding(
      @NonNull AddMessageFilterItemDoubleTitleViewImpl rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AddMessageFilterItemDoubleTitleViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageAddFilterDoubleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageAddFilterDoubleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than parent.
    View root = inflater.inflate(R.layout.view_message_add_filter_double_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageAddFilterDoubleTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting here means a root from another layout throws ClassCastException at bind time, not
    // later when getRoot is used.
    return new ViewMessageAddFilterDoubleTitleBinding(
        (AddMessageFilterItemDoubleTitleViewImpl) rootView);
  }
}
