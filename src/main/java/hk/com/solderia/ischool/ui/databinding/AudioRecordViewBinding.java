/*
 * Holds typed references to the chronometer, the two image views and the text view of the
 * audio_record_view layout, so callers can reach them without repeated lookups. inflate adds the
 * layout's views directly into the given parent and then bind searches that parent, so the parent
 * itself becomes the root that getRoot returns. bind throws a NullPointerException naming the
 * first required view it cannot find.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;

public final class AudioRecordViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Chronometer chronometerDuration;

  @NonNull
  public final AppCompatImageView imgRecord;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final AppCompatTextView txtRelease;

  private AudioRecordViewBinding(@NonNull View rootView,
      @NonNull Chronometer chronometerDuration, @NonNull AppCompatImageView imgRecord,
      @NonNull AppCompatImageView imgStatus, @NonNull AppCompatTextView txtRelease) {
    this.rootView = rootView;
    this.chronometerDuration = chronometerDuration;
    this.imgRecord = imgRecord;
    this.imgStatus = imgStatus;
    this.txtRelease = txtRelease;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added straight into it; a null parent
    // is rejected with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the two-argument inflate attaches the new views to that parent, so no
    // separate addView is needed and the returned view is not used.
    inflater.inflate(R.layout.audio_record_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AudioRecordViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this block leaves id
    // naming the missing view for the code after the block.
    missingId: {
      id = R.id.chronometer_duration;
      Chronometer chronometerDuration = ViewBindings.findChildViewById(rootView, id);
      if (chronometerDuration == null) {
        break missingId;
      }

      id = R.id.img_record;
      AppCompatImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.txt_release;
      AppCompatTextView txtRelease = ViewBindings.findChildViewById(rootView, id);
      if (txtRelease == null) {
        break missingId;
      }

      return new AudioRecordViewBinding(rootView, chronometerDuration, imgRecord, imgStatus,
          txtRelease);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
