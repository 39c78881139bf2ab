/*
 * Question list row that shows only a section heading.
 */
package hk.com.solderia.ischool.ui.assessment.questionlist;

public interface QuestionListSectionTitleView extends QuestionListItemView {

    QuestionListSectionTitleView setTitle(String title);

}
