/*
 * An immutable set of identifiers for one photo action, built from a centre record, a user name
 * and a displayed post. The centre and photo keys are turned into text when it is constructed.
 * Later changes to the centre or the display therefore never reach an item that already exists.
 */
package hk.com.solderia.backend.photos.communication.request;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.photos.data.PostDisplay;

public class PostItem {
    private final String action;
    private final String centerdb;
    private final String centerkey;
    private final String username;
    private final String classphotokey;

    /**
     * center and display are dereferenced immediately, so passing null for either throws a
     * NullPointerException.
     */
    public <C extends AbstractCenterRecord> PostItem(
            final String action,
            final C center,
            final String username,
            final PostDisplay display
    ) {
        this.action = action;
        this.centerdb = center.getCenterdb();
        // A centre key of 7 is stored as "7".
        this.centerkey = String.valueOf(center.getCenterkey());
        this.username = username;
        this.classphotokey = String.valueOf(display.getPhotoKey());
    }

    public String getAction() {
        return action;
    }

    public String getCenterdb() {
        return centerdb;
    }

    public String getCenterkey() {
        return centerkey;
    }

    public String getClassphotokey() {
        return classphotokey;
    }

    public String getUsername() {
        return username;
    }
}
