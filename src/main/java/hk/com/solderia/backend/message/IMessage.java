package hk.com.solderia.backend.message;

/**
 * Implemented by messages that expose a photo directory path.
 */
public interface IMessage {
    String getPhotoDir();
}
