/*
 * Holds shared string keys and values that tag a component's category, subtype and related
 * identifiers when passed between parts of the app, plus integer codes for where an intent came
 * from.
 */
package hk.com.solderia.backend.intents;

public class AppIntent {
    /**
     * Define a type of components
     */
    public static final String CATEGORY = "category";
    public static final String CATEGORY_ORDER = "order";
    public static final String CATEGORY_MESSAGE = "message";
    public static final String CATEGORY_POINT = "point";
    public static final String CATEGORY_PHOTO_CORNER = "photocorner";

    /**
     * Define a subtype of components
     */
    public static final String TYPE = "type";
    public static final String TYPE_COUPON = "coupon";
    public static final String TYPE_REMINDER = "reminder";
    public static final String MESSAGE_CONTACT = "messagecontact";
    public static final String MESSAGE_CONTACT_TYPE = "messagecontacttype";
    public static final String STUDENT_KEY = "studentkey";

    /**
     * Unlike the other keys, this value is mixed case, so any lookup must match it exactly.
     */
    public static final String CENTER_KEY = "centerKey";

    public static final String SOURCE = "source";

    /**
     * Define source of an intent
     */
    public static final int SOURCE_EXTERNAL = 1;
    /**
     * The codes skip 2, so only 1 and 3 are defined here.
     */
    public static final int SOURCE_GCM = 3;
}
