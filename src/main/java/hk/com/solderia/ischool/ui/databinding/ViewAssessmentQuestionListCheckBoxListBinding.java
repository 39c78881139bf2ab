/*
 * Wraps the view_assessment_question_list_check_box_list layout, whose root is a
 * QuestionListCheckboxListViewImpl, and exposes nothing but that root. inflate builds the view
 * without attaching it, adds it to the parent only when asked, and then calls bind. bind rejects
 * null and casts the view to the root class.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.assessment.questionlist.QuestionListCheckboxListViewImpl;

public final class ViewAssessmentQuestionListCheckBoxListBinding implements ViewBinding {
  @NonNull
  private final QuestionListCheckboxListViewImpl rootView;

  private ViewAssessmentQuestionListCheckBoxListBinding(
      @NonNull QuestionListCheckboxListViewImpl rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QuestionListCheckboxListViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssessmentQuestionListCheckBoxListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAssessmentQuestionListCheckBoxListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent supplies only layout parameters, so the addView below is what
    // attaches the root and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_assessment_question_list_check_box_list, parent,
      false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAssessmentQuestionListCheckBoxListBinding bind(@NonNull View rootView) {
    // Null is reported as a NullPointerException naming rootView, ahead of the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a QuestionListCheckboxListViewImpl.
    return new ViewAssessmentQuestionListCheckBoxListBinding((QuestionListCheckboxListViewImpl) rootView);
  }
}
