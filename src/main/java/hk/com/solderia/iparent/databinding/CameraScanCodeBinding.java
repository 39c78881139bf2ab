/*
 * Binds the camera scan layout: a FrameLayout root holding one scan-and-check-in view. inflate
 * builds the layout and passes it to bind, which returns the binding or throws a
 * NullPointerException naming the id it could not find.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.widget.attendance.ScanQRCodeAndCheckInView;

/**
 * Binds camera_scan_code, which holds the scan-and-check-in view.
 */
public final class CameraScanCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScanQRCodeAndCheckInView scannerCheckInView;

  private CameraScanCodeBinding(@NonNull FrameLayout rootView,
      @NonNull ScanQRCodeAndCheckInView scannerCheckInView) {
    this.rootView = rootView;
    this.scannerCheckInView = scannerCheckInView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.camera_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraScanCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search so the error path after the block can name it.
      id = R.id.scanner_check_in_view;
      ScanQRCodeAndCheckInView scannerCheckInView = ViewBindings.findChildViewById(rootView, id);
      if (scannerCheckInView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new CameraScanCodeBinding((FrameLayout) rootView, scannerCheckInView);
    }
    // getResourceName gives the full resource name of the missing id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
