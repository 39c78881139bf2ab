/*
 * Wraps the single_line_text_item layout, a ConstraintLayout root holding an icon and two text
 * views found by the platform ids icon, text1 and text2. bind looks them up in that order and
 * stops at the first missing one with a NullPointerException that names it. Otherwise it builds a
 * binding in which every field is non-null.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;

public final class SingleLineTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Refers to the same ConstraintLayout as the root, because bind assigns the root to this field
   * instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout layoutClassInfo;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private SingleLineTextItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout layoutClassInfo, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.icon = icon;
    this.layoutClassInfo = layoutClassInfo;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLineTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLineTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, is returned because attach is false; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.single_line_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLineTextItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId:
    {
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Because the root doubles as layoutClassInfo, this cast runs between lookups and throws
      // ClassCastException for a root that is not a ConstraintLayout, even after the icon was
      // found.
      ConstraintLayout layoutClassInfo = (ConstraintLayout) rootView;

      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new SingleLineTextItemBinding((ConstraintLayout) rootView, icon, layoutClassInfo,
          text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If the second text view is missing, id still holds android.R.id.text2, so the message names
    // android:id/text2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
