/*
 * Contract for the question list. addItem and clear manage its rows, and GetItemViewType maps a
 * position to a ViewType code. The setup callback receives each row together with its position.
 */
package hk.com.solderia.ischool.ui.assessment.questionlist;

public interface QuestionListView {

    QuestionListView setupQuestionListItemView(SetupQuestionListItemView setup);
    QuestionListView addItem(int positions);
    QuestionListView getItemViewType(GetItemViewType getItemViewType);
    QuestionListView clear();

    interface SetupQuestionListItemView {
        void onSetupQuestionListItemView(QuestionListItemView item, int position);
    }

    interface GetItemViewType {
        int onGetItemViewType(int position);
    }

    /**
     * Codes 0 to 4 that a GetItemViewType callback returns to choose the kind of row built for a
     * position.
     */
    class ViewType {

        public static final int SECTION_TITLE = 0;
        public static final int CHECK_BOX_LIST = 1;
        public static final int MULTIPLE_CHOICE_LIST = 2;
        public static final int SHORT_ANSWER = 3;
        public static final int LONG_ANSWER = 4;

    }
}
