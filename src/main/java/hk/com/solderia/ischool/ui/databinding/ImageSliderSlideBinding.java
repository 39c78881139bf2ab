/*
 * Binds a single slide of the image slider: a CardView root containing an attachment view, centre
 * text, a date and a description. The inflate overloads create the card detached, optionally
 * attach it, and pass it to bind, which looks up the four children in order and stops at the first
 * one absent. The binding is built only when all four exist, and the root must then be a CardView.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.imageslider.AttachmentView;

public final class ImageSliderSlideBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AttachmentView attachmentView;

  /**
   * Plain TextView, whereas txtDesc is an AppCompatTextView; each lookup is cast to its field's
   * type, so a layout view of a different class throws ClassCastException at the assignment.
   */
  @NonNull
  public final TextView txtCenter;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final AppCompatTextView txtDesc;

  private ImageSliderSlideBinding(@NonNull CardView rootView,
      @NonNull AttachmentView attachmentView, @NonNull TextView txtCenter, @NonNull TextView txtDate,
      @NonNull AppCompatTextView txtDesc) {
    this.rootView = rootView;
    this.attachmentView = attachmentView;
    this.txtCenter = txtCenter;
    this.txtDate = txtDate;
    this.txtDesc = txtDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSliderSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSliderSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.image_slider_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSliderSlideBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.attachmentView;
      AttachmentView attachmentView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentView == null) {
        break missingId;
      }

      id = R.id.txt_center;
      TextView txtCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtCenter == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // The description is looked up last, so when several children are missing the error names
      // the first in this order: attachmentView, txt_center, txt_date, then txt_desc.
      id = R.id.txt_desc;
      AppCompatTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      return new ImageSliderSlideBinding((CardView) rootView, attachmentView, txtCenter, txtDate,
          txtDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
