/*
 * Wraps the view_assessment_question_list_section_title layout, whose root is a
 * QuestionListSectionTitleViewImpl, and exposes no child views. inflate builds the view without
 * attaching it, adds it to the parent only when asked, and then calls bind, which rejects null and
 * casts the view to that class.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.assessment.questionlist.QuestionListSectionTitleViewImpl;

public final class ViewAssessmentQuestionListSectionTitleBinding implements ViewBinding {
  @NonNull
  private final QuestionListSectionTitleViewImpl rootView;

  private ViewAssessmentQuestionListSectionTitleBinding(
      @NonNull QuestionListSectionTitleViewImpl rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QuestionListSectionTitleViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssessmentQuestionListSectionTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAssessmentQuestionListSectionTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout parameters here, and the addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_assessment_question_list_section_title, parent,
      false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAssessmentQuestionListSectionTitleBinding bind(@NonNull View rootView) {
    // A null view is reported with the message "rootView", ahead of the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a QuestionListSectionTitleViewImpl.
    return new ViewAssessmentQuestionListSectionTitleBinding((QuestionListSectionTitleViewImpl) rootView);
  }
}
