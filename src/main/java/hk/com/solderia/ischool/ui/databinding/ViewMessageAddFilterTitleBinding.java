/*
 * Gives typed access to the view_message_add_filter_title layout, a lone
 * AddMessageFilterItemTitleViewImpl root with no children bound. inflate creates that root,
 * attaches it to parent only on request, and passes it to bind, which null-checks and casts it.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.message.add.fiilter.title.AddMessageFilterItemTitleViewImpl;

public final class ViewMessageAddFilterTitleBinding implements ViewBinding {
  @NonNull
  private final AddMessageFilterItemTitleViewImpl rootView;

  private ViewMessageAddFilterTitleBinding(@NonNull AddMessageFilterItemTitleViewImpl rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AddMessageFilterItemTitleViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageAddFilterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageAddFilterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new view. parent only lends LayoutParams,
    // and addView below does the attaching.
    View root = inflater.inflate(R.layout.view_message_add_filter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageAddFilterTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AddMessageFilterItemTitleViewImpl.
    return new ViewMessageAddFilterTitleBinding((AddMessageFilterItemTitleViewImpl) rootView);
  }
}
