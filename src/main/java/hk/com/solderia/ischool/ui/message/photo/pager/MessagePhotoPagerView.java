/*
 * Specifies a paged photo viewer and its page view. The pager resets its count, adds pages and
 * jumps to a position, and hands each page to a setup callback. Pages load a photo through a Glide
 * RequestManager and report measurement and share taps.
 */
package hk.com.solderia.ischool.ui.message.photo.pager;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;

public interface MessagePhotoPagerView {

    MessagePhotoPagerView clearCount();
    MessagePhotoPagerView addItem(int position);
    MessagePhotoPagerView goTo(int position);
    MessagePhotoPagerView setupMessagePhotoPagerItemView(@NonNull MessagePhotoPagerView.SetupMessagePhotoPagerItemView setupMessagePhotoListItemView);

    interface SetupMessagePhotoPagerItemView {
        /**
         * Unlike the list setup callbacks, this one also passes the page position, because page
         * views have no Display callback.
         */
        void onSetupMessagePhotoPagerItemView(@NonNull MessagePhotoPagerItemView view, int position);
    }

    interface MessagePhotoPagerItemView {

        MessagePhotoPagerItemView setShareTitle(String shareTitle);
        MessagePhotoPagerItemView setPhoto(RequestManager glide, String url, int width, int height);
        MessagePhotoPagerItemView resetPhoto();
        MessagePhotoPagerItemView photoMeasured(@NonNull MessagePhotoPagerView.MessagePhotoPagerItemView.PhotoMeasured photoMeasured);
        MessagePhotoPagerView.MessagePhotoPagerItemView shareClicked(@NonNull MessagePhotoPagerView.MessagePhotoPagerItemView.SharedClicked sharedClicked);

        interface PhotoMeasured {
            void onPhotoMeasured(int width, int height);
        }

        interface SharedClicked {
            void onShareClicked(String url);
        }

    }

}
