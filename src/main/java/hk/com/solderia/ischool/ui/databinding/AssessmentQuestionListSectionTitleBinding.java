/*
 * Wraps the assessment question list section-title layout, which exposes no child views, so the
 * binding only holds the container it was inflated into.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class AssessmentQuestionListSectionTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AssessmentQuestionListSectionTitleBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentQuestionListSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check enforces @NonNull at runtime and fails before any inflation, with the
    // parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate adds the inflated views to parent and
    // returns parent. bind therefore receives parent, and the binding's root is the caller's
    // container, not a new view.
    inflater.inflate(R.layout.assessment_question_list_section_title, parent);
    return bind(parent);
  }

  @NonNull
  public static AssessmentQuestionListSectionTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AssessmentQuestionListSectionTitleBinding(rootView);
  }
}
