/*
 * Wraps the view_assessment_question_list_long_answer layout, whose root is a
 * QuestionListLongAnswerViewImpl, and exposes no children. inflate builds the view without
 * attaching it, adds it to the parent only when asked, and then calls bind, which checks for null
 * and casts the view to that class.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.assessment.questionlist.QuestionListLongAnswerViewImpl;

public final class ViewAssessmentQuestionListLongAnswerBinding implements ViewBinding {
  @NonNull
  private final QuestionListLongAnswerViewImpl rootView;

  private ViewAssessmentQuestionListLongAnswerBinding(
      @NonNull QuestionListLongAnswerViewImpl rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QuestionListLongAnswerViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssessmentQuestionListLongAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAssessmentQuestionListLongAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps its layout parameters without attaching; the addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_assessment_question_list_long_answer, parent,
      false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAssessmentQuestionListLongAnswerBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" rather than in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is any other class.
    return new ViewAssessmentQuestionListLongAnswerBinding((QuestionListLongAnswerViewImpl) rootView);
  }
}
