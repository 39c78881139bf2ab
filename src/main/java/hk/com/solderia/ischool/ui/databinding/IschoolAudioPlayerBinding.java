/*
 * Binds the audio player layout, whose root is a LinearLayout, to typed fields so callers reach
 * the time label, seek bar, play image and loading spinner without repeated lookups. Both inflate
 * overloads end in bind, which resolves each child by id in a fixed order and stops at the first
 * one that is absent. A missing view fails at once with the view's resource name, so an incomplete
 * binding is never built.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;

public final class IschoolAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView current;

  /**
   * Holds the same object as the root: bind casts the root itself into this field instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView start;

  @NonNull
  public final ProgressBar startLoading;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private IschoolAudioPlayerBinding(@NonNull LinearLayout rootView, @NonNull TextView current,
      @NonNull LinearLayout layoutBottom, @NonNull SeekBar progress, @NonNull ImageView start,
      @NonNull ProgressBar startLoading) {
    this.rootView = rootView;
    this.current = current;
    this.layoutBottom = layoutBottom;
    this.progress = progress;
    this.start = start;
    this.startLoading = startLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IschoolAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against a container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IschoolAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand if asked; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.ischool_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IschoolAudioPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException here, before the later lookups run.
      LinearLayout layoutBottom = (LinearLayout) rootView;

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_loading;
      ProgressBar startLoading = ViewBindings.findChildViewById(rootView, id);
      if (startLoading == null) {
        break missingId;
      }

      return new IschoolAudioPlayerBinding((LinearLayout) rootView, current, layoutBottom, progress,
          start, startLoading);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
