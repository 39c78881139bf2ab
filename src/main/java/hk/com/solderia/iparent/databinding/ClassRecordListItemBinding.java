/*
 * Wraps a list-item layout whose root is a ClassScheduleRecordView and exposes it only through
 * getRoot. The three-argument inflate inflates without attaching, adds the view to the parent when
 * asked, then passes it to bind for the cast.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.classschedule.views.ClassScheduleRecordView;

public final class ClassRecordListItemBinding implements ViewBinding {
  @NonNull
  private final ClassScheduleRecordView rootView;

  private ClassRecordListItemBinding(@NonNull ClassScheduleRecordView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ClassScheduleRecordView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done manually, so parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.class_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassRecordListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ClassScheduleRecordView fails here with ClassCastException.
    return new ClassRecordListItemBinding((ClassScheduleRecordView) rootView);
  }
}
