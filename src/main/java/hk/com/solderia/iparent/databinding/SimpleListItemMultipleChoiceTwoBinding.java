/*
 * Binds the simple_list_item_multiple_choice_two layout: a CheckableRelativeLayout root with a
 * CheckedTextView and a TextView under the framework ids android.R.id.text1 and
 * android.R.id.text2. inflate passes the root to bind, which looks up both children below it and
 * throws, naming the first missing id. The root's type is checked only by the final cast.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.backend.widget.CheckableRelativeLayout;
import hk.com.solderia.iparent.R;

public final class SimpleListItemMultipleChoiceTwoBinding implements ViewBinding {
  /**
   * Typed as CheckableRelativeLayout, so getRoot returns it without callers casting.
   */
  @NonNull
  private final CheckableRelativeLayout rootView;

  @NonNull
  public final CheckedTextView text1;

  @NonNull
  public final TextView text2;

  private SimpleListItemMultipleChoiceTwoBinding(@NonNull CheckableRelativeLayout rootView,
      @NonNull CheckedTextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public CheckableRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemMultipleChoiceTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemMultipleChoiceTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true adds the root afterwards and
    // needs the parent to be non-null.
    View root = inflater.inflate(R.layout.simple_list_item_multiple_choice_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemMultipleChoiceTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = android.R.id.text1;
      // text1 must be a CheckedTextView: a plain TextView with this id passes the lookup's
      // unchecked generic cast and then fails with ClassCastException at this assignment.
      CheckedTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new SimpleListItemMultipleChoiceTwoBinding((CheckableRelativeLayout) rootView, text1,
          text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
