/*
 * Defines the contract for a screen that pairs an assessment list view with a question list view.
 * It covers an empty-state title and its visibility, the list's expanded or collapsed state as an
 * int with a listener for changes, and the visibility of the list action. Most setters return the
 * view itself so calls can be chained.
 */
package hk.com.solderia.ischool.ui.assessment;

import hk.com.solderia.ischool.ui.assessment.assessmentlist.AssessmentListView;
import hk.com.solderia.ischool.ui.assessment.questionlist.QuestionListView;

public interface AssessmentView {

    public static class AssessmentListState {
        public static final int EXPANDED = 0;
        public static final int COLLAPSED = 1;
    }

    public interface AssessmentListStateChanged {

        void onCollapse();
        void onExpand();

    }

    AssessmentListView getAssessmentListView();
    QuestionListView getQuestionListView();
    AssessmentView setNoAssessmentTitle(String title);
    AssessmentView setNoAssessmentVisible(final boolean visible);
    AssessmentView setAssessmentListState(int state);
    AssessmentView assessmentListChanged(AssessmentListStateChanged listener);
    AssessmentView setAssessmentListActionVisible(final boolean visible);
    int getAssessmentListState();

}
