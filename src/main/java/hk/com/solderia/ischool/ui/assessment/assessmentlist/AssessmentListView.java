/*
 * Contract for a list of assessment rows. A setup callback configures each AssessmentListItemView,
 * while addItem, clear and select change the list by position.
 */
package hk.com.solderia.ischool.ui.assessment.assessmentlist;

public interface AssessmentListView {

    AssessmentListView setupAssessmentListItemView(AssessmentListView.SetupAssessmentListItemView setup);
    AssessmentListView addItem(int positions);
    AssessmentListView clear();
    AssessmentListView select(int position);

    interface SetupAssessmentListItemView {
        void onSetupAssessmentListItemView(AssessmentListItemView item);
    }
}
