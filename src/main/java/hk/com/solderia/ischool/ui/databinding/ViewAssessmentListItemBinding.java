/*
 * Wraps the view_assessment_list_item layout, whose root is an AssessmentListItemViewImpl, and
 * exposes no child views. inflate creates that view without attaching it, adds it to the parent
 * only when asked, and then passes it to bind, which checks for null and casts it.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.assessment.assessmentlist.AssessmentListItemViewImpl;

public final class ViewAssessmentListItemBinding implements ViewBinding {
  @NonNull
  private final AssessmentListItemViewImpl rootView;

  private ViewAssessmentListItemBinding(@NonNull AssessmentListItemViewImpl rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AssessmentListItemViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssessmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAssessmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout parameters here; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_assessment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAssessmentListItemBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView", before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException.
    return new ViewAssessmentListItemBinding((AssessmentListItemViewImpl) rootView);
  }
}
