/*
 * Holds typed references to the views of the point-and-reward screen. These are an app bar with a
 * collapsing toolbar and image slider, a radio group with history and redeem buttons, and an
 * included content layout wrapped in its own binding. inflate builds the view tree and hands it to
 * bind. bind looks up each required child by id and either returns a binding holding them all or
 * throws, naming the first id it could not find.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.widget.imageslider.ImageSlider;

/**
 * Binds activity_point_and_reward. content is the included content_point_and_reward layout.
 */
public final class ActivityPointAndRewardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RadioButton btnHistory;

  @NonNull
  public final RadioButton btnRedeem;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * A binding of the included content layout rather than a plain view, built from the view found
   * under the content id.
   */
  @NonNull
  public final ContentPointAndRewardBinding content;

  @NonNull
  public final ImageSlider imgSlider;

  @NonNull
  public final RadioGroup radioPoint;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPointAndRewardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RadioButton btnHistory, @NonNull RadioButton btnRedeem,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ContentPointAndRewardBinding content, @NonNull ImageSlider imgSlider,
      @NonNull RadioGroup radioPoint, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnHistory = btnHistory;
    this.btnRedeem = btnRedeem;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.content = content;
    this.imgSlider = imgSlider;
    this.radioPoint = radioPoint;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointAndRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointAndRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it. Attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_point_and_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointAndRewardBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching, so when the block is left early id still names the
    // view that was missing. For example, a layout without btn_redeem leaves id at
    // R.id.btn_redeem.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_history;
      RadioButton btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_redeem;
      RadioButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The included layout is bound here, between the lookups, from the view found under the
      // content id.
      ContentPointAndRewardBinding binding_content = ContentPointAndRewardBinding.bind(content);

      id = R.id.img_slider;
      ImageSlider imgSlider = ViewBindings.findChildViewById(rootView, id);
      if (imgSlider == null) {
        break missingId;
      }

      id = R.id.radio_point;
      RadioGroup radioPoint = ViewBindings.findChildViewById(rootView, id);
      if (radioPoint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast needs the layout's root to be a
      // CoordinatorLayout, or it throws ClassCastException.
      return new ActivityPointAndRewardBinding((CoordinatorLayout) rootView, appBar, btnHistory,
          btnRedeem, collapsingToolbarLayout, binding_content, imgSlider, radioPoint, toolbar);
    }
    // Turns the missing id into its resource name for the message. The NullPointerException tells
    // callers that a required view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
