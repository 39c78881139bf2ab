package hk.com.solderia.ischool.widget.recycleview.items;

import android.text.TextUtils;
import android.view.View;

import com.annimon.stream.Objects;
import com.bumptech.glide.RequestManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.utils.FlexibleUtils;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.AvatarCheckboxItemBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.List;

public class AvatarCheckboxItem<I> extends FlexibleItem<AvatarCheckboxItem.AvatarCheckboxTextItemViewHolder> implements IFilterable<String> {

    private final RequestManager requestManager;
    private final String name;
    private final String username;
    private final String imageUrl;
    private final I item;
    private final int defaultImgRes;

    public AvatarCheckboxItem(RequestManager requestManager, I item, String name, String username, String imageUrl, int defaultImgRes) {
        this.requestManager = requestManager;
        this.item = item;
        this.name = name;
        this.username = username;
        this.imageUrl = imageUrl;
        this.defaultImgRes = defaultImgRes;
    }

    public I getItem() {
        return item;
    }


    @Override
    public boolean equals(Object o) {
        if (o instanceof AvatarCheckboxItem) {
            final AvatarCheckboxItem<?> casted = (AvatarCheckboxItem<?>) o;
            return Objects.equals(casted.item, item);
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.avatar_checkbox_item;
    }

    @Override
    public AvatarCheckboxTextItemViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new AvatarCheckboxTextItemViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, AvatarCheckboxTextItemViewHolder holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);
        holder.bind(requestManager, name, username, imageUrl, defaultImgRes);
        holder.bind(adapter.isSelected(position));

        // Highlighting uses the same string filter that filter() receives, so the visible match
        // agrees with the kept rows.
        if (adapter.hasFilter()) {
            final String filter = adapter.getFilter(String.class);
            FlexibleUtils.highlightText(holder.binding.txtName, name, filter);
            FlexibleUtils.highlightText(holder.binding.txtUsername, username, filter);
        }
    }

    @Override
    public boolean filter(String constraint) {
        final String filter = constraint.toLowerCase();
        return name.toLowerCase().contains(filter) || username.toLowerCase().contains(filter);
    }

    public static class AvatarCheckboxTextItemViewHolder extends FlexibleItemViewHolder {

        AvatarCheckboxItemBinding binding;

        AvatarCheckboxTextItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = AvatarCheckboxItemBinding.bind(view);
        }

        public void bind(RequestManager requestManager, String name, String username, String imageUrl, int defaultImgRes) {
            binding.txtName.setText(name);
            // A username equal to "TBD" hides the username line; the text is still set underneath.
            binding.txtUsername.setVisibility(TextUtils.equals(username, "TBD") ? View.GONE : View.VISIBLE);
            binding.txtUsername.setText(username);
            // A null or empty URL falls back to loading the default resource alone.
            if (!TextUtils.isEmpty(imageUrl)) {
                binding.avatar.load(requestManager, imageUrl, defaultImgRes);
            } else {
                binding.avatar.load(requestManager, defaultImgRes);
            }
        }

        public void bind(boolean selected) {
            // INVISIBLE rather than GONE keeps the tick's space, so the row layout does not shift
            // when selected.
            binding.checkbox.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }

        public void unbind(RequestManager requestManager) {
            // Releases the avatar's image load through the given request manager.
            binding.avatar.release(requestManager);
        }

        @Override
        public void toggleActivation() {
            // After the base toggles selection, the tick is re-read from the adapter at this
            // holder's current position.
            super.toggleActivation();
            bind(mAdapter.isSelected(getBindingAdapterPosition()));
        }
    }
}
