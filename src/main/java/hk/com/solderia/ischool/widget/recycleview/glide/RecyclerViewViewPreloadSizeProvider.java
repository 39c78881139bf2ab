package hk.com.solderia.ischool.widget.recycleview.glide;

import androidx.annotation.Nullable;

import com.annimon.stream.function.Function;
import com.bumptech.glide.ListPreloader;

/**
 * Preload sizes taken from the models themselves, as {width, height}. A model without a known
 * size (null or not positive) is not preloaded.
 */
public class RecyclerViewViewPreloadSizeProvider<T> implements ListPreloader.PreloadSizeProvider<T> {

    private final Function<T, Integer[]> sizeMapper;

    public RecyclerViewViewPreloadSizeProvider(Function<T, Integer[]> sizeMapper) {
        this.sizeMapper = sizeMapper;
    }

    @Nullable
    @Override
    public int[] getPreloadSize(T item, int adapterPosition, int perItemPosition) {
        Integer[] size = sizeMapper.apply(item);
        if (size == null || size.length < 2 || size[0] == null || size[1] == null || size[0] <= 0 || size[1] <= 0) {
            return null;
        }
        return new int[]{size[0], size[1]};
    }
}
