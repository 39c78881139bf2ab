/*
 * Binds the membership tier description layout: one image and three texts for tier name,
 * description and requirement under a ConstraintLayout root. inflate builds the layout, optionally
 * adds it to a parent and passes the root to bind. bind either returns an object whose four view
 * fields are all set or throws, naming the first view it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;

public final class MembershipTierDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgMembershipTier;

  @NonNull
  public final AppCompatTextView txtMembershipTierDesc;

  @NonNull
  public final AppCompatTextView txtMembershipTierName;

  @NonNull
  public final AppCompatTextView txtMembershipTierRequirement;

  /**
   * Private, so it is reached only from bind once every view was found.
   */
  private MembershipTierDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgMembershipTier,
      @NonNull AppCompatTextView txtMembershipTierDesc,
      @NonNull AppCompatTextView txtMembershipTierName,
      @NonNull AppCompatTextView txtMembershipTierRequirement) {
    this.rootView = rootView;
    this.imgMembershipTier = imgMembershipTier;
    this.txtMembershipTierDesc = txtMembershipTierDesc;
    this.txtMembershipTierName = txtMembershipTierName;
    this.txtMembershipTierRequirement = txtMembershipTierRequirement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipTierDescBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes produce no LayoutParams; the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipTierDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the LayoutParams here. Attaching happens in the next step
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.membership_tier_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipTierDescBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block when a required view is missing.
    int id;
    // Lookups run image, description, name, requirement. If several views are absent, the earliest
    // in this order is the one reported.
    missingId: {
      id = R.id.img_membership_tier;
      AppCompatImageView imgMembershipTier = ViewBindings.findChildViewById(rootView, id);
      if (imgMembershipTier == null) {
        break missingId;
      }

      id = R.id.txt_membership_tier_desc;
      AppCompatTextView txtMembershipTierDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtMembershipTierDesc == null) {
        break missingId;
      }

      id = R.id.txt_membership_tier_name;
      AppCompatTextView txtMembershipTierName = ViewBindings.findChildViewById(rootView, id);
      if (txtMembershipTierName == null) {
        break missingId;
      }

      id = R.id.txt_membership_tier_requirement;
      AppCompatTextView txtMembershipTierRequirement = ViewBindings.findChildViewById(rootView, id);
      if (txtMembershipTierRequirement == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new MembershipTierDescBinding((ConstraintLayout) rootView, imgMembershipTier,
          txtMembershipTierDesc, txtMembershipTierName, txtMembershipTierRequirement);
    }
    // Reports the missing view by resource name. For example, if only the name text is absent, the
    // name ends in id/txt_membership_tier_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
