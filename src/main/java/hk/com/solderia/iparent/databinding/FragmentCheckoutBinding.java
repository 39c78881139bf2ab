/*
 * Binds the fragment_checkout layout: a ConstraintLayout root holding the confirm button, coupon
 * and payment sections, order totals, payment-method radio buttons with their group, and a
 * NestedScrollView. inflate builds the tree and forwards the root to bind. bind looks up all 22
 * children by id in a fixed order and stops at the first one that is absent. The resulting binding
 * holds final, non-null references, so callers read views straight from its fields without further
 * lookups or null checks.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;

public final class FragmentCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton; since the generic lookup casts on assignment, a layout element of
   * another type fails with ClassCastException in bind.
   */
  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final ConstraintLayout layoutCouponInfo;

  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final ConstraintLayout layoutPaymentInfo;

  /**
   * Typed as plain View, so any widget carrying the id order_divider satisfies the lookup.
   */
  @NonNull
  public final View orderDivider;

  /**
   * Each data view and its label have separate ids, so bind checks them independently and either
   * can be the one reported missing.
   */
  @NonNull
  public final AppCompatTextView orderPayTotalData;

  @NonNull
  public final AppCompatTextView orderPayTotalLabel;

  @NonNull
  public final AppCompatTextView orderPaymentMethodTitle;

  @NonNull
  public final AppCompatTextView orderSubtotalData;

  @NonNull
  public final AppCompatTextView orderSubtotalLabel;

  @NonNull
  public final AppCompatTextView orderTitle;

  @NonNull
  public final AppCompatTextView orderTotalPaidData;

  @NonNull
  public final AppCompatTextView orderTotalPaidLabel;

  /**
   * Each radio button is found by its own id, not through radioGpPaymentMethod, so each must carry
   * that id in the layout.
   */
  @NonNull
  public final RadioButton radioAlipay;

  @NonNull
  public final RadioButton radioFps;

  /**
   * Bound alongside its buttons; which buttons sit inside it is decided by the layout, not checked
   * by this class.
   */
  @NonNull
  public final RadioGroup radioGpPaymentMethod;

  @NonNull
  public final RadioButton radioPayMe;

  @NonNull
  public final RadioButton radioTapNGo;

  @NonNull
  public final RadioButton radioVisaCard;

  /**
   * A NestedScrollView from androidx core rather than the platform ScrollView; the layout element
   * must match that type.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView txtCouponAmount;

  @NonNull
  public final AppCompatTextView txtCouponLabel;

  /**
   * Twenty-three parameters, ten of them AppCompatTextView, matched purely by position with the
   * call in bind; reordering either side can still compile but wire views to the wrong fields.
   */
  private FragmentCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonConfirm, @NonNull ConstraintLayout layoutCouponInfo,
      @NonNull RelativeLayout layoutFooter, @NonNull ConstraintLayout layoutPaymentInfo,
      @NonNull View orderDivider, @NonNull AppCompatTextView orderPayTotalData,
      @NonNull AppCompatTextView orderPayTotalLabel,
      @NonNull AppCompatTextView orderPaymentMethodTitle,
      @NonNull AppCompatTextView orderSubtotalData,
      @NonNull AppCompatTextView orderSubtotalLabel,
      @NonNull AppCompatTextView orderTitle,
      @NonNull AppCompatTextView orderTotalPaidData,
      @NonNull AppCompatTextView orderTotalPaidLabel,
      @NonNull RadioButton radioAlipay, @NonNull RadioButton radioFps,
      @NonNull RadioGroup radioGpPaymentMethod, @NonNull RadioButton radioPayMe,
      @NonNull RadioButton radioTapNGo, @NonNull RadioButton radioVisaCard,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView txtCouponAmount,
      @NonNull AppCompatTextView txtCouponLabel) {
    this.rootView = rootView;
    // Every field is final and set exactly once here.
    this.buttonConfirm = buttonConfirm;
    this.layoutCouponInfo = layoutCouponInfo;
    this.layoutFooter = layoutFooter;
    this.layoutPaymentInfo = layoutPaymentInfo;
    this.orderDivider = orderDivider;
    this.orderPayTotalData = orderPayTotalData;
    this.orderPayTotalLabel = orderPayTotalLabel;
    this.orderPaymentMethodTitle = orderPaymentMethodTitle;
    this.orderSubtotalData = orderSubtotalData;
    this.orderSubtotalLabel = orderSubtotalLabel;
    this.orderTitle = orderTitle;
    this.orderTotalPaidData = orderTotalPaidData;
    this.orderTotalPaidLabel = orderTotalPaidLabel;
    this.radioAlipay = radioAlipay;
    this.radioFps = radioFps;
    this.radioGpPaymentMethod = radioGpPaymentMethod;
    this.radioPayMe = radioPayMe;
    this.radioTapNGo = radioTapNGo;
    this.radioVisaCard = radioVisaCard;
    this.scrollView = scrollView;
    this.txtCouponAmount = txtCouponAmount;
    this.txtCouponLabel = txtCouponLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the return value is always the
    // layout root and bind can cast it; the manual addView then attaches it and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Example: a layout lacking radio_pay_me passes the first sixteen lookups, then breaks with id
    // set to R.id.radio_pay_me, and the message names that id even if later ones are also missing.
    missingId: {
      id = R.id.button_confirm;
      AppCompatButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.layout_coupon_info;
      ConstraintLayout layoutCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponInfo == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      RelativeLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_payment_info;
      ConstraintLayout layoutPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentInfo == null) {
        break missingId;
      }

      id = R.id.order_divider;
      // Declared as View, so this check tests only presence, not type.
      View orderDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider == null) {
        break missingId;
      }

      id = R.id.order_pay_total_data;
      AppCompatTextView orderPayTotalData = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTotalData == null) {
        break missingId;
      }

      id = R.id.order_pay_total_label;
      AppCompatTextView orderPayTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTotalLabel == null) {
        break missingId;
      }

      id = R.id.order_payment_method_title;
      AppCompatTextView orderPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.order_subtotal_data;
      AppCompatTextView orderSubtotalData = ViewBindings.findChildViewById(rootView, id);
      if (orderSubtotalData == null) {
        break missingId;
      }

      id = R.id.order_subtotal_label;
      AppCompatTextView orderSubtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderSubtotalLabel == null) {
        break missingId;
      }

      id = R.id.order_title;
      AppCompatTextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.order_total_paid_data;
      AppCompatTextView orderTotalPaidData = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalPaidData == null) {
        break missingId;
      }

      id = R.id.order_total_paid_label;
      AppCompatTextView orderTotalPaidLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalPaidLabel == null) {
        break missingId;
      }

      id = R.id.radio_alipay;
      RadioButton radioAlipay = ViewBindings.findChildViewById(rootView, id);
      if (radioAlipay == null) {
        break missingId;
      }

      id = R.id.radio_fps;
      RadioButton radioFps = ViewBindings.findChildViewById(rootView, id);
      if (radioFps == null) {
        break missingId;
      }

      id = R.id.radio_gp_payment_method;
      // Looked up independently of the buttons before and after it, so bind does not check that
      // those buttons belong to this group.
      RadioGroup radioGpPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (radioGpPaymentMethod == null) {
        break missingId;
      }

      id = R.id.radio_pay_me;
      RadioButton radioPayMe = ViewBindings.findChildViewById(rootView, id);
      if (radioPayMe == null) {
        break missingId;
      }

      id = R.id.radio_tap_n_go;
      RadioButton radioTapNGo = ViewBindings.findChildViewById(rootView, id);
      if (radioTapNGo == null) {
        break missingId;
      }

      id = R.id.radio_visa_card;
      RadioButton radioVisaCard = ViewBindings.findChildViewById(rootView, id);
      if (radioVisaCard == null) {
        break missingId;
      }

      // The camelCase id must match the layout exactly; it is a different resource from any
      // snake_case spelling.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_coupon_amount;
      AppCompatTextView txtCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponAmount == null) {
        break missingId;
      }

      id = R.id.txt_coupon_label;
      AppCompatTextView txtCouponLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponLabel == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast requires the root element to be a
      // ConstraintLayout.
      return new FragmentCheckoutBinding((ConstraintLayout) rootView, buttonConfirm,
          layoutCouponInfo, layoutFooter, layoutPaymentInfo, orderDivider, orderPayTotalData,
          orderPayTotalLabel, orderPaymentMethodTitle, orderSubtotalData, orderSubtotalLabel,
          orderTitle, orderTotalPaidData, orderTotalPaidLabel, radioAlipay, radioFps,
          radioGpPaymentMethod, radioPayMe, radioTapNGo, radioVisaCard, scrollView,
          txtCouponAmount, txtCouponLabel);
    }
    // getResourceName yields a package:type/entry string, for example one ending in
    // id/txt_coupon_label when that last lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
