/*
 * Describes one local-data sync request: which kinds of data to refresh and for which centers.
 * Calling setCenterRecords derives the shared database name and the distinct center keys from the
 * records. UpdateType's toString gives the lowercase name used for each kind.
 */
package hk.com.solderia.backend.server.updatelocal.events;

import com.annimon.stream.Stream;

import hk.com.solderia.backend.data.AbstractCenterRecord;

import java.util.ArrayList;
import java.util.List;

public class UpdateLocalDataEvent<C extends AbstractCenterRecord> {

    private static final String STRING_ROLE_AND_PRIVILEGE = "userroleandprivilege";
    private static final String STRING_CENTER_SETTINGS = "centersettings";
    private static final String STRING_CALENDAR = "calendar";
    private static final String STRING_SUBJECT = "subject";
    private static final String STRING_PRODUCT = "product";
    private static final String STRING_STUDENT = "student";
    private static final String STRING_INSTRUCTOR = "staff";
    private static final String STRING_CENTER = "centerrecord";
    private static final String STRING_TITLE = "languagetitle";
    private static final String STRING_LEAD = "lead";
    private static final String STRING_CLASSROOM = "classroom";
    private static final String STRING_ATTENDANCE = "leavenature";
    private static final String STRING_COLOR_SCHEMA = "appcolorscheme";
    private static final String STRING_RESET_PASSWORD = "resetpassword";

    /**
     * Final and refilled by setUpdateTypes, so the getter hands out a live view of this list.
     * Callers may pass fixed-size lists such as Arrays.asList without this list becoming
     * fixed-size.
     */
    private final List<UpdateType> updateTypes = new ArrayList<>();
    /**
     * Replaced wholesale by setCenterRecords. The passed list itself is stored, not a copy.
     */
    private List<C> centers = new ArrayList<>();
    private List<Integer> centerKeys = new ArrayList<>();
    private String centerDb;

    public List<UpdateType> getUpdateTypes() {
        return updateTypes;
    }

    public void setUpdateTypes(List<UpdateType> updateTypes) {
        this.updateTypes.clear();
        this.updateTypes.addAll(updateTypes);
    }

    public List<C> getCenters() {
        return centers;
    }

    public List<Integer> getCenterKeys() {
        return centerKeys;
    }

    public String getCenterDb() {
        return centerDb;
    }

    /**
     * The centers field is assigned first, then the derived fields. A null list becomes an empty
     * stream, and null entries are skipped. single() needs exactly one distinct centerdb value:
     * with none, or with two different ones, it throws. In that case centers is already replaced
     * while centerDb and centerKeys keep their old values. Example: records (db "a", key 1), (db
     * "a", key 2), (db "a", key 1) give centerDb "a" and centerKeys [1, 2], in first-seen order.
     */
    public void setCenterRecords(List<C> centerRecords) {
        centers = centerRecords;
        centerDb = Stream.ofNullable(centerRecords)
                .withoutNulls()
                .map(AbstractCenterRecord::getCenterdb)
                .distinct()
                .single();
        centerKeys = Stream.ofNullable(centerRecords)
                .withoutNulls()
                .map(AbstractCenterRecord::getCenterkey)
                .distinct()
                .toList();
    }

    /**
     * Each constant overrides toString with a fixed lowercase name. The names do not always match
     * the constant: INSTRUCTOR gives "staff", ATTENDANCE gives "leavenature", and COLOR_SCHEMA
     * gives "appcolorscheme".
     */
    public enum UpdateType {
        CENTER {
            @Override
            public String toString() {
                return STRING_CENTER;
            }
        },
        ROLE_AND_PRIVILEGE {
            @Override
            public String toString() {
                return STRING_ROLE_AND_PRIVILEGE;
            }
        },
        CENTER_SETTINGS {
            @Override
            public String toString() {
                return STRING_CENTER_SETTINGS;
            }
        },
        CALENDAR {
            @Override
            public String toString() {
                return STRING_CALENDAR;
            }
        },
        SUBJECT {
            @Override
            public String toString() {
                return STRING_SUBJECT;
            }
        },
        PRODUCT {
            @Override
            public String toString() {
                return STRING_PRODUCT;
            }
        },
        STUDENT {
            @Override
            public String toString() {
                return STRING_STUDENT;
            }
        },
        INSTRUCTOR {
            @Override
            public String toString() {
                return STRING_INSTRUCTOR;
            }
        },
        TITLE {
            @Override
            public String toString() {
                return STRING_TITLE;
            }
        },
        LEAD {
            @Override
            public String toString() {
                return STRING_LEAD;
            }
        },
        CLASSROOM {
            @Override
            public String toString() {
                return STRING_CLASSROOM;
            }
        },
        ATTENDANCE {
            @Override
            public String toString() {
                return STRING_ATTENDANCE;
            }
        },
        COLOR_SCHEMA {
            @Override
            public String toString() {
                return STRING_COLOR_SCHEMA;
            }
        },
        RESET_PASSWORD {
            @Override
            public String toString() {
                return STRING_RESET_PASSWORD;
            }
        };

        /**
         * Declared abstract so that every new constant must supply its own name.
         */
        @Override
        public abstract String toString();
    }
}
