/*
 * Wraps the QR code dialog layout, whose RelativeLayout root contains several nested containers
 * (dialog, dialogLayout, dialogBody). It also holds four content text views, a left button and two
 * logo images. bind resolves these ten children in a fixed order, each one required, and the
 * resulting holder gives typed access to them alongside getRoot. Callers either inflate through an
 * inflate overload or bind a view they already have; both paths run the same checks. A missing
 * view stops construction with a NullPointerException.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;

public final class QrCodeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView contentAmount;

  @NonNull
  public final AppCompatTextView contentDesc;

  @NonNull
  public final AppCompatTextView contentTime;

  @NonNull
  public final AppCompatTextView contentTitle;

  /**
   * dialog and dialogLayout are separate RelativeLayout children found by their own ids, distinct
   * from the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout dialog;

  /**
   * dialogBody is the only ConstraintLayout in this binding; the root and the two other containers
   * are RelativeLayouts.
   */
  @NonNull
  public final ConstraintLayout dialogBody;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final AppCompatButton dialogLeftBtn;

  @NonNull
  public final AppCompatImageView logoFps;

  @NonNull
  public final AppCompatImageView logoQrCode;

  private QrCodeDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView contentAmount, @NonNull AppCompatTextView contentDesc,
      @NonNull AppCompatTextView contentTime, @NonNull AppCompatTextView contentTitle,
      @NonNull RelativeLayout dialog, @NonNull ConstraintLayout dialogBody,
      @NonNull RelativeLayout dialogLayout, @NonNull AppCompatButton dialogLeftBtn,
      @NonNull AppCompatImageView logoFps, @NonNull AppCompatImageView logoQrCode) {
    this.rootView = rootView;
    this.contentAmount = contentAmount;
    this.contentDesc = contentDesc;
    this.contentTime = contentTime;
    this.contentTitle = contentTitle;
    this.dialog = dialog;
    this.dialogBody = dialogBody;
    this.dialogLayout = dialogLayout;
    this.dialogLeftBtn = dialogLeftBtn;
    this.logoFps = logoFps;
    this.logoQrCode = logoQrCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; whoever shows the dialog must place getRoot
    // into its window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the dialog root itself. The optional addView
    // then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.qr_code_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups follow, and id is overwritten before each. After a break it therefore identifies
    // exactly the view that failed.
    missingId: {
      id = R.id.content_amount;
      AppCompatTextView contentAmount = ViewBindings.findChildViewById(rootView, id);
      if (contentAmount == null) {
        break missingId;
      }

      id = R.id.content_desc;
      AppCompatTextView contentDesc = ViewBindings.findChildViewById(rootView, id);
      if (contentDesc == null) {
        break missingId;
      }

      id = R.id.content_time;
      AppCompatTextView contentTime = ViewBindings.findChildViewById(rootView, id);
      if (contentTime == null) {
        break missingId;
      }

      id = R.id.content_title;
      AppCompatTextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.dialog;
      RelativeLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dialog_body;
      ConstraintLayout dialogBody = ViewBindings.findChildViewById(rootView, id);
      if (dialogBody == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      RelativeLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.dialog_left_btn;
      AppCompatButton dialogLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogLeftBtn == null) {
        break missingId;
      }

      id = R.id.logo_fps;
      AppCompatImageView logoFps = ViewBindings.findChildViewById(rootView, id);
      if (logoFps == null) {
        break missingId;
      }

      // The id logo_qrCode is mixed case, so the layout must declare it with that exact spelling.
      id = R.id.logo_qrCode;
      AppCompatImageView logoQrCode = ViewBindings.findChildViewById(rootView, id);
      if (logoQrCode == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout's top-level element to be one; any other
      // type throws ClassCastException.
      return new QrCodeDialogLayoutBinding((RelativeLayout) rootView, contentAmount, contentDesc,
          contentTime, contentTitle, dialog, dialogBody, dialogLayout, dialogLeftBtn, logoFps,
          logoQrCode);
    }
    // Example: if only dialog_left_btn is missing, the first seven lookups succeed and id holds
    // R.id.dialog_left_btn, which the message names. The two logos are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
