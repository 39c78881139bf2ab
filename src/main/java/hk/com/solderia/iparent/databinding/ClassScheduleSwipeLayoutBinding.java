/*
 * Binds a layout whose views are inflated straight into a parent supplied by the caller; that
 * parent then acts as the root. It exposes an ActionButton, a ClassScheduleRecordView and a
 * LinearLayout. inflate demands the parent, attaches the layout to it, and calls bind on the
 * parent. bind finds the three children in a fixed order and throws on the first one that is
 * missing.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.classschedule.views.ClassScheduleRecordView;
import hk.com.solderia.ischool.widget.ActionButton;

public final class ClassScheduleSwipeLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind received. On the inflate path this is the
   * caller's parent, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ActionButton actionButtonMakeup;

  @NonNull
  public final ClassScheduleRecordView classRecordView;

  @NonNull
  public final LinearLayout layoutActionButton;

  private ClassScheduleSwipeLayoutBinding(@NonNull View rootView,
      @NonNull ActionButton actionButtonMakeup,
      @NonNull ClassScheduleRecordView classRecordView,
      @NonNull LinearLayout layoutActionButton) {
    this.rootView = rootView;
    this.actionButtonMakeup = actionButtonMakeup;
    this.classRecordView = classRecordView;
    this.layoutActionButton = layoutActionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassScheduleSwipeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. bind(parent) therefore
    // searches beneath parent and makes it the binding's root.
    inflater.inflate(R.layout.class_schedule_swipe_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ClassScheduleSwipeLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.action_button_makeup;
      // findChildViewById returns null when no view under rootView carries the id. Its result type
      // is inferred from the variable, so a view of another type fails with ClassCastException.
      ActionButton actionButtonMakeup = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonMakeup == null) {
        break missingId;
      }

      id = R.id.class_record_view;
      ClassScheduleRecordView classRecordView = ViewBindings.findChildViewById(rootView, id);
      if (classRecordView == null) {
        break missingId;
      }

      id = R.id.layout_action_button;
      LinearLayout layoutActionButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every field is non-null.
      return new ClassScheduleSwipeLayoutBinding(rootView, actionButtonMakeup, classRecordView,
          layoutActionButton);
    }
    // For example, if action_button_makeup and class_record_view are found but
    // layout_action_button is not, id holds R.id.layout_action_button, and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
