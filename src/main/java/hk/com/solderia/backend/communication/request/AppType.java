/*
 * Maps a client App to the type it serializes as; toString matches the serialized names.
 */
package hk.com.solderia.backend.communication.request;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.data.App;

public enum AppType {

    @SerializedName("staff")
    Staff {
        @Override
        public String toString() {
            return "staff";
        }
    },
    @SerializedName("parent")
    Parent {
        @Override
        public String toString() {
            return "parent";
        }
    };

    /**
     * A constant without a case reaches the exception, and a null app throws NullPointerException
     * at the switch.
     */
    public static AppType getAppType(App app) {
        switch (app) {
            case iParent: return Parent;
            case iStaff: return Staff;
        }
        throw new IllegalStateException("Unexpected value: " + app);
    }

}
