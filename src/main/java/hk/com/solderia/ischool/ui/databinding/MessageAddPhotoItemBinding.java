/*
 * Holds typed references to the attachment preview, the delete icon and the progress indicator of
 * one message_add_photo_item view. Both inflate overloads create a view that is not attached and
 * pass it to bind. bind looks up the three children in a fixed order and builds the binding only
 * if all are present; otherwise it throws, naming the first id it could not find.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.imageslider.AttachmentView;

public final class MessageAddPhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttachmentView attachmentView;

  @NonNull
  public final ImageView imgMessageDel;

  @NonNull
  public final CircularProgressIndicator progress;

  private MessageAddPhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttachmentView attachmentView, @NonNull ImageView imgMessageDel,
      @NonNull CircularProgressIndicator progress) {
    this.rootView = rootView;
    this.attachmentView = attachmentView;
    this.imgMessageDel = imgMessageDel;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAddPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params have nothing to be generated against, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAddPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching is done by hand,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_add_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAddPhotoItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null lookup breaks out of this block with id still holding that view's id, which skips
    // the return and reaches the error below.
    missingId: {
      id = R.id.attachmentView;
      AttachmentView attachmentView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentView == null) {
        break missingId;
      }

      id = R.id.img_message_del;
      ImageView imgMessageDel = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageDel == null) {
        break missingId;
      }

      // This id comes from the platform's android.R, not the app's R, so the layout must declare
      // the indicator with that framework id.
      id = android.R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new MessageAddPhotoItemBinding((ConstraintLayout) rootView, attachmentView,
          imgMessageDel, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
