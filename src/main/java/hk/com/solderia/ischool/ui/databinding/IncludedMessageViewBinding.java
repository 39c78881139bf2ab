/*
 * Binds the reply preview strip: a close icon, a reply bar image, a photo of the quoted message,
 * its sender and its text. Its single inflate adds the layout into a required parent and binds
 * that parent, so the returned root is the caller's ViewGroup. bind finds the five children in
 * order and throws on the first one missing, naming its resource, so a binding never exists with a
 * null field.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;

public final class IncludedMessageViewBinding implements ViewBinding {
  /**
   * The view handed to bind, left uncast; after inflate it is the parent passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView replyBar;

  @NonNull
  public final AppCompatImageView replyMessagePhotoView;

  @NonNull
  public final AppCompatTextView replyMessageSender;

  @NonNull
  public final AppCompatTextView replyMessageText;

  private IncludedMessageViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView replyBar,
      @NonNull AppCompatImageView replyMessagePhotoView,
      @NonNull AppCompatTextView replyMessageSender,
      @NonNull AppCompatTextView replyMessageText) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.replyBar = replyBar;
    this.replyMessagePhotoView = replyMessagePhotoView;
    this.replyMessageSender = replyMessageSender;
    this.replyMessageText = replyMessageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected by name before inflation, since the layout has nowhere to attach.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.included_message_view, parent);
    // Binding the parent rather than the inflater's return value works because the inflated
    // children now sit under parent, where bind searches.
    return bind(parent);
  }

  @NonNull
  public static IncludedMessageViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.reply_bar;
      AppCompatImageView replyBar = ViewBindings.findChildViewById(rootView, id);
      if (replyBar == null) {
        break missingId;
      }

      id = R.id.reply_message_photo_view;
      AppCompatImageView replyMessagePhotoView = ViewBindings.findChildViewById(rootView, id);
      if (replyMessagePhotoView == null) {
        break missingId;
      }

      id = R.id.reply_message_sender;
      AppCompatTextView replyMessageSender = ViewBindings.findChildViewById(rootView, id);
      if (replyMessageSender == null) {
        break missingId;
      }

      id = R.id.reply_message_text;
      AppCompatTextView replyMessageText = ViewBindings.findChildViewById(rootView, id);
      if (replyMessageText == null) {
        break missingId;
      }

      // Every view passed here has been null-checked above, which is what backs the NonNull
      // annotations on the fields.
      return new IncludedMessageViewBinding(rootView, imgClose, replyBar, replyMessagePhotoView,
          replyMessageSender, replyMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
