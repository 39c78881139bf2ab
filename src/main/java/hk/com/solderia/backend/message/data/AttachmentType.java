/*
 * Single-letter attachment codes. Gson maps the SerializedName letters, and `of` maps the same
 * letters back by hand. It returns null for an unknown code and throws NullPointerException when
 * given null, since a switch on a null String throws.
 */
package hk.com.solderia.backend.message.data;

import com.google.gson.annotations.SerializedName;

public enum AttachmentType {
    @SerializedName("I")
    Image("I"),

    @SerializedName("P")
    PDF("P"),

    @SerializedName("A")
    Voice("A"),

    @SerializedName("V")
    Video("V");

    private final String name;

    AttachmentType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static AttachmentType of(String attachmentType){
        switch (attachmentType){
            case "I": return Image;
            case "P": return PDF;
            case "V": return Video;
            case "A": return Voice;
            default: return null;
        }
    }
}
