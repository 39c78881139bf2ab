/*
 * Wraps the view tree of R.layout.fragment_payment and gives callers typed, non-null references to
 * its navigation bar, the pieces of an in-layout dialog, two overlay containers and a content
 * frame. Both inflate overloads end in bind, and callers may also call bind directly on a tree
 * they already hold. bind finds every required child once, in a fixed order, and stops at the
 * first one it cannot find by throwing. A binding therefore exists only when all nine child views
 * were found, and its fields never change after construction.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import hk.com.solderia.iparent.R;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final AppCompatButton dialogBtn;

  @NonNull
  public final AppCompatTextView dialogContent;

  @NonNull
  public final AppCompatTextView dialogContent2;

  @NonNull
  public final AppCompatImageView dialogImg;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final ConstraintLayout layoutDialog;

  @NonNull
  public final ConstraintLayout layoutOverlay;

  @NonNull
  public final FrameLayout viewPager;

  /**
   * Private, so instances come only from bind, which has already found and type-checked every
   * argument; the constructor only stores them.
   */
  private FragmentPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull AppCompatButton dialogBtn,
      @NonNull AppCompatTextView dialogContent, @NonNull AppCompatTextView dialogContent2,
      @NonNull AppCompatImageView dialogImg, @NonNull AppCompatTextView dialogTitle,
      @NonNull ConstraintLayout layoutDialog, @NonNull ConstraintLayout layoutOverlay,
      @NonNull FrameLayout viewPager) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.dialogBtn = dialogBtn;
    this.dialogContent = dialogContent;
    this.dialogContent2 = dialogContent2;
    this.dialogImg = dialogImg;
    this.dialogTitle = dialogTitle;
    this.layoutDialog = layoutDialog;
    this.layoutOverlay = layoutOverlay;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so the caller must add
    // the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params matching
    // parent's type without attaching the view. With true, inflate would return parent instead of
    // the layout's own root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id holding the first ID not found. The lookups run in ascending order of ID name and stop at
    // the first miss. If both dialog_img and view_pager are absent, only dialog_img is reported.
    missingId: {
      id = R.id.bottom_navigation_view;
      // The generic lookup is cast to the declared type at this assignment, so a child with the
      // right ID but another class throws ClassCastException rather than counting as missing.
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.dialog_btn;
      AppCompatButton dialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtn == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      AppCompatTextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_content_2;
      AppCompatTextView dialogContent2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent2 == null) {
        break missingId;
      }

      id = R.id.dialog_img;
      AppCompatImageView dialogImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogImg == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.layout_dialog;
      ConstraintLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = R.id.layout_overlay;
      ConstraintLayout layoutOverlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverlay == null) {
        break missingId;
      }

      id = R.id.view_pager;
      FrameLayout viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the layout's outermost element to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPaymentBinding((FrameLayout) rootView, bottomNavigationView, dialogBtn,
          dialogContent, dialogContent2, dialogImg, dialogTitle, layoutDialog, layoutOverlay,
          viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the missing view instead of showing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
