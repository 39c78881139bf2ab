/*
 * Builds the GET request keyed "retrievegrouplist" from one or more center records. The varargs
 * constructor collects its records into a list and delegates to the list constructor, so both
 * reach ServerGetRequest the same way.
 */
package hk.com.solderia.backend.communication.cache.request;

import com.annimon.stream.Stream;

import hk.com.solderia.backend.communication.ServerGetRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;

import java.util.List;

public class RetrieveGroupListRequest extends ServerGetRequest {

    @SafeVarargs
    public <C extends AbstractCenterRecord> RetrieveGroupListRequest (final C... record) {
        this(
            Stream.ofNullable(record)
                .toList()
        );
    }

    /***********************************************************************************************
     * Constructor
     *
     * @param record list of AbstractCenterRecord
     **********************************************************************************************/
    public <C extends AbstractCenterRecord> RetrieveGroupListRequest(final List<C> record) {
        super("retrievegrouplist", record);
    }
}
