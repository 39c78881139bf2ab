package hk.com.solderia.ischool.widget.recycleview.glide;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.function.Function;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.Collections;
import java.util.List;

/**
 * Glide preload models for a FlexibleAdapter: the models of a position are what modelMapper takes
 * out of the item there, and each model's request comes from requestBuilderMapper (null skips
 * it). setAdapter and setRequestBuilderMapper must be called before the preloader runs.
 */
public class RecyclerViewPreloadModelProvider<T extends IFlexible, V> extends GlidePreloadModelProvider<V> {

    private final Function<T, List<V>> modelMapper;
    private Function<V, RequestBuilder<?>> requestBuilderMapper;
    private FlexibleAdapter<T> adapter;

    public RecyclerViewPreloadModelProvider(RequestManager requestManager, Function<T, List<V>> modelMapper) {
        super(requestManager);
        this.modelMapper = modelMapper;
    }

    public void setRequestBuilderMapper(Function<V, RequestBuilder<?>> requestBuilderMapper) {
        this.requestBuilderMapper = requestBuilderMapper;
    }

    public void setAdapter(FlexibleAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @NonNull
    @Override
    public List<V> getPreloadItems(int position) {
        T item = adapter.getItem(position);
        if (item == null) {
            return Collections.emptyList();
        }
        List<V> models = modelMapper.apply(item);
        return models != null ? models : Collections.emptyList();
    }

    @Nullable
    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(@NonNull V model) {
        return requestBuilderMapper.apply(model);
    }
}
