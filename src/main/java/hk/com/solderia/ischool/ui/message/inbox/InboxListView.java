/*
 * Specifies the inbox list view and its item view as chained interfaces. List-level calls toggle
 * the loading and empty states and add or remove rows by position, while each row is configured
 * through the SetupInboxItemView callback. Rows report their display position and their flag,
 * unflag or delete taps back through callbacks.
 */
package hk.com.solderia.ischool.ui.message.inbox;

import androidx.annotation.NonNull;

import hk.com.solderia.ischool.ui.message.photo.overview.MessagePhotoOverviewView;

public interface InboxListView {

    InboxListView clear();
    InboxListView showLoading();
    InboxListView hideLoading();
    InboxListView showEmpty();
    InboxListView hideEmpty();
    InboxListView setEmptyTitle(String emptyTitle);
    InboxListView addItem(int position);
    InboxListView removeItem(int position);
    InboxListView setupMessageItemView(@NonNull InboxListView.SetupInboxItemView setupMessageView);

    interface SetupInboxItemView {
        void onSetupInboxItemView(@NonNull InboxListView.InboxItemView view);
    }

    interface InboxItemView {

        InboxListView.InboxItemView display(@NonNull InboxListView.InboxItemView.Display display);
        /**
         * Breaks the fluent chain by returning the nested photo overview view, which has its own
         * setters and callbacks.
         */
        MessagePhotoOverviewView getPhotoOverviewView();
        InboxItemView setCategory(String category);
        InboxItemView setSender(String senderName);
        InboxItemView setContent(String content);
        InboxItemView setTime(String time);
        InboxItemView setIsRead(boolean isRead);
        InboxItemView setIsFlagged(boolean isFlagged);
        InboxItemView setFlagTitle(String flagTitle);
        InboxItemView setUnFlagTitle(String unFlagTitle);
        InboxItemView setDeleteTitle(String deleteTitle);
        InboxItemView setTarget(String target);
        /**
         * Handle button click event, e.g. delete/flag/unFlag
         */
        InboxItemView buttonClicked(@NonNull InboxItemView.ButtonClicked buttonClicked);

        interface Display {
            void onDisplay(int position);
        }

        /**
         * One implementation receives all three button actions, so a row registers a single
         * listener for flag, unflag and delete.
         */
        interface ButtonClicked {
            void onFlagClicked();
            void onUnFlagClicked();
            void onDeleteClicked();
        }
    }
}
