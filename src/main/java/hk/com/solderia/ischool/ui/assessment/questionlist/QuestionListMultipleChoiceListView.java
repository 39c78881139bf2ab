/*
 * Question row offering a string list of options, where the answer is a single string. Unlike the
 * checkbox row, it sets, reads and reports one value through AnswerChanged.
 */
package hk.com.solderia.ischool.ui.assessment.questionlist;

import java.util.List;

public interface QuestionListMultipleChoiceListView extends QuestionListItemView {

    QuestionListMultipleChoiceListView setTitle(String title);
    QuestionListMultipleChoiceListView setOptions(List<String> options);
    QuestionListMultipleChoiceListView setAnswer(String answer);
    String getAnswer();
    QuestionListMultipleChoiceListView answerChanged(AnswerChanged answerChanged);

    interface AnswerChanged {
        void onAnswerChanged(String answer);
    }
}
