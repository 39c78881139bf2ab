/*
 * Specifies, as interfaces only, a read-status list and the item view handed to a setup callback
 * for configuration. Each mutator returns the same interface type so calls can be chained. Item
 * events come back through single-method callbacks for display position, clicks and resource
 * release.
 */
package hk.com.solderia.ischool.ui.message.add.readstatus;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface MessageReadStatusListView {

    MessageReadStatusListView clear();
    MessageReadStatusListView addCount(int position);
    MessageReadStatusListView setupMessageReadStatusItemView(@NonNull MessageReadStatusListView.SetupMessageReadStatusItemView setupMessageReadStatusItemView);

    interface SetupMessageReadStatusItemView {
        void onSetupMessageReadStatusItemView(@NonNull MessageReadStatusItemView view);
    }

    interface MessageReadStatusItemView {

        MessageReadStatusItemView display(@NonNull MessageReadStatusItemView.Display display);
        MessageReadStatusItemView setIcon(int resId);
        MessageReadStatusItemView setIcon(Bitmap bitmap);
        MessageReadStatusItemView setTitle(String title);
        MessageReadStatusItemView setSubTitle(String message);
        MessageReadStatusItemView setReadStatus(String readStatus);
        MessageReadStatusItemView setCountry(int country);


        /**
         * The five show methods take no arguments, so the caller chooses a single or multi read
         * state from its own data before calling one.
         */
        MessageReadStatusItemView showSingleUnread();
        MessageReadStatusItemView showSingleRead();
        MessageReadStatusItemView showMultiUnread();
        MessageReadStatusItemView showMultiSomeRead();
        MessageReadStatusItemView showMultiAllRead();
        /**
         * Registers a callback rather than releasing anything itself; the implementation decides
         * when onReleaseResources runs.
         */
        MessageReadStatusItemView releaseResources(@NonNull MessageReadStatusItemView.ReleaseResources releaseResources);
        MessageReadStatusItemView clicked(@NonNull MessageReadStatusItemView.Clicked clicked);

        interface Display {
            void onDisplay(int position);
        }

        interface Clicked {
            void onClicked();
        }

        interface ReleaseResources {
            void onReleaseResources();
        }
    }

}
