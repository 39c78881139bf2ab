/*
 * Binds view_outbox_list_item, exposing its root as an OutboxItemViewImpl and no child views.
 * inflate creates the root, attaches it only when asked, and passes it to bind. bind null-checks
 * and casts it for getRoot.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.message.outbox.OutboxItemViewImpl;

public final class ViewOutboxListItemBinding implements ViewBinding {
  @NonNull
  private final OutboxItemViewImpl rootView;

  private ViewOutboxListItemBinding(@NonNull OutboxItemViewImpl rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public OutboxItemViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOutboxListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOutboxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the returned view. The addView below attaches it on
    // request, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_outbox_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOutboxListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an OutboxItemViewImpl.
    return new ViewOutboxListItemBinding((OutboxItemViewImpl) rootView);
  }
}
