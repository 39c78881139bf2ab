/*
 * Specifies a compact photo preview whose photos load through a caller-supplied Glide
 * RequestManager, with single and double photo setters plus a photo count. It exposes the
 * displayed width and height, reports measurement, and passes the tapped photo's index to the
 * click callback.
 */
package hk.com.solderia.ischool.ui.message.photo.overview;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;

public interface MessagePhotoOverviewView {

    MessagePhotoOverviewView setSinglePhotoAspectRatio(int width, int height);
    int getPhotoDisplayWidth();
    int getPhotoDisplayHeight();

    MessagePhotoOverviewView setPhotoCount(int count);
    MessagePhotoOverviewView setSinglePhoto(RequestManager glide, String url, int width, int height);
    MessagePhotoOverviewView setDoublePhotoFirst(RequestManager glide, String url, int width, int height);
    MessagePhotoOverviewView setDoublePhotoSecond(RequestManager glide, String url, int width, int height);
    MessagePhotoOverviewView photoMeasured(@NonNull PhotoMeasured photoMeasured);
    MessagePhotoOverviewView photoClicked(@NonNull PhotoClicked photoClicked);
    void cancel(RequestManager glide);

    interface PhotoMeasured {
        void photoMeasured(int width, int height);
    }

    interface PhotoClicked {
        void onPhotoClicked(int index);
    }

}
