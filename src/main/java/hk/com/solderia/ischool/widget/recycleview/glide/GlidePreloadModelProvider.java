/*
 * Base for Glide list-preload model providers that holds a RequestManager exposed through
 * getRequestManager; its package-private constructor limits subclasses to this package.
 */
package hk.com.solderia.ischool.widget.recycleview.glide;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestManager;

public abstract class GlidePreloadModelProvider<V> implements ListPreloader.PreloadModelProvider<V> {
    private final RequestManager requestManager;

    GlidePreloadModelProvider(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public RequestManager getRequestManager() {
        return requestManager;
    }
}
