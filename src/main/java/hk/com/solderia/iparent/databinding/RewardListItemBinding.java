/*
 * Holds typed references to a reward list row. These are title, amount, effect-from and effect-to
 * texts, a point count with its label, a conjunction text and remarks. It also holds the two
 * containers that group them, a LinearLayoutCompat and a FlexboxLayout. bind looks up all ten
 * children in field order and returns a holder only when each one is present. The first absent id
 * ends the attempt with a NullPointerException naming it. Both inflate overloads route through
 * bind, so freshly inflated and existing views pass the same checks.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import hk.com.solderia.iparent.R;

public final class RewardListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutRewardInfo;

  /**
   * A FlexboxLayout from the flexbox library; the layout must declare that class under
   * layout_reward_right for the typed assignment in bind to hold.
   */
  @NonNull
  public final FlexboxLayout layoutRewardRight;

  /**
   * Required like the other children; a layout that drops txt_conjunction makes bind throw.
   */
  @NonNull
  public final AppCompatTextView txtConjunction;

  @NonNull
  public final AppCompatTextView txtPoint;

  @NonNull
  public final AppCompatTextView txtPointLabel;

  @NonNull
  public final AppCompatTextView txtRemarks;

  @NonNull
  public final AppCompatTextView txtRewardAmount;

  @NonNull
  public final AppCompatTextView txtRewardEffectFrom;

  @NonNull
  public final AppCompatTextView txtRewardEffectTo;

  @NonNull
  public final AppCompatTextView txtRewardTitle;

  private RewardListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutRewardInfo, @NonNull FlexboxLayout layoutRewardRight,
      @NonNull AppCompatTextView txtConjunction, @NonNull AppCompatTextView txtPoint,
      @NonNull AppCompatTextView txtPointLabel, @NonNull AppCompatTextView txtRemarks,
      @NonNull AppCompatTextView txtRewardAmount, @NonNull AppCompatTextView txtRewardEffectFrom,
      @NonNull AppCompatTextView txtRewardEffectTo, @NonNull AppCompatTextView txtRewardTitle) {
    this.rootView = rootView;
    this.layoutRewardInfo = layoutRewardInfo;
    this.layoutRewardRight = layoutRewardRight;
    this.txtConjunction = txtConjunction;
    this.txtPoint = txtPoint;
    this.txtPointLabel = txtPointLabel;
    this.txtRemarks = txtRemarks;
    this.txtRewardAmount = txtRewardAmount;
    this.txtRewardEffectFrom = txtRewardEffectFrom;
    this.txtRewardEffectTo = txtRewardEffectTo;
    this.txtRewardTitle = txtRewardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, for callers that add the root to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root, which bind casts; attaching through
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.reward_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardListItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first. On a null result, control jumps past the return to the
    // throw, carrying that id.
    missingId: {
      id = R.id.layout_reward_info;
      LinearLayoutCompat layoutRewardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardInfo == null) {
        break missingId;
      }

      id = R.id.layout_reward_right;
      FlexboxLayout layoutRewardRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardRight == null) {
        break missingId;
      }

      id = R.id.txt_conjunction;
      AppCompatTextView txtConjunction = ViewBindings.findChildViewById(rootView, id);
      if (txtConjunction == null) {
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

      // txt_remarks also appears in the point record row. The search covers only views under this
      // rootView, so the same id name in another layout does not interfere.
      id = R.id.txt_remarks;
      AppCompatTextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txt_reward_amount;
      AppCompatTextView txtRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardAmount == null) {
        break missingId;
      }

      id = R.id.txt_reward_effect_from;
      AppCompatTextView txtRewardEffectFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardEffectFrom == null) {
        break missingId;
      }

      id = R.id.txt_reward_effect_to;
      AppCompatTextView txtRewardEffectTo = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardEffectTo == null) {
        break missingId;
      }

      id = R.id.txt_reward_title;
      AppCompatTextView txtRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout at the top of the layout; the ten found views are passed in
      // field order to the private constructor.
      return new RewardListItemBinding((ConstraintLayout) rootView, layoutRewardInfo,
          layoutRewardRight, txtConjunction, txtPoint, txtPointLabel, txtRemarks, txtRewardAmount,
          txtRewardEffectFrom, txtRewardEffectTo, txtRewardTitle);
    }
    // Example: if txt_reward_effect_to is missing, eight lookups succeed and id stays
    // R.id.txt_reward_effect_to. The message ends with a name of the form
    // package:id/txt_reward_effect_to, and txt_reward_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
