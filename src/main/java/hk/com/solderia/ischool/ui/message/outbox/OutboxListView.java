/*
 * Specifies the outbox list view and its item view as chained interfaces, with the same list-level
 * calls as the inbox but with recipient details and only a delete action. Rows are configured
 * through SetupOutboxItemView. They report display position, row taps and delete taps through
 * separate callbacks.
 */
package hk.com.solderia.ischool.ui.message.outbox;

import androidx.annotation.NonNull;

import hk.com.solderia.ischool.ui.message.photo.overview.MessagePhotoOverviewView;

import java.util.List;

public interface OutboxListView {

    OutboxListView clear();
    OutboxListView showLoading();
    OutboxListView hideLoading();
    OutboxListView showEmpty();
    OutboxListView hideEmpty();
    OutboxListView setEmptyTitle(String emptyTitle);
    OutboxListView addItem(int position);
    OutboxListView removeItem(int position);
    OutboxListView setupOutboxItemView(@NonNull SetupOutboxItemView setupOutboxItemView);

    interface SetupOutboxItemView {
        void onSetupOutboxItemView(@NonNull OutboxItemView view);
    }

    interface OutboxItemView {

        OutboxItemView display(@NonNull OutboxItemView.Display display);
        MessagePhotoOverviewView getPhotoOverviewView();
        OutboxItemView setOutboxCategory(String outboxCategory);
        OutboxItemView setMessageCategory(String messageCategory);
        OutboxItemView setContent(String content);
        OutboxItemView setSender(String sender);
        /**
         * Takes the recipient text plus two lists: one of integer type codes and one of counts
         * held as strings.
         */
        OutboxItemView setRecipients(String recipients, List<Integer> recipientsType, List<String> recipientsCount);
        OutboxItemView setTime(String time);
        OutboxItemView setDeleteTitle(String deleteTitle);
        OutboxItemView buttonClicked(@NonNull OutboxItemView.ButtonClicked buttonClicked);
        OutboxItemView clicked(@NonNull OutboxItemView.Clicked clicked);

        /**
         * Integer codes from 0 to 7, declared out of numeric order with SUBJECT as 0. Code that
         * compares them must use the constant values, not their order here.
         */
        class RecipientType {
            public static final int STAFF = 1;
            public static final int STUDENT = 2;
            public static final int SUBJECT = 0;
            public static final int DATE = 3;
            public static final int GRADE = 4;
            public static final int STATUS = 5;
            public static final int DROP = 6;
            public static final int GROUP = 7;
        }

        /**
         * Covers a tap on the whole row, separate from ButtonClicked, whose only action is delete.
         */
        interface Clicked {
            void onClicked();
        }

        interface Display {
            void onDisplay(int position);
        }

        interface ButtonClicked {
            void onDeleteClicked();
        }

    }
}
