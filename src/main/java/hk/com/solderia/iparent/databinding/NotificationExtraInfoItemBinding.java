/*
 * Binds three cards (coupon, message and outstanding), each a FlexboxLayout holding a count text
 * and a title text, plus a pay button on the outstanding card, all under a FlexboxLayout root.
 * inflate builds the layout, optionally adds it to a parent and then calls bind. bind looks up ten
 * child views in a fixed order and either returns an object with every field set or throws, naming
 * the first view missing. Instances are created nowhere else, so callers can use every field
 * without null checks.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import hk.com.solderia.iparent.R;

public final class NotificationExtraInfoItemBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  /**
   * The card container is bound separately from its count and title, so the card as a whole and
   * its texts can be handled through different fields.
   */
  @NonNull
  public final FlexboxLayout couponCard;

  @NonNull
  public final AppCompatTextView couponCardCount;

  @NonNull
  public final AppCompatTextView couponCardTitle;

  @NonNull
  public final FlexboxLayout messageCard;

  @NonNull
  public final AppCompatTextView messageCardCount;

  @NonNull
  public final AppCompatTextView messageCardTitle;

  @NonNull
  public final FlexboxLayout outstandingCard;

  @NonNull
  public final AppCompatTextView outstandingCardCount;

  /**
   * The only button among the bound views; only the outstanding card has one.
   */
  @NonNull
  public final AppCompatButton outstandingCardPayBtn;

  @NonNull
  public final AppCompatTextView outstandingCardTitle;

  /**
   * Private; reached only from bind with all ten views already found.
   */
  private NotificationExtraInfoItemBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout couponCard, @NonNull AppCompatTextView couponCardCount,
      @NonNull AppCompatTextView couponCardTitle, @NonNull FlexboxLayout messageCard,
      @NonNull AppCompatTextView messageCardCount, @NonNull AppCompatTextView messageCardTitle,
      @NonNull FlexboxLayout outstandingCard, @NonNull AppCompatTextView outstandingCardCount,
      @NonNull AppCompatButton outstandingCardPayBtn,
      @NonNull AppCompatTextView outstandingCardTitle) {
    this.rootView = rootView;
    this.couponCard = couponCard;
    this.couponCardCount = couponCardCount;
    this.couponCardTitle = couponCardTitle;
    this.messageCard = messageCard;
    this.messageCardCount = messageCardCount;
    this.messageCardTitle = messageCardTitle;
    this.outstandingCard = outstandingCard;
    this.outstandingCardCount = outstandingCardCount;
    this.outstandingCardPayBtn = outstandingCardPayBtn;
    this.outstandingCardTitle = outstandingCardTitle;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationExtraInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes give no LayoutParams; the caller attaches
    // the view and supplies any params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationExtraInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build LayoutParams for it
    // without attaching. The attach happens below so that bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.notification_extra_info_item, parent, false);
    // attachToParent set to true needs a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static NotificationExtraInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block when a required view is missing.
    int id;
    // Cards are checked in the order coupon, message, outstanding, and within each card the
    // container comes first, then its texts. For example, if both message_card_count and
    // outstanding_card_title are missing, message_card_count is reported.
    missingId: {
      id = R.id.coupon_card;
      FlexboxLayout couponCard = ViewBindings.findChildViewById(rootView, id);
      if (couponCard == null) {
        break missingId;
      }

      id = R.id.coupon_card_count;
      AppCompatTextView couponCardCount = ViewBindings.findChildViewById(rootView, id);
      if (couponCardCount == null) {
        break missingId;
      }

      id = R.id.coupon_card_title;
      AppCompatTextView couponCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponCardTitle == null) {
        break missingId;
      }

      id = R.id.message_card;
      FlexboxLayout messageCard = ViewBindings.findChildViewById(rootView, id);
      if (messageCard == null) {
        break missingId;
      }

      id = R.id.message_card_count;
      AppCompatTextView messageCardCount = ViewBindings.findChildViewById(rootView, id);
      if (messageCardCount == null) {
        break missingId;
      }

      id = R.id.message_card_title;
      AppCompatTextView messageCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageCardTitle == null) {
        break missingId;
      }

      id = R.id.outstanding_card;
      FlexboxLayout outstandingCard = ViewBindings.findChildViewById(rootView, id);
      if (outstandingCard == null) {
        break missingId;
      }

      id = R.id.outstanding_card_count;
      AppCompatTextView outstandingCardCount = ViewBindings.findChildViewById(rootView, id);
      if (outstandingCardCount == null) {
        break missingId;
      }

      id = R.id.outstanding_card_pay_btn;
      AppCompatButton outstandingCardPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (outstandingCardPayBtn == null) {
        break missingId;
      }

      id = R.id.outstanding_card_title;
      AppCompatTextView outstandingCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (outstandingCardTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the
      // layout root is not a FlexboxLayout.
      return new NotificationExtraInfoItemBinding((FlexboxLayout) rootView, couponCard,
          couponCardCount, couponCardTitle, messageCard, messageCardCount, messageCardTitle,
          outstandingCard, outstandingCardCount, outstandingCardPayBtn, outstandingCardTitle);
    }
    // Resolves the failed id to its package:id/entry resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a binding with a missing card view is never handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
