/*
 * Binds one image card item, whose CardView root holds an attachment view and a share button. The
 * inflate overloads create the card detached, optionally add it to a parent, and pass it to bind,
 * which requires both children and casts the root to CardView.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.imageslider.AttachmentView;

public final class ImageCardsItemBinding implements ViewBinding {
  /**
   * Root card; bind casts to CardView, so binding a view of another type throws ClassCastException
   * once both children are found.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AttachmentView attachmentView;

  @NonNull
  public final AppCompatButton btnShare;

  private ImageCardsItemBinding(@NonNull CardView rootView,
      @NonNull AttachmentView attachmentView, @NonNull AppCompatButton btnShare) {
    this.rootView = rootView;
    this.attachmentView = attachmentView;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The card is returned unattached and without layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; when attachToParent is true it must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.image_cards_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // The attachment view's ID is camel-case, unlike btn_share below, and must match that
      // spelling in the layout.
      id = R.id.attachmentView;
      AttachmentView attachmentView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentView == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      return new ImageCardsItemBinding((CardView) rootView, attachmentView, btnShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
