/*
 * Binds a layout whose whole content is a single ImageSlider, which is both the root and the only
 * exposed field. bind needs no child lookups, so there is no missing-ID path; it only null-checks
 * and casts the view.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.imageslider.ImageSlider;

public final class ImageSliderListItemBinding implements ViewBinding {
  @NonNull
  private final ImageSlider rootView;

  /**
   * Same object as rootView, offered under a descriptive name.
   */
  @NonNull
  public final ImageSlider imgSlider;

  private ImageSliderListItemBinding(@NonNull ImageSlider rootView, @NonNull ImageSlider imgSlider) {
    this.rootView = rootView;
    this.imgSlider = imgSlider;
  }

  @Override
  @NonNull
  public ImageSlider getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSliderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSliderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_slider_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSliderListItemBinding bind(@NonNull View rootView) {
    // The check is explicit because no child lookup runs here that would fail first; the message
    // names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here rather than a missing-view error.
    ImageSlider imgSlider = (ImageSlider) rootView;

    return new ImageSliderListItemBinding((ImageSlider) rootView, imgSlider);
  }
}
