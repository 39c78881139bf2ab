package hk.com.solderia.backend.communication.cache;

import com.annimon.stream.Optional;

import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;

import io.reactivex.Single;

import java.lang.reflect.Method;

/**
 * Calls one server method and keeps its reply for the given duration. A repeat of the same request
 * within that time is answered from the cache.
 */
@SuppressWarnings("WeakerAccess")
public class CommunicationCacheService<C, R> {
    private final CacheService<R> cacheService;
    private final CommunicationService<C, R> communicationService;

    public CommunicationCacheService(String tag, long duration, BackendServerHttpCommunicationService communicationService, Class<C> serviceClass, Method method) {
        this.cacheService = new CacheService<>(tag, duration);
        this.communicationService = new CommunicationService<>(communicationService, serviceClass, method);
    }

    /**
     * The cached reply, fresh or not; empty when nothing is cached.
     */
    public Optional<R> getCache() {
        return this.cacheService.getCache();
    }

    /**
     * A fresh reply to equal parameters is reused; otherwise the server is asked and its reply
     * replaces the cache.
     */
    public Single<R> getCache(Object... params) {
        if (!this.cacheService.isOutdated() && this.communicationService.isSameRequest(params)) {
            return Single.just(this.cacheService.getCache().get());
        }
        return this.communicationService.getCache(params)
                .doOnSuccess(this.cacheService::setCacheItem);
    }

    public void clear() {
        this.cacheService.clear();
    }
}
