/*
 * Wraps the view_assessment_question_list_multiple_choice_list_item layout, whose whole content is
 * one RadioButton. inflate creates it without attaching it, adds it to the parent only when asked,
 * and passes it to bind, which checks for null and casts it to RadioButton.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class ViewAssessmentQuestionListMultipleChoiceListItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ViewAssessmentQuestionListMultipleChoiceListItemBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssessmentQuestionListMultipleChoiceListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAssessmentQuestionListMultipleChoiceListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent and false keeps its layout parameters without attaching;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_assessment_question_list_multiple_choice_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAssessmentQuestionListMultipleChoiceListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Null input stops here with the message "rootView".
      throw new NullPointerException("rootView");
    }

    // Any root other than a RadioButton throws ClassCastException.
    return new ViewAssessmentQuestionListMultipleChoiceListItemBinding((RadioButton) rootView);
  }
}
