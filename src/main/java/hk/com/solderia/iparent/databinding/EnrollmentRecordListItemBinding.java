/*
 * Binds a list item layout whose root is itself an EnrollmentRecordView, so bind looks up no
 * children and the binding keeps only that view. Callers reach the record view's own methods
 * through getRoot, whose return type is EnrollmentRecordView rather than a plain View.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.enrollment.views.EnrollmentRecordView;

/**
 * A view binding class for the layout resource file R.layout.enrollment_record_list_item.
 */
public final class EnrollmentRecordListItemBinding implements ViewBinding {
  @NonNull
  private final EnrollmentRecordView rootView;

  private EnrollmentRecordListItemBinding(@NonNull EnrollmentRecordView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EnrollmentRecordView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnrollmentRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnrollmentRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enrollment_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnrollmentRecordListItemBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with a NullPointerException naming rootView,
    // instead of passing null into the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root element to be an EnrollmentRecordView; any other view
    // type throws ClassCastException.
    return new EnrollmentRecordListItemBinding((EnrollmentRecordView) rootView);
  }
}
