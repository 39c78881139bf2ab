/*
 * Base class for POST request bodies. Its fields carry Gson serialized names, so a serialized
 * subclass includes "postaction", "centerdb", "centerkey", "updatedby" and "username".
 * Constructors set the action and fill the two center fields from one record or from a list.
 * updatedBy can also be passed to a constructor, while username is set only through its setter.
 */
package hk.com.solderia.backend.communication;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.data.AbstractCenterRecord;

import java.util.List;

public abstract class ServerRequest {

    @SerializedName("postaction")
    private String postAction;

    @SerializedName("centerdb")
    private String centerDb;
    @SerializedName("centerkey")
    private String centerKey;

    @SerializedName("updatedby")
    private String updatedBy;

    @SerializedName("username")
    private String username;

    public ServerRequest(String postAction) {
        this.postAction = postAction;
    }

    /**
     * Leaves postAction null. A null record leaves both center fields null as well.
     */
    public <C extends AbstractCenterRecord> ServerRequest(C centerRecord) {
        setCenter(centerRecord);
    }

    public <C extends AbstractCenterRecord> ServerRequest(String postAction, C centerRecord) {
        this(postAction);
        setCenter(centerRecord);
    }

    public <C extends AbstractCenterRecord> ServerRequest(String postAction, C centerRecord, String updatedBy) {
        this(postAction, centerRecord);
        setUpdatedBy(updatedBy);
    }

    public <C extends AbstractCenterRecord> ServerRequest(String postAction, List<C> centers) {
        this(postAction);
        setCenters(centers);
    }

    /**
     * Both fields come from the same record, so centerDb and centerKey refer to a single center
     * here.
     */
    private <C extends AbstractCenterRecord> void setCenter(C centerRecord) {
        if (centerRecord != null) {
            this.centerDb = centerRecord.getCenterdb();
            this.centerKey = String.valueOf(centerRecord.getCenterkey());
        }
    }

    /**
     * Final, so a subclass cannot override the behavior that the list constructor relies on. A
     * null list gives empty strings rather than the nulls that setCenter leaves. Databases and
     * keys are deduplicated separately, so keys 1, 1, 2 give "1,2".
     */
    public final <C extends AbstractCenterRecord> void setCenters(List<C> centers) {
        this.centerDb = Stream.ofNullable(centers).map(AbstractCenterRecord::getCenterdb).distinct().collect(Collectors.joining(","));
        this.centerKey = Stream.ofNullable(centers).map(AbstractCenterRecord::getCenterkey).map(String::valueOf).distinct().collect(Collectors.joining(","));
    }

    public String getPostAction() {
        return postAction;
    }

    public String getCenterDb() {
        return centerDb;
    }

    public void setCenterDb(String centerDb) {
        this.centerDb = centerDb;
    }

    public String getCenterKey() {
        return centerKey;
    }

    public void setCenterKey(String centerKey) {
        this.centerKey = centerKey;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
