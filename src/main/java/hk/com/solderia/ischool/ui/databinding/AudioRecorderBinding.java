/*
 * Binds the audio_recorder layout, whose root is a HoldingButtonLayout, to typed fields for its
 * buttons, message editor, avatar, layouts and text views. inflate builds the view tree, attaches
 * it to a parent only when asked, and hands the root to bind. bind looks up each required child by
 * id in a fixed order and wraps the results. The root appears twice, as the private rootView
 * returned by getRoot and as the public layoutHolder field. A missing child stops bind with a
 * NullPointerException naming its id, and a root of any other type fails the HoldingButtonLayout
 * cast.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvonex.holdinglibrary.HoldingButtonLayout;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.iSchoolImageAvatarView;

public final class AudioRecorderBinding implements ViewBinding {
  /**
   * Typed as HoldingButtonLayout so getRoot can return that type and callers need no cast.
   */
  @NonNull
  private final HoldingButtonLayout rootView;

  @NonNull
  public final AppCompatButton btnAttachment;

  @NonNull
  public final AppCompatButton btnRecording;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final AppCompatEditText editMessage;

  @NonNull
  public final Group groupInput;

  @NonNull
  public final iSchoolImageAvatarView imgMessageAvatar;

  @NonNull
  public final ConstraintLayout layoutEditor;

  /**
   * Same object as rootView: bind takes it from the root by a cast and does not search for it by
   * id.
   */
  @NonNull
  public final HoldingButtonLayout layoutHolder;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final ConstraintLayout layoutRecording;

  @NonNull
  public final LinearLayout layoutRelease;

  @NonNull
  public final AppCompatTextView txtRelease;

  @NonNull
  public final AppCompatTextView txtTime;

  private AudioRecorderBinding(@NonNull HoldingButtonLayout rootView,
      @NonNull AppCompatButton btnAttachment, @NonNull AppCompatButton btnRecording,
      @NonNull AppCompatButton btnSend, @NonNull AppCompatEditText editMessage,
      @NonNull Group groupInput, @NonNull iSchoolImageAvatarView imgMessageAvatar,
      @NonNull ConstraintLayout layoutEditor, @NonNull HoldingButtonLayout layoutHolder,
      @NonNull LinearLayout layoutInput, @NonNull ConstraintLayout layoutRecording,
      @NonNull LinearLayout layoutRelease, @NonNull AppCompatTextView txtRelease,
      @NonNull AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.btnAttachment = btnAttachment;
    this.btnRecording = btnRecording;
    this.btnSend = btnSend;
    this.editMessage = editMessage;
    this.groupInput = groupInput;
    this.imgMessageAvatar = imgMessageAvatar;
    this.layoutEditor = layoutEditor;
    this.layoutHolder = layoutHolder;
    this.layoutInput = layoutInput;
    this.layoutRecording = layoutRecording;
    this.layoutRelease = layoutRelease;
    this.txtRelease = txtRelease;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public HoldingButtonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached anywhere and its layout parameters are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater resolve the root's layout parameters against it.
    // Attachment is kept false here and done explicitly below, so the same root is passed to bind
    // either way.
    View root = inflater.inflate(R.layout.audio_recorder, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRecorderBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labelled block skips the return at its end, and id then still holds
    // the id of the child that was not found.
    missingId: {
      id = R.id.btn_attachment;
      AppCompatButton btnAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnAttachment == null) {
        break missingId;
      }

      id = R.id.btn_recording;
      AppCompatButton btnRecording = ViewBindings.findChildViewById(rootView, id);
      if (btnRecording == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edit_message;
      AppCompatEditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.group_input;
      Group groupInput = ViewBindings.findChildViewById(rootView, id);
      if (groupInput == null) {
        break missingId;
      }

      id = R.id.img_message_avatar;
      iSchoolImageAvatarView imgMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageAvatar == null) {
        break missingId;
      }

      id = R.id.layout_editor;
      ConstraintLayout layoutEditor = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditor == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root itself. The cast comes after
      // seven successful lookups, so any of those children that is missing is reported before a
      // wrong root type would raise a ClassCastException.
      HoldingButtonLayout layoutHolder = (HoldingButtonLayout) rootView;

      id = R.id.layout_input;
      LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layout_recording;
      ConstraintLayout layoutRecording = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecording == null) {
        break missingId;
      }

      id = R.id.layout_release;
      LinearLayout layoutRelease = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelease == null) {
        break missingId;
      }

      id = R.id.txt_release;
      AppCompatTextView txtRelease = ViewBindings.findChildViewById(rootView, id);
      if (txtRelease == null) {
        break missingId;
      }

      id = R.id.txt_time;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and layoutHolder refer to the
      // same HoldingButtonLayout.
      return new AudioRecorderBinding((HoldingButtonLayout) rootView, btnAttachment, btnRecording,
          btnSend, editMessage, groupInput, imgMessageAvatar, layoutEditor, layoutHolder,
          layoutInput, layoutRecording, layoutRelease, txtRelease, txtTime);
    }
    // For example, if only txt_time is absent, the earlier lookups all pass, id is left at
    // R.id.txt_time, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
