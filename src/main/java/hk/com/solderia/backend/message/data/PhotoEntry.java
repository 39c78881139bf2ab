/*
 * Holds one attachment of a message as plain fields, which JSON fills by name: the stored image
 * name, its thumbnail, its file type and its width and height as ints.
 */
package hk.com.solderia.backend.message.data;

/**
 * One attachment of a message as the server lists it in photoarray. Field names are the JSON keys.
 */
public class PhotoEntry {

    private String imageName;

    private String thumbnail;

    private String fileType;

    /**
     * Like height, this stays 0 until a value is set, so a size of 0 means no size was given
     * rather than an empty image.
     */
    private int width;

    private int height;

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
