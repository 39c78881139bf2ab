/*
 * Describes a group within a center, with two notification text fields, and defines identity by
 * group key and center key for equality and hashing.
 */
package hk.com.solderia.backend.data.istaff;

import java.util.Objects;

public class GroupRecord {

    private String groupname;
    private String groupkey;
    private String centerkey;
    private String description;
    private String makeuparrangementnotification;
    private String autorenewalfailurenotification;

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getGroupkey() {
        return groupkey;
    }

    public void setGroupkey(String groupkey) {
        this.groupkey = groupkey;
    }

    public String getCenterkey() {
        return centerkey;
    }

    public void setCenterkey(String centerkey) {
        this.centerkey = centerkey;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMakeuparrangementnotification() {
        return makeuparrangementnotification;
    }

    public void setMakeuparrangementnotification(String makeuparrangementnotification) {
        this.makeuparrangementnotification = makeuparrangementnotification;
    }

    public String getAutorenewalfailurenotification() {
        return autorenewalfailurenotification;
    }

    public void setAutorenewalfailurenotification(String autorenewalfailurenotification) {
        this.autorenewalfailurenotification = autorenewalfailurenotification;
    }

    /**
     * Two records are equal when group key and center key match; name, description and
     * notification texts are ignored. The getClass test means a subclass instance never equals a
     * plain GroupRecord. Both keys must be non-null on this record, since equals is called on
     * them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GroupRecord record = (GroupRecord) o;
        return groupkey.equals(record.groupkey) &&
                centerkey.equals(record.centerkey);
    }

    /**
     * Hashes the same two keys that equals compares, so equal records land in the same bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(groupkey, centerkey);
    }
}
