/*
 * Inflates the attendance screen layout straight into a caller-supplied container and exposes a
 * next-scan button, a RecyclerView of classes and a ScanHostView scanner. The container becomes
 * the binding's root. bind looks up the button, list and scanner in that order and throws naming
 * the first that is missing.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.barcode.ScanHostView;

public final class AttendanceViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnNextScan;

  @NonNull
  public final RecyclerView classView;

  @NonNull
  public final ScanHostView scanner;

  private AttendanceViewBinding(@NonNull View rootView, @NonNull Button btnNextScan,
      @NonNull RecyclerView classView, @NonNull ScanHostView scanner) {
    this.rootView = rootView;
    this.btnNextScan = btnNextScan;
    this.classView = classView;
    this.scanner = scanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached option; the layout must go into an existing container, so a null parent
    // fails immediately.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added to parent, and parent is returned as the binding's root, so getRoot
    // gives back the caller's own container.
    inflater.inflate(R.layout.attendance_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AttendanceViewBinding bind(@NonNull View rootView) {
    int id;
    // id holds each ID just before its lookup, so a missing class_view is reported when the button
    // exists, even if scanner is also missing.
    missingId: {
      id = R.id.btn_next_scan;
      Button btnNextScan = ViewBindings.findChildViewById(rootView, id);
      if (btnNextScan == null) {
        break missingId;
      }

      id = R.id.class_view;
      RecyclerView classView = ViewBindings.findChildViewById(rootView, id);
      if (classView == null) {
        break missingId;
      }

      id = R.id.scanner;
      ScanHostView scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      // rootView is stored as a plain View, so no cast can fail; only a missing child stops
      // construction.
      return new AttendanceViewBinding(rootView, btnNextScan, classView, scanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
