package hk.com.solderia.backend.data.istaff;

import com.google.gson.annotations.SerializedName;

/**
 * A photo of a staff message; only its stored image name is read.
 */
public class MessagePhotoRecord {

    @SerializedName("imagename")
    private String imageName;

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }
}
