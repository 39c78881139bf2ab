/*
 * Wraps the view_assessment_question_list_divider layout as a plain View with no children exposed.
 * inflate builds it without attaching it, adds it to the parent only when asked, and passes it to
 * bind, which rejects only null.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class ViewAssessmentQuestionListDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewAssessmentQuestionListDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssessmentQuestionListDividerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAssessmentQuestionListDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout parameters here; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_assessment_question_list_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAssessmentQuestionListDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // This null check is the only validation.
      throw new NullPointerException("rootView");
    }

    // No cast is made, so any non-null view is accepted as the root.
    return new ViewAssessmentQuestionListDividerBinding(rootView);
  }
}
