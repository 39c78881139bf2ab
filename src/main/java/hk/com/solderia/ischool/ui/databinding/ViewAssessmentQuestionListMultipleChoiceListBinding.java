/*
 * Wraps the view_assessment_question_list_multiple_choice_list layout, whose root is a
 * QuestionListMultipleChoiceListViewImpl, and exposes only that root. inflate creates the view
 * without attaching it, adds it to the parent only when asked, and then passes it to bind. bind
 * rejects null and casts the view to the root class.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.assessment.questionlist.QuestionListMultipleChoiceListViewImpl;

public final class ViewAssessmentQuestionListMultipleChoiceListBinding implements ViewBinding {
  @NonNull
  private final QuestionListMultipleChoiceListViewImpl rootView;

  private ViewAssessmentQuestionListMultipleChoiceListBinding(
      @NonNull QuestionListMultipleChoiceListViewImpl rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QuestionListMultipleChoiceListViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssessmentQuestionListMultipleChoiceListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAssessmentQuestionListMultipleChoiceListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is not attached to here, so attachToParent true
    // relies on a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_assessment_question_list_multiple_choice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAssessmentQuestionListMultipleChoiceListBinding bind(@NonNull View rootView) {
    // A null view is rejected with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new ViewAssessmentQuestionListMultipleChoiceListBinding((QuestionListMultipleChoiceListViewImpl) rootView);
  }
}
