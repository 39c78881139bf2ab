/*
 * Turns the fragment_coupons_record layout into a typed holder for its record RecyclerView, its
 * SwipeRefreshLayout and a nested EmptyViewBinding. Both inflate overloads end in bind. bind looks
 * up each required child by id and either builds the holder or throws, naming the first id it
 * could not find, so no field of a returned binding is ever null.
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

public final class FragmentCouponsRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView couponRecordList;

  /**
   * Built from the child found under R.id.empty, so that included layout's own views are reached
   * through this nested binding rather than through fields here.
   */
  @NonNull
  public final EmptyViewBinding empty;

  @NonNull
  public final SwipeRefreshLayout salesRecordRefresh;

  private FragmentCouponsRecordBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView couponRecordList, @NonNull EmptyViewBinding empty,
      @NonNull SwipeRefreshLayout salesRecordRefresh) {
    this.rootView = rootView;
    this.couponRecordList = couponRecordList;
    this.empty = empty;
    this.salesRecordRefresh = salesRecordRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can give the root matching layout params. Attaching is
    // done separately below, so attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_coupons_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsRecordBinding bind(@NonNull View rootView) {
    int id;
    // If coupon_record_list is absent, id still holds R.id.coupon_record_list when the break
    // lands, and the message ends with that id's resource name.
    missingId: {
      id = R.id.coupon_record_list;
      RecyclerView couponRecordList = ViewBindings.findChildViewById(rootView, id);
      if (couponRecordList == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      EmptyViewBinding binding_empty = EmptyViewBinding.bind(empty);

      id = R.id.sales_record_refresh;
      SwipeRefreshLayout salesRecordRefresh = ViewBindings.findChildViewById(rootView, id);
      if (salesRecordRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentCouponsRecordBinding((FrameLayout) rootView, couponRecordList,
          binding_empty, salesRecordRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
