/*
 * Single constant: the default photo directory name as a string.
 */
package hk.com.solderia.iparent.constant;

public class Storage {
    public static final String DEFAULT_DIR_NAME_PHOTO = "ischool-photo";
}
