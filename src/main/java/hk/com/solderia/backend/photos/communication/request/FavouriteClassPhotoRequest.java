/*
 * A POST body for favouriting one class photo, sent under the action name "favouriteclassphoto"
 * with the item nested in a list.
 */
package hk.com.solderia.backend.photos.communication.request;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.communication.ServerRequest;

import java.util.Collections;
import java.util.List;

public class FavouriteClassPhotoRequest extends ServerRequest {
    @SerializedName("favouriteclassphotoinformation")
    private final List<PostItem> favouriteClassPhotoInformation;

    public FavouriteClassPhotoRequest(final PostItem postItem) {
        super("favouriteclassphoto");
        // The body always holds exactly one item. Collections.singletonList makes that list
        // fixed-size.
        this.favouriteClassPhotoInformation = Collections.singletonList(postItem);
    }

    public List<PostItem> getFavouriteClassPhotoInformation() {
        return favouriteClassPhotoInformation;
    }
}
