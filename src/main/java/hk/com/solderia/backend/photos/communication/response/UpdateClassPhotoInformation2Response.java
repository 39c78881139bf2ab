package hk.com.solderia.backend.photos.communication.response;

/**
 * Reply to updateclassphotoinformation2. The app only waits for it and reads no field.
 */
public class UpdateClassPhotoInformation2Response {
}
