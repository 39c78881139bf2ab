/*
 * Binds the class_schedule_class_group_list layout to an empty-state TextView and a RecyclerView.
 * inflate adds the layout into the caller's parent and binds that parent. bind then looks up the
 * empty view first and the list second, throwing for whichever is absent first.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;

public final class ClassScheduleClassGroupListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView classScheduleClassGroupListEmpty;

  @NonNull
  public final RecyclerView classScheduleClassGroupListList;

  private ClassScheduleClassGroupListBinding(@NonNull View rootView,
      @NonNull TextView classScheduleClassGroupListEmpty,
      @NonNull RecyclerView classScheduleClassGroupListList) {
    this.rootView = rootView;
    this.classScheduleClassGroupListEmpty = classScheduleClassGroupListEmpty;
    this.classScheduleClassGroupListList = classScheduleClassGroupListList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassScheduleClassGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent there is no container to inflate into and no root to bind, so null is
    // rejected before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.class_schedule_class_group_list, parent);
    return bind(parent);
  }

  @NonNull
  public static ClassScheduleClassGroupListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.class_schedule_class_group_list_empty;
      TextView classScheduleClassGroupListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleClassGroupListEmpty == null) {
        break missingId;
      }

      id = R.id.class_schedule_class_group_list_list;
      // The field is typed as RecyclerView, so the element with this id must be a RecyclerView or
      // subclass. Otherwise this assignment throws ClassCastException instead of taking the
      // missing-view path.
      RecyclerView classScheduleClassGroupListList = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleClassGroupListList == null) {
        break missingId;
      }

      return new ClassScheduleClassGroupListBinding(rootView, classScheduleClassGroupListEmpty,
          classScheduleClassGroupListList);
    }
    // If both views are absent, only class_schedule_class_group_list_empty is named, since its
    // lookup runs first and breaks out before the list is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
