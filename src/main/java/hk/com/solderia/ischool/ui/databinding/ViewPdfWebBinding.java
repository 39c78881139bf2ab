/*
 * Binds view_pdf_web: a FrameLayout root holding a WebView, a ProgressBar and a password form made
 * of a ConstraintLayout, a TextInputLayout, a TextInputEditText and a hint text view. inflate
 * creates the views and passes the root to bind. bind looks up each child by id and builds the
 * binding only when all six are found. The first child not found ends the search and raises
 * NullPointerException naming that child's resource.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import hk.com.solderia.ischool.ui.R;

public final class ViewPdfWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText editTxtInputPdfPassword;

  @NonNull
  public final ConstraintLayout layoutPdfPassword;

  @NonNull
  public final TextInputLayout layoutTxtInputPdfPassword;

  @NonNull
  public final WebView pdfWebview;

  /**
   * Found with the framework id android.R.id.progress rather than an app-defined id.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView txtPdfPasswordHint;

  private ViewPdfWebBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText editTxtInputPdfPassword,
      @NonNull ConstraintLayout layoutPdfPassword,
      @NonNull TextInputLayout layoutTxtInputPdfPassword, @NonNull WebView pdfWebview,
      @NonNull ProgressBar progress, @NonNull AppCompatTextView txtPdfPasswordHint) {
    this.rootView = rootView;
    this.editTxtInputPdfPassword = editTxtInputPdfPassword;
    this.layoutPdfPassword = layoutPdfPassword;
    this.layoutTxtInputPdfPassword = layoutTxtInputPdfPassword;
    this.pdfWebview = pdfWebview;
    this.progress = progress;
    this.txtPdfPasswordHint = txtPdfPasswordHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPdfWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the FrameLayout root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPdfWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and false keeps the FrameLayout root as the
    // result that bind casts. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_pdf_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPdfWebBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Lookups run in a fixed order, and any null result breaks out of this labeled block to the
    // error path. Later views are then not searched at all.
    missingId: {
      id = R.id.edit_txt_input_pdf_password;
      TextInputEditText editTxtInputPdfPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTxtInputPdfPassword == null) {
        break missingId;
      }

      id = R.id.layout_pdf_password;
      ConstraintLayout layoutPdfPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdfPassword == null) {
        break missingId;
      }

      id = R.id.layout_txt_input_pdf_password;
      TextInputLayout layoutTxtInputPdfPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxtInputPdfPassword == null) {
        break missingId;
      }

      id = R.id.pdf_webview;
      WebView pdfWebview = ViewBindings.findChildViewById(rootView, id);
      if (pdfWebview == null) {
        break missingId;
      }

      // Because this is a framework id, a missing progress bar is reported under the android
      // package, as android:id/progress.
      id = android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_pdf_password_hint;
      AppCompatTextView txtPdfPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (txtPdfPasswordHint == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast also requires the root itself to be a
      // FrameLayout.
      return new ViewPdfWebBinding((FrameLayout) rootView, editTxtInputPdfPassword,
          layoutPdfPassword, layoutTxtInputPdfPassword, pdfWebview, progress, txtPdfPasswordHint);
    }
    // For example, if layout_pdf_password is absent, id still equals R.id.layout_pdf_password. The
    // message then ends with its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
