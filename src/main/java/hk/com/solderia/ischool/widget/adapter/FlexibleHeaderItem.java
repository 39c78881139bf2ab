/*
 * Base for section header items that start hidden and cannot be selected in a flexible adapter
 * list.
 */
package hk.com.solderia.ischool.widget.adapter;

import eu.davidea.flexibleadapter.items.IHeader;

public abstract class FlexibleHeaderItem<VH extends FlexibleItemViewHolder> extends FlexibleItem<VH> implements IHeader<VH> {

    public FlexibleHeaderItem() {
        setHidden(true);
        setSelectable(false);
    }
}
