/*
 * One media item in the photo list. It holds its position and shows a photo from a Uri with a
 * rotation in degrees, or is reset. It is flagged as a video or not, and exposes its measured
 * display size. The owner is notified of clicks, display, measurement, removal and resource
 * release through callbacks.
 */
package hk.com.solderia.ischool.ui.message.add.photo;

import android.net.Uri;

import androidx.annotation.NonNull;

public interface AddMessagePhotoItemView {

    AddMessagePhotoItemView clicked(
            @NonNull Clicked callback
    );

    AddMessagePhotoItemView display(
            @NonNull Display callback
    );

    int getDisplayHeight();

    int getDisplayWidth();

    AddMessagePhotoItemView isVideo(
            boolean isVideo
    );

    AddMessagePhotoItemView measured(
            @NonNull Measured callback
    );

    AddMessagePhotoItemView position(
            int position
    );

    AddMessagePhotoItemView releaseResources(
            @NonNull ReleaseResources callback
    );

    AddMessagePhotoItemView removeClicked(
            @NonNull RemoveClicked callback
    );

    AddMessagePhotoItemView resetPhoto();

    /**
     * Pairs the photo Uri with a rotation given in degrees.
     */
    AddMessagePhotoItemView setPhoto(
            @NonNull Uri photoUri,
            int rotatedDegrees
    );

    AddMessagePhotoItemView update();

    interface Clicked {

        /**
         * Clicked passes the item position, but RemoveClicked passes nothing.
         */
        void onClicked(
                int position
        );

    }

    interface Display {

        void onDisplay(
                int position
        );

    }

    interface Measured {

        void onMeasured(
                int width,
                int height
        );

    }

    interface ReleaseResources {

        /**
         * This method is named releaseResources, not onReleaseResources, which differs from the
         * naming of the other callbacks.
         */
        void releaseResources();

    }

    interface RemoveClicked {

        void onRemovedClicked();

    }

}
