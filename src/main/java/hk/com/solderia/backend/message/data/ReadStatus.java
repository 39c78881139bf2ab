/*
 * The read state of a message as JSON strings, with a lookup from a raw string back to a constant.
 */
package hk.com.solderia.backend.message.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public enum ReadStatus {

    @SerializedName("ALL")
    ALL("ALL"),

    @SerializedName("NA")
    NA("NA"),

    @SerializedName("NONE")
    NONE("NONE"),

    @SerializedName("SOME")
    SOME("SOME");

    private final String name;

    ReadStatus(final String source) {
        name = source;
    }

    public String getName() {
        return name;
    }

    /**
     * Scans the constants in order and matches names exactly and case-sensitively. Null or unknown
     * text returns null.
     */
    public static ReadStatus of(final String name) {
        for (final ReadStatus status : ReadStatus.values()) {
            if (TextUtils.equals(name, status.getName())) {
                return status;
            }
        }
        return null;
    }
}
