/*
 * Base for list items that keep a reference to their section header, which FlexibleAdapter reads
 * through getHeader and may replace through setHeader.
 */
package hk.com.solderia.ischool.widget.adapter;

import eu.davidea.flexibleadapter.items.ISectionable;

/**
 * Item that belongs to the section of a header item.
 */
public abstract class FlexibleSectionItem<VH extends FlexibleItemViewHolder, H extends FlexibleHeaderItem>
        extends FlexibleItem<VH> implements ISectionable<VH, H> {

    protected H header;

    public FlexibleSectionItem(H header) {
        this.header = header;
    }

    @Override
    public H getHeader() {
        return header;
    }

    @Override
    public void setHeader(H header) {
        this.header = header;
    }
}
