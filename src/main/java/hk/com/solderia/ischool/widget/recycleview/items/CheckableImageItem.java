package hk.com.solderia.ischool.widget.recycleview.items;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.annimon.stream.Objects;
import com.bumptech.glide.RequestManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.CheckableImageItemBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 帶有 checkbox 的 Image Item
 */
public class CheckableImageItem<I> extends FlexibleItem<CheckableImageItem.CheckableCenterItemViewHolder> {

    private static final Logger LOGGER = LoggerFactory.getLogger(CheckableImageItem.class);

    private final RequestManager requestManager;
    private final String imageUrl;
    private final I item;
    private final int defaultImageRes;
    private final String title;
    /**
     * Mutable and applied on every bind, so a change takes effect at the next rebind.
     */
    private int radius;
    /**
     * Set only by the Drawable constructor; when non-null it replaces the URL path in
     * bindViewHolder.
     */
    private Drawable drawable;

    public CheckableImageItem(RequestManager requestManager, I item, String imageUrl, int defaultImageRes, String title) {
        this.requestManager = requestManager;
        this.item = item;
        this.imageUrl = imageUrl;
        this.defaultImageRes = defaultImageRes;
        this.title = title;

        // Lets the adapter select this item; the tick mirrors that selection.
        setSelectable(true);
        setRadius(5);
    }

    public CheckableImageItem(RequestManager requestManager, I item, Drawable drawable, String title) {
        // "" and -1 mean "no URL" and "no default resource". If the drawable is null, the holder
        // therefore hides the avatar.
        this(requestManager, item, "", -1, title);
        this.drawable = drawable;
    }

    public I getItem() {
        return item;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    public CheckableCenterItemViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new CheckableCenterItemViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, CheckableCenterItemViewHolder holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);
        final boolean isSelected = adapter.isSelected(position);
        // Logs each bind's position and selection state at debug level.
        LOGGER.debug("#{} isChecked={}", position, isSelected);

        holder.bind(radius);
        if (Objects.nonNull(drawable)) {
            holder.bind(drawable);
        }
        else {
            holder.bind(requestManager, imageUrl, defaultImageRes);
        }
        holder.bind(title);
        holder.bind(isSelected);
    }

    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, CheckableCenterItemViewHolder holder, int position) {
        super.unbindViewHolder(adapter, holder, position);
        // Releases the avatar load through the same manager that started it, when the adapter
        // unbinds the holder.
        holder.release(requestManager);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CheckableImageItem) {
            final CheckableImageItem<?> other = (CheckableImageItem<?>) o;
            // Equality delegates to the wrapped item's equals, so item must be non-null here.
            return this.item.equals(other.item);
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.checkable_image_item;
    }

    static class CheckableCenterItemViewHolder extends FlexibleItemViewHolder {

        CheckableImageItemBinding binding;

        CheckableCenterItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = CheckableImageItemBinding.bind(view);
        }

        void bind(RequestManager requestManager, String imageUrl, int defaultImageRes) {
            // The avatar loads only with a manager and either a non-empty URL or a real resource.
            // For example, an empty URL with a resource of -1 hides the avatar (GONE), while an
            // empty URL with a valid resource still loads that resource.
            if (Objects.nonNull(requestManager) && (!TextUtils.isEmpty(imageUrl) || defaultImageRes != -1)) {
                binding.centerAvatar.load(requestManager, imageUrl, defaultImageRes);
                binding.centerAvatar.setVisibility(View.VISIBLE);
            }
            else {
                binding.centerAvatar.setVisibility(View.GONE);
            }
        }

        void bind(String title) {
            binding.centerTitle.setText(title);
        }

        void bind(Drawable drawable) {
            binding.centerAvatar.setImageDrawable(drawable);
            binding.centerAvatar.setVisibility(View.VISIBLE);
        }

        private void bind(boolean checked) {
            // INVISIBLE keeps the tick's space, so selecting does not shift the title.
            binding.centerTick.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
        }

        public void bind(int radius) {
            binding.centerAvatar.setRoundCornerRadius(radius);
        }

        void release(RequestManager requestManager) {
            binding.centerAvatar.release(requestManager);
        }

        @Override
        public void toggleActivation() {
            // Re-reads selection after the base toggle, so the tick updates without a full rebind.
            super.toggleActivation();
            bind(mAdapter.isSelected(getBindingAdapterPosition()));
        }
    }
}
