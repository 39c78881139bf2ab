/*
 * String names for Android Intent extras, kept in one place so the code that puts an extra and the
 * code that reads it use the same key.
 */
package hk.com.solderia.iparent.constant;

public class IntentExtraKey {
    /**
     * Each value is the literal extra name, so changing one affects every reader and writer of
     * that extra.
     */
    public static final String EDITOR_PHOTO_TITLE = "photoTitle";
    public static final String EDITOR_PHOTO_DATE = "photoDate";
    public static final String EDITOR_PHOTO_TAG = "photoTag";
    public static final String EDITOR_PHOTO_URI = "photoUri";
    public static final String EDITOR_PHOTO_WIDTH = "photoWidth";
    public static final String EDITOR_PHOTO_HEIGHT = "photoHeight";
    public static final String EDITOR_PHOTO_ROTATION = "photoRotation";
    public static final String EDITOR_CENTER_AVATAR_IDENTIFIER = "centerAvatarIdentifier";
    public static final String EDITOR_CENTER_NAME = "centerName";
    public static final String EDITOR_PHOTO_IDENTIFIER = "photoIdentifier";

    public static final String EDITOR_FROM_HOME = "fromHome";

    public static final String HOME_PHOTO_STORAGE_DIR_NAME = "photoDirName";
}
