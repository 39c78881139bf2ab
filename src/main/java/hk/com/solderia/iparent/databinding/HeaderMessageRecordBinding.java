/*
 * Binds the message record header: a ConstraintLayout root holding an ImageView and two TextViews,
 * all under platform IDs (icon, text1, text2). bind looks them up in that order and throws a
 * NullPointerException naming the first one that is missing. Only when all three exist does it
 * build the binding that both inflate overloads return.
 */
package hk.com.solderia.iparent.databinding;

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

import hk.com.solderia.iparent.R;

public final class HeaderMessageRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * text1 and text2 share a type, so swapping them in a call still compiles but binds the wrong
   * views.
   */
  private HeaderMessageRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.icon = icon;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMessageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMessageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand when attachToParent is true. That
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.header_message_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return HeaderMessageRecordBinding.bind(root);
  }

  @NonNull
  public static HeaderMessageRecordBinding bind(@NonNull View rootView) {
    // Records the ID of the first missing view so the error can name it.
    int id;
    missingId: {
      // Uses android.R.id.icon. The view must be an ImageView or a subclass, or the assignment
      // throws ClassCastException.
      ImageView icon = ViewBindings.findChildViewById(rootView, android.R.id.icon);
      if (icon == null) {
        id = android.R.id.icon;
        break missingId;
      }

      TextView text1 = ViewBindings.findChildViewById(rootView, android.R.id.text1);
      if (text1 == null) {
        id = android.R.id.text1;
        break missingId;
      }

      // Checked last. If both text1 and text2 are missing, the error names text1, because it is
      // looked up first.
      TextView text2 = ViewBindings.findChildViewById(rootView, android.R.id.text2);
      if (text2 == null) {
        id = android.R.id.text2;
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout.
      return new HeaderMessageRecordBinding((ConstraintLayout) rootView, icon, text1, text2);
    }
    // Resolves the first missing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
