/*
 * Binds fragment_application_declaim, a FrameLayout-rooted screen with an accept button, a
 * BlurImgBGImageView background and two text views. inflate builds the tree detached from any
 * parent, adds it only when attachToParent is set, and passes the root to bind. bind looks up all
 * four children in turn and stops at the first one that is missing.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.widget.BlurImgBGImageView;

public final class FragmentApplicationDeclaimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionAccept;

  @NonNull
  public final BlurImgBGImageView imgBackground;

  @NonNull
  public final TextView txtDeclaim;

  @NonNull
  public final TextView txtTitle;

  private FragmentApplicationDeclaimBinding(@NonNull FrameLayout rootView,
      @NonNull Button actionAccept, @NonNull BlurImgBGImageView imgBackground,
      @NonNull TextView txtDeclaim, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.actionAccept = actionAccept;
    this.imgBackground = imgBackground;
    this.txtDeclaim = txtDeclaim;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Never attaches and passes no parent, so the inflater has no parent to resolve the root's
   * layout attributes against.
   */
  @NonNull
  public static FragmentApplicationDeclaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicationDeclaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create fitting layout params
    // without adding the view yet. The addView below then requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_application_declaim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order action_accept, img_background, txt_declaim, txt_title. If both the
   * button and the title are absent, the exception names action_accept.
   */
  @NonNull
  public static FragmentApplicationDeclaimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_accept;
      Button actionAccept = ViewBindings.findChildViewById(rootView, id);
      if (actionAccept == null) {
        break missingId;
      }

      id = R.id.img_background;
      BlurImgBGImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.txt_declaim;
      TextView txtDeclaim = ViewBindings.findChildViewById(rootView, id);
      if (txtDeclaim == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The FrameLayout cast on the root is checked only here, after all four children were found.
      return new FragmentApplicationDeclaimBinding((FrameLayout) rootView, actionAccept,
          imgBackground, txtDeclaim, txtTitle);
    }
    // The id left by the failed lookup is converted to its resource name for the message, then a
    // NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
