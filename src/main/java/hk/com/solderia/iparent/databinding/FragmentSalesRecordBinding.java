/*
 * Wraps R.layout.fragment_sales_record: a FrameLayout root holding a refreshable list and an
 * included empty-state layout. Every inflate path ends in bind. bind finds the three required
 * children in a fixed order and stops at the first one it cannot find by throwing. The empty-state
 * child is turned into its own nested binding before the list and refresh container are searched.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.ui.databinding.EmptyViewBinding;

public final class FragmentSalesRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The included layout's binding rather than its bare root view, so its children are reached
   * through EmptyViewBinding.
   */
  @NonNull
  public final EmptyViewBinding empty;

  @NonNull
  public final RecyclerView salesRecordList;

  @NonNull
  public final SwipeRefreshLayout salesRecordRefresh;

  private FragmentSalesRecordBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyViewBinding empty, @NonNull RecyclerView salesRecordList,
      @NonNull SwipeRefreshLayout salesRecordRefresh) {
    this.rootView = rootView;
    this.empty = empty;
    this.salesRecordList = salesRecordList;
    this.salesRecordRefresh = salesRecordRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's FrameLayout root rather than parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_sales_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the first ID that was not found. For
    // example, if the empty view is absent, the list and refresh container are never searched and
    // empty is the ID reported.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Bound as soon as the included view is found. If this nested bind throws, the remaining
      // lookups do not run.
      EmptyViewBinding binding_empty = EmptyViewBinding.bind(empty);

      id = R.id.sales_record_list;
      RecyclerView salesRecordList = ViewBindings.findChildViewById(rootView, id);
      if (salesRecordList == null) {
        break missingId;
      }

      id = R.id.sales_record_refresh;
      SwipeRefreshLayout salesRecordRefresh = ViewBindings.findChildViewById(rootView, id);
      if (salesRecordRefresh == null) {
        break missingId;
      }

      // Requires the layout's outermost element to be a FrameLayout; any other root throws
      // ClassCastException.
      return new FragmentSalesRecordBinding((FrameLayout) rootView, binding_empty, salesRecordList,
          salesRecordRefresh);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
