/*
 * Names the two client apps, which Gson maps to lowercase keys.
 */
package hk.com.solderia.backend.data;

import com.google.gson.annotations.SerializedName;

public enum App {
    @SerializedName("istaff") iStaff,
    @SerializedName("iparent") iParent;

}
