/*
 * Binds the full-screen media item, whose children cover a zoomable photo, a PDF web view, a video
 * player, a title, a description area and a share button. Its only inflate inflates the layout
 * directly into the given parent and then binds the parent itself, so getRoot() returns the
 * caller's ViewGroup rather than a new view. bind looks up all seven children in a fixed order and
 * throws on the first one absent, naming its resource.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.media.iSchoolVideoPlayer;
import hk.com.solderia.ischool.widget.pdf.PDFWebView;

import uk.co.senab.photoview.PhotoView;

public final class FullscreenImageItemBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the parent ViewGroup, typed only
   * as View because no cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final PhotoView imgPhoto;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final PDFWebView pdfView;

  @NonNull
  public final iSchoolVideoPlayer playerView;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FullscreenImageItemBinding(@NonNull View rootView, @NonNull AppCompatButton btnShare,
      @NonNull PhotoView imgPhoto, @NonNull FrameLayout layoutContent,
      @NonNull LinearLayout layoutDesc, @NonNull PDFWebView pdfView,
      @NonNull iSchoolVideoPlayer playerView, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.imgPhoto = imgPhoto;
    this.layoutContent = layoutContent;
    this.layoutDesc = layoutDesc;
    this.pdfView = pdfView;
    this.playerView = playerView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory because the layout's views are placed into it; there is no overload
   * without one.
   */
  @NonNull
  public static FullscreenImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the argument name before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views end up inside parent
    // before bind searches it.
    inflater.inflate(R.layout.fullscreen_image_item, parent);
    return bind(parent);
  }

  @NonNull
  public static FullscreenImageItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.btn_share;
      AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_photo;
      PhotoView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_desc;
      LinearLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }

      // This resource ID is camel-case, unlike the snake_case IDs around it, so the layout must
      // use exactly the spelling pdfView.
      id = R.id.pdfView;
      PDFWebView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.player_view;
      iSchoolVideoPlayer playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FullscreenImageItemBinding(rootView, btnShare, imgPhoto, layoutContent, layoutDesc,
          pdfView, playerView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
