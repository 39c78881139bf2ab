/*
 * Binds the photo editor layout: an image view, a PDF view, a video player, a delete button, done
 * and rotate buttons, and the FrameLayout that holds them. inflate adds the layout's views
 * straight into the caller's parent and binds that parent, so getRoot returns the parent. bind
 * checks eight ids in a fixed order and throws a NullPointerException naming the first one
 * missing.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.media.iSchoolVideoPlayer;
import hk.com.solderia.ischool.widget.pdf.PDFWebView;

import uk.co.senab.photoview.PhotoView;

public final class PhotoParamEditorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final PhotoView imgPhoto;

  @NonNull
  public final FrameLayout layoutImage;

  @NonNull
  public final AppCompatImageView messageAddPhotoEditDone;

  @NonNull
  public final AppCompatImageView messageAddPhotoEditRotateLeft;

  @NonNull
  public final AppCompatImageView messageAddPhotoEditRotateRight;

  @NonNull
  public final PDFWebView pdfView;

  @NonNull
  public final iSchoolVideoPlayer playerView;

  /**
   * Called only from bind, after every argument has been checked for null.
   */
  private PhotoParamEditorBinding(@NonNull View rootView, @NonNull AppCompatImageView btnDelete,
      @NonNull PhotoView imgPhoto, @NonNull FrameLayout layoutImage,
      @NonNull AppCompatImageView messageAddPhotoEditDone,
      @NonNull AppCompatImageView messageAddPhotoEditRotateLeft,
      @NonNull AppCompatImageView messageAddPhotoEditRotateRight, @NonNull PDFWebView pdfView,
      @NonNull iSchoolVideoPlayer playerView) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imgPhoto = imgPhoto;
    this.layoutImage = layoutImage;
    this.messageAddPhotoEditDone = messageAddPhotoEditDone;
    this.messageAddPhotoEditRotateLeft = messageAddPhotoEditRotateLeft;
    this.messageAddPhotoEditRotateRight = messageAddPhotoEditRotateRight;
    this.pdfView = pdfView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoParamEditorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this gives a clear failure before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent. The return value is dropped because parent is
    // what bind searches.
    inflater.inflate(R.layout.photo_param_editor, parent);
    return bind(parent);
  }

  /**
   * Lookups run from btn_delete to player_view. If, say, message_add_photo_edit_rotate_left is
   * absent, the two later ids are never looked up and the error names rotate_left.
   */
  @NonNull
  public static PhotoParamEditorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.img_photo;
      PhotoView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.layout_image;
      FrameLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.message_add_photo_edit_done;
      AppCompatImageView messageAddPhotoEditDone = ViewBindings.findChildViewById(rootView, id);
      if (messageAddPhotoEditDone == null) {
        break missingId;
      }

      id = R.id.message_add_photo_edit_rotate_left;
      AppCompatImageView messageAddPhotoEditRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (messageAddPhotoEditRotateLeft == null) {
        break missingId;
      }

      id = R.id.message_add_photo_edit_rotate_right;
      AppCompatImageView messageAddPhotoEditRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (messageAddPhotoEditRotateRight == null) {
        break missingId;
      }

      id = R.id.pdfView;
      // A PDFWebView found under this id but declared as another class fails with
      // ClassCastException here, because the generic result is cast on assignment.
      PDFWebView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.player_view;
      iSchoolVideoPlayer playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new PhotoParamEditorBinding(rootView, btnDelete, imgPhoto, layoutImage,
          messageAddPhotoEditDone, messageAddPhotoEditRotateLeft, messageAddPhotoEditRotateRight,
          pdfView, playerView);
    }
    // Only a break reaches this line, and id then holds the lookup that returned null. Its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
