/*
 * A section header that shows a single text string. The header items are created, bound and
 * compared through the flexible adapter. Two headers with equal text are equal, which lets
 * sections that share a title be matched.
 */
package hk.com.solderia.ischool.widget.recycleview.items;

import android.text.TextUtils;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.TextHeaderItemBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleHeaderItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.List;

public class TextFlexibleHeaderItem extends FlexibleHeaderItem<TextFlexibleHeaderItem.TextFlexibleHeaderItemViewHolder> {

    private final String text;

    public TextFlexibleHeaderItem(String text) {
        this.text = text;
    }

    @Override
    public TextFlexibleHeaderItemViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter adapter) {
        return new TextFlexibleHeaderItemViewHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof TextFlexibleHeaderItem) {
            final TextFlexibleHeaderItem other = (TextFlexibleHeaderItem) o;
            // TextUtils.equals is null-safe, so two headers with null text are also equal.
            return TextUtils.equals(other.text, text);
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.text_header_item;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, TextFlexibleHeaderItemViewHolder holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);
        // Binds the header text after the base class binding.
        holder.bind(text);
    }

    static class TextFlexibleHeaderItemViewHolder extends FlexibleItemViewHolder {

        private final TextHeaderItemBinding binding;

        public TextFlexibleHeaderItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            this.binding = TextHeaderItemBinding.bind(view);
        }

        void bind(String text) {
            binding.text.setText(text);
        }
    }
}
