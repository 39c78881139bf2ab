/*
 * Chainable contract for one row in an assessment list. Each setter returns an
 * AssessmentListItemView so calls can chain, and Display and Clicked callbacks handle position
 * rendering and taps.
 */
package hk.com.solderia.ischool.ui.assessment.assessmentlist;

public interface AssessmentListItemView  {

    AssessmentListItemView setTitle(String title);
    AssessmentListItemView setSubTitle(String subTitle);
    AssessmentListItemView display(AssessmentListItemView.Display display);
    AssessmentListItemView clicked(AssessmentListItemView.Clicked clicked);

    interface Display {
        void onDisplay(int position);
    }

    interface Clicked {
        void onClicked();
    }
}
