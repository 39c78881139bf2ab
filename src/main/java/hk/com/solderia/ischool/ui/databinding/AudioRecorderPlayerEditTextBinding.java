/*
 * Gives typed access to the audio player, text button, recorder edit text and audio container of
 * the audio_recorder_player_edit_text layout. inflate places the layout's views directly inside
 * the caller's parent and binds against that parent, so getRoot returns the parent and not a newly
 * inflated view. bind looks up four required children in order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.media.AttachmentAudioRecorderEditText;
import hk.com.solderia.ischool.widget.media.iSchoolAudioPlayer;

public final class AudioRecorderPlayerEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final iSchoolAudioPlayer audioPlayer;

  @NonNull
  public final AppCompatButton btnText;

  @NonNull
  public final AttachmentAudioRecorderEditText editText;

  @NonNull
  public final ConstraintLayout layoutAudio;

  private AudioRecorderPlayerEditTextBinding(@NonNull View rootView,
      @NonNull iSchoolAudioPlayer audioPlayer, @NonNull AppCompatButton btnText,
      @NonNull AttachmentAudioRecorderEditText editText,
      @NonNull ConstraintLayout layoutAudio) {
    this.rootView = rootView;
    this.audioPlayer = audioPlayer;
    this.btnText = btnText;
    this.editText = editText;
    this.layoutAudio = layoutAudio;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRecorderPlayerEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views go straight into the parent, so a null parent is rejected with the message
    // "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to the parent, and bind then searches that
    // parent for the children it has just received.
    inflater.inflate(R.layout.audio_recorder_player_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static AudioRecorderPlayerEditTextBinding bind(@NonNull View rootView) {
    int id;
    // Only the success path returns from inside this block. Leaving it through any break means id
    // holds the id of the missing view.
    missingId: {
      id = R.id.audio_player;
      iSchoolAudioPlayer audioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayer == null) {
        break missingId;
      }

      id = R.id.btn_text;
      AppCompatButton btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AttachmentAudioRecorderEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.layout_audio;
      ConstraintLayout layoutAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudio == null) {
        break missingId;
      }

      // rootView here is the parent passed to inflate, or whatever view a caller handed to bind
      // directly.
      return new AudioRecorderPlayerEditTextBinding(rootView, audioPlayer, btnText, editText,
          layoutAudio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
