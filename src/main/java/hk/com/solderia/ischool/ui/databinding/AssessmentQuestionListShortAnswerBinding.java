/*
 * Wraps the short-answer row of the assessment question list; like the section title, it exposes
 * no child views and keeps only the root it was bound to.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class AssessmentQuestionListShortAnswerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AssessmentQuestionListShortAnswerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentQuestionListShortAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null here, because the layout has nowhere to go except into the caller's
    // container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached directly to parent, so calling bind(parent) makes that
    // container the binding's root and getRoot returns it.
    inflater.inflate(R.layout.assessment_question_list_short_answer, parent);
    return bind(parent);
  }

  @NonNull
  public static AssessmentQuestionListShortAnswerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AssessmentQuestionListShortAnswerBinding(rootView);
  }
}
