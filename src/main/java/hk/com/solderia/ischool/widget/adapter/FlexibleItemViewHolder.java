/*
 * Shared view holder base for the items in this package; it passes the view, the adapter and an
 * optional sticky-header flag straight to the library holder.
 */
package hk.com.solderia.ischool.widget.adapter;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

public class FlexibleItemViewHolder extends FlexibleViewHolder {

    public FlexibleItemViewHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);
    }

    public FlexibleItemViewHolder(View view, FlexibleAdapter adapter, boolean isStickyHeader) {
        super(view, adapter, isStickyHeader);
    }
}
