/*
 * Binds a coupon-record list item, whose root is a FrameLayout, to a selection image, a
 * CouponRecordView and an overlay image. inflate builds R.layout.coupon_record_list_item and
 * passes it to bind. bind looks up the three views by id and builds the instance only if all are
 * found; otherwise it throws a NullPointerException naming the missing id.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.sales.views.CouponRecordView;

/**
 * The `CouponRecordListItemBinding` class represents a generated view binding for a specific layout.
 * It is used to bind the views in the layout to the corresponding variables in the generated
 * view class.
 *
 * It implements the `ViewBinding` interface and provides additional methods to inflate and bind the layout.
 *
 * @see ViewBinding
 */
public final class CouponRecordListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnSelected;

  /**
   * Typed as the app's CouponRecordView, so the view under R.id.coupon_view must be of that class
   * or bind fails on assignment.
   */
  @NonNull
  public final CouponRecordView couponView;

  @NonNull
  public final AppCompatImageView layoutOverlay;

  private CouponRecordListItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnSelected, @NonNull CouponRecordView couponView,
      @NonNull AppCompatImageView layoutOverlay) {
    this.rootView = rootView;
    this.btnSelected = btnSelected;
    this.couponView = couponView;
    this.layoutOverlay = layoutOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the row to parent itself when attachToParent is true;
   * parent must be non-null in that case.
   */
  @NonNull
  public static CouponRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponRecordListItemBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block used for early exit: a failed lookup skips the constructor call and lands on
    // the throw, with id naming the view that was missing.
    missingId: {
      id = R.id.btn_selected;
      AppCompatImageView btnSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnSelected == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      CouponRecordView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.layout_overlay;
      AppCompatImageView layoutOverlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverlay == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root is cast to FrameLayout here, so a
      // layout with another root type fails at this point.
      return new CouponRecordListItemBinding((FrameLayout) rootView, btnSelected, couponView,
          layoutOverlay);
    }
    // Resolves the remembered id to its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
