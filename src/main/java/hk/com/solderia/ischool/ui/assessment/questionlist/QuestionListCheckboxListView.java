/*
 * Question row whose options can be checked together. Its answer is a list of strings that can be
 * set, read back through getAnswers, and reported through AnswersChanged.
 */
package hk.com.solderia.ischool.ui.assessment.questionlist;

import java.util.List;

public interface QuestionListCheckboxListView extends QuestionListItemView {

    QuestionListCheckboxListView setTitle(String title);
    QuestionListCheckboxListView setOptions(List<String> options);
    QuestionListCheckboxListView setAnswers(List<String> answers);
    List<String> getAnswers();
    QuestionListCheckboxListView answersChanged(AnswersChanged answersChanged);

    interface AnswersChanged {
        void onAnswersChanged(List<String> answers);
    }
}
