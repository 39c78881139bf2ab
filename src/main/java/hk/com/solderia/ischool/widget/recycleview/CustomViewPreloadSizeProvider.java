/*
 * Feeds Glide's list preloader one FlexibleAdapter item at a time, while inheriting view-based
 * size measurement from ViewPreloadSizeProvider. Subclasses supply the request-building half of
 * PreloadModelProvider. setAdapter must run before any preload, because getPreloadItems reads the
 * adapter.
 */
package hk.com.solderia.ischool.widget.recycleview;

import androidx.annotation.NonNull;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.util.ViewPreloadSizeProvider;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import hk.com.solderia.ischool.widget.adapter.FlexibleItem;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class CustomViewPreloadSizeProvider<I extends FlexibleItem>
        extends ViewPreloadSizeProvider<I>
        implements ListPreloader.PreloadModelProvider<I> {

    protected FlexibleAdapter<I> adapter;
    protected RequestManager requestManager;
    /**
     * Instance logger keyed by the runtime subclass, so log lines name the concrete provider.
     */
    protected Logger LOGGER = LoggerFactory.getLogger(getClass());

    public void setAdapter(FlexibleAdapter<I> adapter) {
        this.adapter = adapter;
    }

    public void setRequestManager(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public RequestManager getRequestManager() {
        return requestManager;
    }

    @NonNull
    @Override
    public List<I> getPreloadItems(int position) {
        LOGGER.debug("Preload #{}", position);
        // Returns a one-element view of the current items; for example, position 4 yields just the
        // item at index 4. A position at or beyond the current item count makes subList throw.
        return adapter.getCurrentItems().subList(position, position + 1);
    }
}
