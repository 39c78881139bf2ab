/*
 * Binds the membership tier dialog layout: an inner dialog container, a close button image, a tier
 * image, title and spending texts, a RecyclerView and a text named emptyText. The layout is either
 * inflated here and passed to bind, or bind is called on an existing root. bind finds all seven
 * child views or throws, so a returned binding is always complete. Which of recyclerView and
 * emptyText is visible is left to callers, since neither is configured here.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;

public final class MembershipTierDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container with its own id, separate from the root; the root itself is reachable only
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final AppCompatImageView dialogCloseBtn;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatImageView imgMembershipTier;

  /**
   * Only the view is bound here; its adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtMembershipTierSpending;

  @NonNull
  public final AppCompatTextView txtMembershipTierTitle;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private MembershipTierDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialog, @NonNull AppCompatImageView dialogCloseBtn,
      @NonNull AppCompatTextView emptyText, @NonNull AppCompatImageView imgMembershipTier,
      @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView txtMembershipTierSpending,
      @NonNull AppCompatTextView txtMembershipTierTitle) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.dialogCloseBtn = dialogCloseBtn;
    this.emptyText = emptyText;
    this.imgMembershipTier = imgMembershipTier;
    this.recyclerView = recyclerView;
    this.txtMembershipTierSpending = txtMembershipTierSpending;
    this.txtMembershipTierTitle = txtMembershipTierTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipTierDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its XML; the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipTierDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even with a parent, so the parent only shapes LayoutParams. The
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.membership_tier_dialog, parent, false);
    // attachToParent set to true requires a non-null parent, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipTierDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block when a required view is missing.
    int id;
    // Views are checked from dialog through the title text. After the first failure, the remaining
    // views are not looked up.
    missingId: {
      id = R.id.dialog;
      ConstraintLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dialog_close_btn;
      AppCompatImageView dialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.empty_text;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.img_membership_tier;
      AppCompatImageView imgMembershipTier = ViewBindings.findChildViewById(rootView, id);
      if (imgMembershipTier == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_membership_tier_spending;
      AppCompatTextView txtMembershipTierSpending = ViewBindings.findChildViewById(rootView, id);
      if (txtMembershipTierSpending == null) {
        break missingId;
      }

      id = R.id.txt_membership_tier_title;
      AppCompatTextView txtMembershipTierTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMembershipTierTitle == null) {
        break missingId;
      }

      // Reached only when all seven views exist. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new MembershipTierDialogBinding((ConstraintLayout) rootView, dialog, dialogCloseBtn,
          emptyText, imgMembershipTier, recyclerView, txtMembershipTierSpending,
          txtMembershipTierTitle);
    }
    // The id left in place by the failed step is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
