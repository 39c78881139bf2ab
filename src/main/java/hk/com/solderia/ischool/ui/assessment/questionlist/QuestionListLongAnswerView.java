/*
 * Free-text question row with a title and a hint. Its answer is a single string that can be set,
 * read back, and reported through AnswerChanged.
 */
package hk.com.solderia.ischool.ui.assessment.questionlist;

public interface QuestionListLongAnswerView extends QuestionListItemView {

    QuestionListLongAnswerView setTitle(String title);
    QuestionListLongAnswerView setHint(String hint);
    QuestionListLongAnswerView setAnswer(String answer);
    String getAnswer();
    QuestionListLongAnswerView answerChanged(AnswerChanged answerChanged);

    interface AnswerChanged {
        void onAnswerChanged(String answer);
    }
}
