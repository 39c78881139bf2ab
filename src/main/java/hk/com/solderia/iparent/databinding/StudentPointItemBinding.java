/*
 * Holds typed references to the views of one student points row: avatar and tier images, text
 * fields for title, points, point label, tier and expiry, a container and two dividers. bind looks
 * up each required child by id inside a labeled block, in the order the fields are declared. The
 * first null lookup leaves the block, and the exception names that view's resource. Both inflate
 * overloads end in bind, so a binding built either way has every field set to a view that was
 * found. getRoot returns the ConstraintLayout root cast in the final constructor call.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.widget.iSchoolImageAvatarView;

public final class StudentPointItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final iSchoolImageAvatarView imgMembershipTier;

  @NonNull
  public final AppCompatImageView imgMembershipTierInfo;

  @NonNull
  public final iSchoolImageAvatarView imgStudent;

  @NonNull
  public final LinearLayoutCompat layoutStudent;

  @NonNull
  public final AppCompatTextView txtExpiry;

  @NonNull
  public final AppCompatTextView txtMembershipTier;

  @NonNull
  public final AppCompatTextView txtPoint;

  @NonNull
  public final AppCompatTextView txtPointLabel;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  private StudentPointItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull iSchoolImageAvatarView imgMembershipTier,
      @NonNull AppCompatImageView imgMembershipTierInfo,
      @NonNull iSchoolImageAvatarView imgStudent, @NonNull LinearLayoutCompat layoutStudent,
      @NonNull AppCompatTextView txtExpiry, @NonNull AppCompatTextView txtMembershipTier,
      @NonNull AppCompatTextView txtPoint, @NonNull AppCompatTextView txtPointLabel,
      @NonNull AppCompatTextView txtTitle, @NonNull View viewDivider,
      @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.imgMembershipTier = imgMembershipTier;
    this.imgMembershipTierInfo = imgMembershipTierInfo;
    this.imgStudent = imgStudent;
    this.layoutStudent = layoutStudent;
    this.txtExpiry = txtExpiry;
    this.txtMembershipTier = txtMembershipTier;
    this.txtPoint = txtPoint;
    this.txtPointLabel = txtPointLabel;
    this.txtTitle = txtTitle;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the view is attached afterwards, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.student_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentPointItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing only the first in this
      // order is reported; with txt_title and both dividers absent, the message names txt_title.
      id = R.id.img_membership_tier;
      iSchoolImageAvatarView imgMembershipTier = ViewBindings.findChildViewById(rootView, id);
      if (imgMembershipTier == null) {
        break missingId;
      }

      id = R.id.img_membership_tier_info;
      AppCompatImageView imgMembershipTierInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgMembershipTierInfo == null) {
        break missingId;
      }

      id = R.id.img_student;
      iSchoolImageAvatarView imgStudent = ViewBindings.findChildViewById(rootView, id);
      if (imgStudent == null) {
        break missingId;
      }

      id = R.id.layout_student;
      // The type of each local sets the type findChildViewById returns, so a view found under this
      // id but of another class fails with a ClassCastException rather than a missing-view error.
      LinearLayoutCompat layoutStudent = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudent == null) {
        break missingId;
      }

      id = R.id.txt_expiry;
      AppCompatTextView txtExpiry = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiry == null) {
        break missingId;
      }

      id = R.id.txt_membership_tier;
      AppCompatTextView txtMembershipTier = ViewBindings.findChildViewById(rootView, id);
      if (txtMembershipTier == null) {
        break missingId;
      }

      id = R.id.txt_point;
      AppCompatTextView txtPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint == null) {
        break missingId;
      }

      id = R.id.txt_point_label;
      AppCompatTextView txtPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPointLabel == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // The dividers are plain Views, so any view class under these ids is accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a wrong root type shows up here as a
      // ClassCastException rather than as a missing view.
      return new StudentPointItemBinding((ConstraintLayout) rootView, imgMembershipTier,
          imgMembershipTierInfo, imgStudent, layoutStudent, txtExpiry, txtMembershipTier, txtPoint,
          txtPointLabel, txtTitle, viewDivider, viewDivider2);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
