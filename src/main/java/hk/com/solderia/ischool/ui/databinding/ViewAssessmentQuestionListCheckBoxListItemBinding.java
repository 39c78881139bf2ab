/*
 * Wraps the view_assessment_question_list_check_box_list_item layout, whose entire content is a
 * single CheckBox. inflate creates it without attaching it, adds it to the parent only when asked,
 * and passes it to bind, which checks for null and casts it to CheckBox.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class ViewAssessmentQuestionListCheckBoxListItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private ViewAssessmentQuestionListCheckBoxListItemBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssessmentQuestionListCheckBoxListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAssessmentQuestionListCheckBoxListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters but is not attached to; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_assessment_question_list_check_box_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAssessmentQuestionListCheckBoxListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Null input stops here with the message "rootView".
      throw new NullPointerException("rootView");
    }

    // Any root other than a CheckBox throws ClassCastException.
    return new ViewAssessmentQuestionListCheckBoxListItemBinding((CheckBox) rootView);
  }
}
