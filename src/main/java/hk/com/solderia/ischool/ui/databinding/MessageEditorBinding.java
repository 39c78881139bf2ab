/*
 * Exposes the audio-recording text input, the reply preview and the attachment picker of the
 * message_editor layout. inflate adds the layout into parent and binds parent, so these three are
 * found among parent's descendants and the binding's root is parent itself. bind checks them in
 * that same order and throws naming the first missing id.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.attachment.AttachmentPicker;
import hk.com.solderia.ischool.widget.media.AttachmentAudioRecorderEditText;
import hk.com.solderia.ischool.widget.message.IncludedMessageView;

public final class MessageEditorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AttachmentAudioRecorderEditText inputAudioRecorder;

  @NonNull
  public final IncludedMessageView messageReply;

  @NonNull
  public final AttachmentPicker recyclerViewImages;

  private MessageEditorBinding(@NonNull View rootView,
      @NonNull AttachmentAudioRecorderEditText inputAudioRecorder,
      @NonNull IncludedMessageView messageReply, @NonNull AttachmentPicker recyclerViewImages) {
    this.rootView = rootView;
    this.inputAudioRecorder = inputAudioRecorder;
    this.messageReply = messageReply;
    this.recyclerViewImages = recyclerViewImages;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is passed as root, the content is attached to it at once; the binding never
    // holds a separate root view for the editor layout.
    inflater.inflate(R.layout.message_editor, parent);
    return bind(parent);
  }

  @NonNull
  public static MessageEditorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any null lookup breaks out with id set to that view, so the exception after the block
    // reports exactly which required view was absent.
    missingId: {
      id = R.id.input_audio_recorder;
      AttachmentAudioRecorderEditText inputAudioRecorder = ViewBindings.findChildViewById(rootView, id);
      if (inputAudioRecorder == null) {
        break missingId;
      }

      id = R.id.message_reply;
      IncludedMessageView messageReply = ViewBindings.findChildViewById(rootView, id);
      if (messageReply == null) {
        break missingId;
      }

      id = R.id.recycler_view_images;
      AttachmentPicker recyclerViewImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImages == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so whatever container was passed to inflate
      // or bind is accepted.
      return new MessageEditorBinding(rootView, inputAudioRecorder, messageReply,
          recyclerViewImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
