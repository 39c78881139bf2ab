/*
 * A section header for the my account list that inflates list_item_my_account_header and carries
 * no data of its own. Equality is by identity only, so each header instance is its own section.
 * Rows built with the same instance group together, and two headers never merge even when they are
 * otherwise alike.
 */
package hk.com.solderia.ischool.ui.authentication.myaccount.items;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.adapter.FlexibleHeaderItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.List;

public class MyAccountHeaderItem extends FlexibleHeaderItem<MyAccountHeaderItem.HeaderItemViewHolder> {

    @Override
    public boolean equals(Object o) {
        // For example, the two sections built in setType use two separate instances and stay
        // apart.
        return o instanceof MyAccountHeaderItem && this == (MyAccountHeaderItem) o;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_my_account_header;
    }

    @Override
    public HeaderItemViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new HeaderItemViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, HeaderItemViewHolder holder, int position, List<Object> payloads) {
        // Adds nothing beyond the base binding.
        super.bindViewHolder(adapter, holder, position, payloads);
    }

    static class HeaderItemViewHolder extends FlexibleItemViewHolder {
        HeaderItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }
    }
}
