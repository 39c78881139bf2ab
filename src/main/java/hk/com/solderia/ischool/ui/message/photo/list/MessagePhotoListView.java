/*
 * Specifies a scrollable photo list and its item view. The list resets its count, adds items by
 * position and scrolls, and each item is configured through a setup callback. Items load a photo
 * from a Glide RequestManager and URL or from a Bitmap, and report measurement, photo taps and
 * share taps through callbacks.
 */
package hk.com.solderia.ischool.ui.message.photo.list;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;

public interface MessagePhotoListView {

    MessagePhotoListView clearCount();
    MessagePhotoListView addItem(int position);
    MessagePhotoListView scrollTo(int position);

    MessagePhotoListView setupMessagePhotoListItemView(@NonNull MessagePhotoListView.SetupMessagePhotoListItemView setupMessagePhotoListItemView);

    interface SetupMessagePhotoListItemView {
        void onSetupMessagePhotoListItemView(@NonNull MessagePhotoListItemView view);
    }

    interface MessagePhotoListItemView {

        MessagePhotoListView.MessagePhotoListItemView display(@NonNull MessagePhotoListItemView.Display display);
        MessagePhotoListItemView setShareTitle(String shareTitle);
        MessagePhotoListItemView setAspectRatio(int width, int height);
        /**
         * Takes the Glide RequestManager from the caller rather than holding one; cancel takes a
         * manager the same way.
         */
        MessagePhotoListItemView setPhoto(RequestManager glide, String url, int width, int height);
        MessagePhotoListItemView setPhoto(Bitmap bitmap);
        MessagePhotoListItemView resetPhoto();
        MessagePhotoListItemView releaseResources(@NonNull MessagePhotoListItemView.ReleaseResources releaseResources);
        MessagePhotoListItemView photoMeasured(@NonNull MessagePhotoListItemView.PhotoMeasured photoMeasured);
        MessagePhotoListItemView photoClicked(@NonNull MessagePhotoListItemView.PhotoClicked photoClicked);
        MessagePhotoListItemView shareClicked(@NonNull MessagePhotoListItemView.ShareClicked shareClicked);
        /**
         * Returns void, so it ends a chain of item calls.
         */
        void cancel(RequestManager glide);

        interface Display {
            void onDisplay(int position);
        }

        interface ReleaseResources {
            void onReleaseResources();
        }

        /**
         * Reports two ints, width then height, once the implementation has a size for the photo.
         */
        interface PhotoMeasured {
            void onPhotoMeasured(int width, int height);
        }

        interface PhotoClicked {
            void onPhotoClicked();
        }

        interface ShareClicked {
            void onShareClicked(String url);
        }
    }

}
