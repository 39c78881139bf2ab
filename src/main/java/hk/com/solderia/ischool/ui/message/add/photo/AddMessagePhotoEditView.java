/*
 * A photo editor: it shows a Bitmap, keeps a rotation angle that can be set and read back, and
 * reports the measured display size and save clicks through callbacks.
 */
package hk.com.solderia.ischool.ui.message.add.photo;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface AddMessagePhotoEditView {

    AddMessagePhotoEditView photoMeasured(
            @NonNull PhotoMeasured callback
    );

    /**
     * Returns the angle last stored by setRotatedAngle.
     */
    int rotatedAngle();

    AddMessagePhotoEditView saveClicked(
            @NonNull SaveClicked callback
    );

    AddMessagePhotoEditView setPhoto(
            @NonNull Bitmap bitmap
    );

    AddMessagePhotoEditView setRotatedAngle(
            int angle
    );

    interface PhotoMeasured {

        /**
         * Reports the width and height at which the photo is displayed.
         */
        void onPhotoMeasured(
                int displayWidth,
                int displayHeight
        );

    }

    interface SaveClicked {

        void onSaveClicked();

    }

}
