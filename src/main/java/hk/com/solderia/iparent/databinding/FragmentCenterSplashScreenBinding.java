/*
 * Binds the fragment_center_splash_screen layout: a RelativeLayout root holding three images, a
 * FrameLayout wrapper and a progress bar. inflate produces the tree, and bind resolves the five
 * children by id in declaration order. The binding is constructed only once all five are found.
 * Any absent child ends bind with a NullPointerException naming the first one missing.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;

public final class FragmentCenterSplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView centerSplashCompany;

  /**
   * A FrameLayout container, unlike the ImageView fields around it; looked up by its own id.
   */
  @NonNull
  public final FrameLayout centerSplashIschoolWrapper;

  @NonNull
  public final ImageView centerSplashLogo;

  @NonNull
  public final ImageView imgBackground;

  /**
   * Uses the framework id android.R.id.progress.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * Parameter order must match the positional call in bind; three of the parameters are
   * ImageViews, so swapping them would still compile but wire the wrong views.
   */
  private FragmentCenterSplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView centerSplashCompany, @NonNull FrameLayout centerSplashIschoolWrapper,
      @NonNull ImageView centerSplashLogo, @NonNull ImageView imgBackground,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.centerSplashCompany = centerSplashCompany;
    this.centerSplashIschoolWrapper = centerSplashIschoolWrapper;
    this.centerSplashLogo = centerSplashLogo;
    this.imgBackground = imgBackground;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCenterSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCenterSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root view, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_center_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCenterSplashScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in a fixed order. If, say, center_splash_logo and img_background are both
    // absent, only center_splash_logo is reported, because the block breaks at the first failure.
    missingId: {
      id = R.id.center_splash_company;
      ImageView centerSplashCompany = ViewBindings.findChildViewById(rootView, id);
      if (centerSplashCompany == null) {
        break missingId;
      }

      id = R.id.center_splash_ischool_wrapper;
      FrameLayout centerSplashIschoolWrapper = ViewBindings.findChildViewById(rootView, id);
      if (centerSplashIschoolWrapper == null) {
        break missingId;
      }

      id = R.id.center_splash_logo;
      ImageView centerSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (centerSplashLogo == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new FragmentCenterSplashScreenBinding((RelativeLayout) rootView, centerSplashCompany,
          centerSplashIschoolWrapper, centerSplashLogo, imgBackground, progress);
    }
    // Names come out in package:type/entry form, for example android:id/progress when the last
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
