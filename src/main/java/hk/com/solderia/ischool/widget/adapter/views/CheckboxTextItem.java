/*
 * Selectable text row whose check icon shows only while the adapter marks its position selected,
 * with support for text filtering and highlight. The item holds an id, a title, an icon resource
 * and a tint color resource. On bind it sets the title, sets icon visibility from the adapter's
 * selection, and then replaces the icon with a tinted copy. The holder refreshes the icon's
 * visibility itself when activation toggles. Equality goes by id alone, so two items with the same
 * id but different titles count as one.
 */
package hk.com.solderia.ischool.widget.adapter.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.utils.FlexibleUtils;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.SimpleCheckableItemBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.List;

public class CheckboxTextItem extends FlexibleItem<CheckboxTextItem.CheckboxTextItemViewHolder> implements IFilterable<String> {

    /**
     * Kept so the icon drawable and tint color can be resolved at bind time.
     */
    private final Context context;
    private final String id;
    private final String title;
    private final int checkIcon;
    private final int iconTint;

    public CheckboxTextItem(Context context, String id, String title, @DrawableRes int checkIcon, @ColorRes int iconTint) {
        this.context = context;
        this.id = id;
        this.title = title;
        this.checkIcon = checkIcon;
        this.iconTint = iconTint;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @DrawableRes
    public int getCheckIcon() {
        return checkIcon;
    }

    @ColorRes
    public int getIconTint() {
        return iconTint;
    }

    @Override
    public boolean equals(Object object) {
        final boolean isTheSame;

        if (object instanceof CheckboxTextItem) {
            final CheckboxTextItem item = (CheckboxTextItem) object;
            // TextUtils.equals treats two null ids as equal.
            isTheSame = TextUtils.equals(this.id, item.id);
        } else {
            isTheSame = false;
        }

        return isTheSame;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.simple_checkable_item;
    }

    @Override
    public CheckboxTextItemViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new CheckboxTextItemViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, CheckboxTextItemViewHolder holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);

        holder.bind(getTitle());
        holder.bind(adapter.isSelected(position));

        // Update the check icon with new tint color
        final Drawable checkDrawable;
        // Wrapping and then mutating gives this row its own drawable state, so the tint does not
        // change other users of the same resource.
        final Drawable drawable = ContextCompat.getDrawable(context, getCheckIcon());
        if (drawable != null) {
            final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
            checkDrawable = wrappedDrawable.mutate();
            DrawableCompat.setTint(checkDrawable, ContextCompat.getColor(context, getIconTint()));
        } else {
            checkDrawable = null;
        }
        // If the resource lookup returned null, the raw resource id is bound instead, untinted.
        if (checkDrawable != null) {
            holder.bind(checkDrawable);
        } else {
            holder.bind(getCheckIcon());
        }

        // This runs after the plain title was set and overwrites it with a copy whose part
        // matching the filter is highlighted.
        if (adapter.hasFilter()) {
            final String filterText = adapter.getFilter(String.class);
            FlexibleUtils.highlightText(holder.binding.text1, getTitle(), filterText);
        }
    }

    @Override
    public boolean filter(String filterText) {
        return getTitle().toLowerCase().contains(filterText);
    }

    public static class CheckboxTextItemViewHolder extends FlexibleItemViewHolder {

        private final SimpleCheckableItemBinding binding;

        CheckboxTextItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            this.binding = SimpleCheckableItemBinding.bind(view);
        }

        public void bind(String text) {
            binding.text1.setText(text);
        }

        public void bind(@DrawableRes int icon) {
            binding.icon.setImageResource(icon);
        }

        public void bind(Drawable icon) {
            binding.icon.setImageDrawable(icon);
        }

        /**
         * INVISIBLE rather than GONE keeps the icon's space, so the row's layout stays the same
         * whether or not it is selected.
         */
        public void bind(boolean isSelected) {
            binding.icon.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public void toggleActivation() {
            super.toggleActivation();
            bind(mAdapter.isSelected(getBindingAdapterPosition()));
        }
    }
}
