/*
 * A multiple-choice text row that belongs to a section under a TextFlexibleHeaderItem. It shows a
 * title whose checked state mirrors the adapter's selection, both on bind and when
 * toggleActivation fires. Equality compares only the title, so rows with equal titles are treated
 * as the same item even under different headers or with different wrapped items.
 */
package hk.com.solderia.ischool.widget.recycleview.items;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.SimpleListItemMultipleChoiceBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;
import hk.com.solderia.ischool.widget.adapter.FlexibleSectionItem;

import java.util.List;

public class SimpleListItemMultipleChoiceItem<I> extends FlexibleSectionItem<SimpleListItemMultipleChoiceItem.SimpleListItemMultipleChoiceItemViewHolder, TextFlexibleHeaderItem> {
    private final String title;
    private final I item;

    /**
     * The header is passed to the section base class and must not be null.
     */
    public SimpleListItemMultipleChoiceItem(@NonNull TextFlexibleHeaderItem header, I item, String title) {
        super(header);
        this.item = item;
        this.title = title;
    }

    public I getItem() {
        return item;
    }

    @Override
    public SimpleListItemMultipleChoiceItemViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new SimpleListItemMultipleChoiceItemViewHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof SimpleListItemMultipleChoiceItem) {
            final SimpleListItemMultipleChoiceItem<?> other = (SimpleListItemMultipleChoiceItem<?>) o;
            // Null-safe title comparison; the wrapped item and header are not compared.
            return TextUtils.equals(other.title, title);
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.simple_list_item_multiple_choice;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, SimpleListItemMultipleChoiceItemViewHolder holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);
        holder.bind(title);
        holder.bind(adapter.isSelected(position));
    }

    static class SimpleListItemMultipleChoiceItemViewHolder extends FlexibleItemViewHolder {

        private final SimpleListItemMultipleChoiceBinding binding;

        public SimpleListItemMultipleChoiceItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            this.binding = SimpleListItemMultipleChoiceBinding.bind(view);
        }

        public void bind(String title) {
            binding.text1.setText(title);
        }

        void bind(boolean checked) {
            // The checked state is set on the text view itself, so no separate tick view is
            // involved.
            binding.text1.setChecked(checked);
        }

        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // After the base toggle, the checked state is re-read from the adapter at the holder's
            // current position.
            bind(mAdapter.isSelected(getBindingAdapterPosition()));
        }
    }
}
