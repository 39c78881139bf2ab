/*
 * Binds the view_inbox_list_item layout, whose root is an InboxItemViewImpl; no child views are
 * looked up. inflate produces the root and routes it through bind, which null-checks and casts it.
 * getRoot hands back that root typed as InboxItemViewImpl.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.message.inbox.InboxItemViewImpl;

public final class ViewInboxListItemBinding implements ViewBinding {
  @NonNull
  private final InboxItemViewImpl rootView;

  private ViewInboxListItemBinding(@NonNull InboxItemViewImpl rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public InboxItemViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInboxListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInboxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_inbox_list_item, parent, false);
    // parent must be non-null when attachToParent is true. The root is added by hand so that the
    // returned binding wraps it, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInboxListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewInboxListItemBinding((InboxItemViewImpl) rootView);
  }
}
