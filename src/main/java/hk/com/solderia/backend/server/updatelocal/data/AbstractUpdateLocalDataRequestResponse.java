/*
 * Gson-mapped payload of one update-local-data reply, with one field per kind of synced data. Any
 * kind the server left out stays null, so readers must null-check each field. Concrete subclasses
 * supply getFromType, which picks the part of the reply that matches an UpdateType so each handler
 * can fetch its own slice.
 */
package hk.com.solderia.backend.server.updatelocal.data;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.data.ColorScheme;
import hk.com.solderia.backend.data.GlobalSettingResponse;
import hk.com.solderia.backend.data.LastUpdateTimeResponse;
import hk.com.solderia.backend.data.istaff.updatelocal.CalendarResponse;
import hk.com.solderia.backend.data.istaff.updatelocal.StaffResponse;
import hk.com.solderia.backend.data.updatelocal.CenterSettingResponse;
import hk.com.solderia.backend.data.updatelocal.LanguageTitleResponse;
import hk.com.solderia.backend.data.updatelocal.LeaveNatureResponse;
import hk.com.solderia.backend.data.updatelocal.ProductResponse;
import hk.com.solderia.backend.server.updatelocal.events.UpdateLocalDataEvent;

import java.util.Date;

public abstract class AbstractUpdateLocalDataRequestResponse {

    public String userdevicekey;
    public GlobalSettingResponse[] globalsettings;
    public CenterSettingResponse centersettings;
    public CalendarResponse calendar;
    public ProductResponse product;
    public LeaveNatureResponse leavenature;
    public LanguageTitleResponse languagetitle;
    /**
     * The JSON key is all lowercase, so the camel-case field needs this explicit mapping.
     */
    @SerializedName("parentappcolorscheme")
    public ColorScheme parentAppColorScheme;
    public String deletedcenterkeys;
    /**
     * Private with only a getter, so the value set from JSON is read-only to callers.
     */
    @SerializedName("passwordexpirydate")
    private Date passwordExpiryDate;
    public StaffResponse staff;

    public Date getPasswordExpiryDate() {
        return passwordExpiryDate;
    }

    /**
     * Returns the part of this reply for the given type, or whatever the subclass returns when
     * that type is absent.
     */
    public abstract LastUpdateTimeResponse getFromType(UpdateLocalDataEvent.UpdateType type);
}
