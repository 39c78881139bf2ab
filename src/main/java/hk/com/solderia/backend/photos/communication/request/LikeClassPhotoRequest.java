/*
 * A POST body for liking one class photo, sent under the action name "likeclassphoto" with a
 * single-item list.
 */
package hk.com.solderia.backend.photos.communication.request;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.communication.ServerRequest;

import java.util.Collections;
import java.util.List;

public class LikeClassPhotoRequest extends ServerRequest {
    @SerializedName("likeclassphotoinformation")
    private final List<PostItem> likeClassPhotoInformation;

    public LikeClassPhotoRequest(final PostItem postItem) {
        super("likeclassphoto");
        // singletonList keeps exactly this one item, and the list cannot be resized.
        this.likeClassPhotoInformation = Collections.singletonList(postItem);
    }

    public List<PostItem> getLikeClassPhotoInformation() {
        return likeClassPhotoInformation;
    }
}
