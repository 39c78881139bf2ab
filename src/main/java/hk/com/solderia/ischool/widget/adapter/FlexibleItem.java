/*
 * Base list item that sends the adapter's view holder creation into one abstract factory method,
 * createFlexibleItemViewHolder. Its bind and unbind hooks are empty, so subclasses override only
 * what they need.
 */
package hk.com.solderia.ischool.widget.adapter;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class FlexibleItem<VH extends FlexibleItemViewHolder> extends AbstractFlexibleItem<VH> {

    protected static final Logger LOGGER = LoggerFactory.getLogger(FlexibleItem.class);

    /**
     * Final, so subclasses cannot bypass the factory and every holder comes from
     * createFlexibleItemViewHolder.
     */
    @Override
    public final VH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return createFlexibleItemViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, VH holder, int position, List<Object> payloads) {
    }

    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, VH holder, int position) {
    }

    public abstract VH createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter);
}
