/*
 * Free-text question row with a title and a hint. Its single string answer can be set, read back,
 * and reported through AnswerChanged.
 */
package hk.com.solderia.ischool.ui.assessment.questionlist;

public interface QuestionListShortAnswerView extends QuestionListItemView {

    QuestionListShortAnswerView setTitle(String title);
    QuestionListShortAnswerView setHint(String hint);
    QuestionListShortAnswerView setAnswer(String answer);
    String getAnswer();
    QuestionListShortAnswerView answerChanged(AnswerChanged answerChanged);

    interface AnswerChanged {
        void onAnswerChanged(String answer);
    }
}
