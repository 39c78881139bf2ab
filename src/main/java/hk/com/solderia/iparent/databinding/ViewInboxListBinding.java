/*
 * Binds a layout whose root is the inbox list view itself and that exposes no children, so the
 * binding only carries that root. The inflate overloads inflate the layout and hand the result to
 * bind, which checks for null and casts.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.ui.impl.message.inbox.InboxListViewImpl;

public final class ViewInboxListBinding implements ViewBinding {
  @NonNull
  private final InboxListViewImpl rootView;

  private ViewInboxListBinding(@NonNull InboxListViewImpl rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public InboxListViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInboxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent below only when attachToParent is true; that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_inbox_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInboxListBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null root is caught here with a
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class makes this cast throw a ClassCastException.
    return new ViewInboxListBinding((InboxListViewImpl) rootView);
  }
}
