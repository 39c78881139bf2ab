/*
 * Binds the fragment_enrollment_record layout, rooted in a ConstraintLayout, to a holder exposing
 * its enrollment RecyclerView, its SwipeRefreshLayout and the included empty view as an
 * EmptyViewBinding. Callers normally use inflate, which builds the view tree and hands it to bind.
 * bind checks the children in the order empty, list, refresh and stops at the first one that is
 * missing.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.ui.databinding.EmptyViewBinding;

public final class FragmentEnrollmentRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the child with id empty, giving access to that included layout's own
   * views.
   */
  @NonNull
  public final EmptyViewBinding empty;

  @NonNull
  public final RecyclerView enrollmentRecordList;

  @NonNull
  public final SwipeRefreshLayout enrollmentRecordRefresh;

  private FragmentEnrollmentRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewBinding empty, @NonNull RecyclerView enrollmentRecordList,
      @NonNull SwipeRefreshLayout enrollmentRecordRefresh) {
    this.rootView = rootView;
    this.empty = empty;
    this.enrollmentRecordList = enrollmentRecordList;
    this.enrollmentRecordRefresh = enrollmentRecordRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnrollmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnrollmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be added explicitly below. Through the
    // one-argument overload, parent is null and the root gets no layout params from a container.
    View root = inflater.inflate(R.layout.fragment_enrollment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnrollmentRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Built before the remaining lookups, so it is created even when a later required view turns
      // out to be missing and the call then throws.
      EmptyViewBinding binding_empty = EmptyViewBinding.bind(empty);

      id = R.id.enrollment_record_list;
      RecyclerView enrollmentRecordList = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentRecordList == null) {
        break missingId;
      }

      id = R.id.enrollment_record_refresh;
      SwipeRefreshLayout enrollmentRecordRefresh = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentRecordRefresh == null) {
        break missingId;
      }

      return new FragmentEnrollmentRecordBinding((ConstraintLayout) rootView, binding_empty,
          enrollmentRecordList, enrollmentRecordRefresh);
    }
    // Reached only through a break. id names the lookup that failed, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
