/*
 * Exposes the root of view_message_list_item_button as an IconTitleView and nothing else.
 * Inflation routes through the three-argument inflate, which attaches the view only on request,
 * and then through bind, which null-checks and casts it.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.IconTitleView;

public final class ViewMessageListItemButtonBinding implements ViewBinding {
  @NonNull
  private final IconTitleView rootView;

  private ViewMessageListItemButtonBinding(@NonNull IconTitleView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IconTitleView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageListItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageListItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the layout root as the result. The addView step
    // afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_message_list_item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageListItemButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException unless the root view is an IconTitleView.
    return new ViewMessageListItemButtonBinding((IconTitleView) rootView);
  }
}
