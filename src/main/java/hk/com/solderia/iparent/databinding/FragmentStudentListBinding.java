/*
 * Wraps the student list layout: a FrameLayout root holding an included empty-state layout, a
 * ProgressBar, a RecyclerView and a SwipeRefreshLayout. inflate passes the inflated root to bind.
 * bind looks up each child in a fixed order and stops at the first one it cannot find, throwing
 * with that view's resource name. The empty-state view is wrapped in its own EmptyViewBinding, so
 * its inner views are reached through that nested binding.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.ui.databinding.EmptyViewBinding;

public final class FragmentStudentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding for the included empty-state layout, not a plain View; reach its inner views
   * through it.
   */
  @NonNull
  public final EmptyViewBinding empty;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView studentListList;

  @NonNull
  public final SwipeRefreshLayout studentListRefresh;

  private FragmentStudentListBinding(@NonNull FrameLayout rootView, @NonNull EmptyViewBinding empty,
      @NonNull ProgressBar progress, @NonNull RecyclerView studentListList,
      @NonNull SwipeRefreshLayout studentListRefresh) {
    this.rootView = rootView;
    this.empty = empty;
    this.progress = progress;
    this.studentListList = studentListList;
    this.studentListRefresh = studentListRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand if asked. A true attachToParent with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentStudentListBinding.bind(root);
  }

  @NonNull
  public static FragmentStudentListBinding bind(@NonNull View rootView) {
    // Records the ID of the first missing view so the error can name it.
    int id;
    missingId: {
      View empty = ViewBindings.findChildViewById(rootView, R.id.empty);
      if (empty == null) {
        id = R.id.empty;
        break missingId;
      }
      // The found view is wrapped at once, before the remaining children are looked up; the nested
      // binding is what the empty field holds.
      EmptyViewBinding binding_empty = EmptyViewBinding.bind(empty);

      // Uses the platform ID android.R.id.progress, unlike the app IDs around it.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, android.R.id.progress);
      if (progress == null) {
        id = android.R.id.progress;
        break missingId;
      }

      // Lookups run in this order, so if both student_list_list and student_list_refresh are
      // missing, the error names student_list_list.
      RecyclerView studentListList = ViewBindings.findChildViewById(rootView, R.id.student_list_list);
      if (studentListList == null) {
        id = R.id.student_list_list;
        break missingId;
      }

      SwipeRefreshLayout studentListRefresh = ViewBindings.findChildViewById(rootView, R.id.student_list_refresh);
      if (studentListRefresh == null) {
        id = R.id.student_list_refresh;
        break missingId;
      }

      // The cast needs the root to be a FrameLayout, or it throws ClassCastException.
      return new FragmentStudentListBinding((FrameLayout) rootView, binding_empty, progress,
          studentListList, studentListRefresh);
    }
    // Resolves the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
