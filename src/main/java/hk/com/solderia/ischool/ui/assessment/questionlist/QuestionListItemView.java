/*
 * Base contract for every question row: a display callback keyed by position.
 */
package hk.com.solderia.ischool.ui.assessment.questionlist;

public interface QuestionListItemView {

    QuestionListItemView display(Display display);

    interface Display {
        void onDisplay(int position);
    }
}
