/*
 * Wraps the view_assessment_question_list_short_answer layout, whose root is a
 * QuestionListShortAnswerViewImpl, and exposes nothing else. inflate creates the view without
 * attaching it, adds it to the parent only when asked, and passes it to bind, which checks for
 * null and casts the view.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.assessment.questionlist.QuestionListShortAnswerViewImpl;

public final class ViewAssessmentQuestionListShortAnswerBinding implements ViewBinding {
  @NonNull
  private final QuestionListShortAnswerViewImpl rootView;

  private ViewAssessmentQuestionListShortAnswerBinding(
      @NonNull QuestionListShortAnswerViewImpl rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QuestionListShortAnswerViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssessmentQuestionListShortAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAssessmentQuestionListShortAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent supplies layout parameters only; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_assessment_question_list_short_answer, parent,
      false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAssessmentQuestionListShortAnswerBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" instead of inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException.
    return new ViewAssessmentQuestionListShortAnswerBinding((QuestionListShortAnswerViewImpl) rootView);
  }
}
