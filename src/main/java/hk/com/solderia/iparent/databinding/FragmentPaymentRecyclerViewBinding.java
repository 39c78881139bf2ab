/*
 * Wraps R.layout.fragment_payment_recycler_view and exposes a list with its pull-to-refresh
 * container, an order footer with description, price and confirm button, and an included
 * empty-state layout. Every inflate path ends in bind, which finds each required child in a fixed
 * order and throws on the first one that is absent. The empty-state child is handed on to its own
 * binding class before the remaining lookups run. The result holds that nested binding rather than
 * the bare view.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.ui.databinding.EmptyViewBinding;

public final class FragmentPaymentRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonConfirm;

  /**
   * A nested binding for the included layout, so callers reach the empty state's own children
   * through it rather than through this class.
   */
  @NonNull
  public final EmptyViewBinding empty;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView orderDesc;

  @NonNull
  public final AppCompatTextView orderPrice;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private, so only bind creates instances, after every child has been found and cast.
   */
  private FragmentPaymentRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonConfirm, @NonNull EmptyViewBinding empty,
      @NonNull ConstraintLayout layoutFooter, @NonNull RecyclerView list,
      @NonNull AppCompatTextView orderDesc, @NonNull AppCompatTextView orderPrice,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.empty = empty;
    this.layoutFooter = layoutFooter;
    this.list = list;
    this.orderDesc = orderDesc;
    this.orderPrice = orderPrice;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root, which it casts to
    // ConstraintLayout. Attaching is done separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentRecyclerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its ID into id, so a break leaves id naming the first child that
    // could not be found. Later lookups are then skipped.
    missingId: {
      id = R.id.button_confirm;
      AppCompatButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.empty;
      // Found as a plain View because it is the root of an included layout; its typed children are
      // reached through the binding built next.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Built immediately after the null check, so if EmptyViewBinding.bind throws, none of the
      // later children are searched.
      EmptyViewBinding binding_empty = EmptyViewBinding.bind(empty);

      id = R.id.layout_footer;
      ConstraintLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      // This ID comes from the platform's android.R, not the app's R, so the layout must give the
      // RecyclerView the framework list ID. The same view under an app-defined ID would be
      // reported missing.
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.order_desc;
      AppCompatTextView orderDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderDesc == null) {
        break missingId;
      }

      id = R.id.order_price;
      AppCompatTextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentPaymentRecyclerViewBinding((ConstraintLayout) rootView, buttonConfirm,
          binding_empty, layoutFooter, list, orderDesc, orderPrice, swipeLayout);
    }
    // Converts the failing numeric ID into its resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
