package hk.com.solderia.backend.media;

import android.text.TextUtils;

/**
 * Video containers VideoComposer knows, by MIME type, with the FFmpeg format name of each.
 */
public enum MediaType {
    MP4("video/mp4", "mp4"),
    MOV("video/quicktime", "mov"),
    THREE_GPP("video/3gpp", "3gp"),
    WEBM("video/webm", "webm"),
    MKV("video/x-matroska", "matroska"),
    UNKNOWN("", "");

    private final String mimeType;
    private final String format;

    MediaType(String mimeType, String format) {
        this.mimeType = mimeType;
        this.format = format;
    }

    public String getFormat() {
        return format;
    }

    /**
     * Exact match on the MIME type; anything else, null included, is UNKNOWN.
     */
    public static MediaType of(String mimeType) {
        for (MediaType type : values()) {
            if (type != UNKNOWN && TextUtils.equals(type.mimeType, mimeType)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
