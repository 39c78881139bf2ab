/*
 * Binds the toolbar image layout, whose root is a FlexboxLayout, to typed fields for its avatar
 * logo and title text. Both inflate overloads inflate the layout without attaching it, add the
 * root to the parent when asked, and pass it to bind. bind looks up each required child by id and
 * builds the holder only when both children are found.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.iSchoolImageAvatarView;

public final class WidgetToolbarImageBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final iSchoolImageAvatarView logo;

  @NonNull
  public final AppCompatTextView title;

  private WidgetToolbarImageBinding(@NonNull FlexboxLayout rootView,
      @NonNull iSchoolImageAvatarView logo, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetToolbarImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetToolbarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that the returned view is the layout root rather than the
    // parent, and attaching is done separately just below.
    View root = inflater.inflate(R.layout.widget_toolbar_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetToolbarImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still set
    // to the id that was not found, e.g. a missing title leaves id as R.id.title.
    missingId: {
      id = R.id.logo;
      iSchoolImageAvatarView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root view passed in to be a FlexboxLayout, otherwise a
      // ClassCastException is thrown.
      return new WidgetToolbarImageBinding((FlexboxLayout) rootView, logo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
