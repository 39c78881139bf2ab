/*
 * Builds the query parameters of a GET call to the backend as a string map. Every constructor
 * stores "action", and the other overloads add "username" and comma-joined "centerdb" and
 * "centerkey" values taken from one or more center records. The single-record and username
 * overloads chain down to the list constructor and the action-only one, so "action" is written
 * first. equals compares maps by their entries, not by identity.
 */
package hk.com.solderia.backend.communication;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import hk.com.solderia.backend.data.AbstractCenterRecord;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class ServerGetRequest extends HashMap<String, String> {

    public ServerGetRequest(String action) {
        /**
         * Parameter - action: Define the data you want to load from server
         */
        put("action", action);
    }

    public ServerGetRequest(String action, String userName) {
        this(action);
        put("username", userName);
    }

    /**
     * A null record becomes a one-element list holding null, which the list constructor filters
     * out, leaving both center values as empty strings.
     */
    public <C extends AbstractCenterRecord> ServerGetRequest(String action, C centerRecord) {
        this(action, Collections.singletonList(centerRecord));
    }

    /**
     * @param centers centers for which we want to load data
     */
    public <C extends AbstractCenterRecord> ServerGetRequest(String action, List<C> centers) {
        this(action);
        // A null list gives an empty stream, and null elements are skipped. Duplicates are
        // dropped, so records with databases "a", "a", "b" give "a,b". Databases and keys are
        // deduplicated separately, so the two joined values can hold different counts.
        put("centerdb", Stream.ofNullable(centers)
                                .withoutNulls()
                                .map(AbstractCenterRecord::getCenterdb)
                                .distinct()
                                .collect(Collectors.joining(",")));
        put("centerkey", Stream.ofNullable(centers)
                                .withoutNulls()
                                .map(AbstractCenterRecord::getCenterkey)
                                .map(String::valueOf)
                                .distinct()
                                .collect(Collectors.joining(",")));
    }

    public <C extends AbstractCenterRecord> ServerGetRequest(String action, C centerRecord, String userName) {
        this(action, Collections.singletonList(centerRecord), userName);
    }

    public <C extends AbstractCenterRecord> ServerGetRequest(String action, List<C> centers, String userName) {
        this(action, centers);
        put("username", userName);
    }

    @Override
    // Comparison between 2 requests/hashMap will be done by comparing equality of entry, not like exact object equality
    public boolean equals(Object o) {
        if (o instanceof HashMap) {
            HashMap other = (HashMap) o;
            // Only the entries of this map are checked against the other map, so keys that exist
            // only in the other map do not affect the result.
            return entrySet().stream().allMatch(entry -> entry.getValue().equals(other.get(entry.getKey())));
        } else
            return false;
    }

}
