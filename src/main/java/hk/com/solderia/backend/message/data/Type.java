/*
 * The message list kinds, with Gson names. The of method looks up a constant from its name.
 */
package hk.com.solderia.backend.message.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public enum Type {

    @SerializedName("remove") Remove("remove"),
    @SerializedName("received") Received("received"),
    @SerializedName("sent") Sent("sent");

    private final String name;

    Type(final String source) {
        name = source;
    }

    /**
     * Exact, case-sensitive lookup that returns null for unknown or null input, for example "Sent"
     * gives null.
     */
    public static Type of(final String name) {
        for (final Type type : Type.values()) {
            if (TextUtils.equals(name, type.getName())) {
                return type;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }
}
