/*
 * Wraps the views of the class schedule filter layout so callers reach them as typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds the three required children, checks that each is present, and stores them with
 * the root in one immutable instance. bind can also be called directly on a tree inflated
 * elsewhere.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.ui.databinding.EmptyViewBinding;

public final class FragmentClassScheduleFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyViewBinding empty;

  @NonNull
  public final RecyclerView recyclerViewClassTypeFilter;

  @NonNull
  public final TextView txtHeaderClassStudent;

  private FragmentClassScheduleFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewBinding empty, @NonNull RecyclerView recyclerViewClassTypeFilter,
      @NonNull TextView txtHeaderClassStudent) {
    this.rootView = rootView;
    this.empty = empty;
    this.recyclerViewClassTypeFilter = recyclerViewClassTypeFilter;
    this.txtHeaderClassStudent = txtHeaderClassStudent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassScheduleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassScheduleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, while parent still supplies layout parameters; that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_class_schedule_filter, parent, false);
    // Attaching is done by hand here, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassScheduleFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the
    // first missing view; views after it are not checked.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The found view is passed to EmptyViewBinding.bind, so the field holds that binding rather
      // than the raw view.
      EmptyViewBinding binding_empty = EmptyViewBinding.bind(empty);

      id = R.id.recycler_view_class_type_filter;
      RecyclerView recyclerViewClassTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClassTypeFilter == null) {
        break missingId;
      }

      id = R.id.txt_header_class_student;
      TextView txtHeaderClassStudent = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderClassStudent == null) {
        break missingId;
      }

      return new FragmentClassScheduleFilterBinding((ConstraintLayout) rootView, binding_empty,
          recyclerViewClassTypeFilter, txtHeaderClassStudent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
