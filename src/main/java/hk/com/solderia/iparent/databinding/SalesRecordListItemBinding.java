/*
 * Wraps an inflated sales_record_list_item layout whose root is a SalesRecordView, and that root
 * is the only view it holds. Both inflate overloads inflate the layout and pass the root to bind,
 * which casts it.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.sales.views.SalesRecordView;

public final class SalesRecordListItemBinding implements ViewBinding {
  @NonNull
  private final SalesRecordView rootView;

  private SalesRecordListItemBinding(@NonNull SalesRecordView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public SalesRecordView getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and attaching is done separately;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.sales_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesRecordListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a SalesRecordView.
    return new SalesRecordListItemBinding((SalesRecordView) rootView);
  }
}
