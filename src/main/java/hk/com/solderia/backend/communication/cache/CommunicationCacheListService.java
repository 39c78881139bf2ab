/*
 * List-typed wrapper over a CommunicationCacheService whose cached value is a List<I>. It adds a
 * lookup that returns null when empty and a search by predicate over the stored list, and passes
 * fetches with parameters straight through.
 */
package hk.com.solderia.backend.communication.cache;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;

import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;

import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class CommunicationCacheListService<C, I> {
    private final CommunicationCacheService<C, List<I>> cacheService;

    public CommunicationCacheListService(String tag, long duration, BackendServerHttpCommunicationService communicationService, Class<C> serviceClass, Method method) {
        this.cacheService = new CommunicationCacheService<>(tag, duration, communicationService, serviceClass, method);
    }

    public List<I> getCache() {
        // Returns null, not an empty list, when nothing is cached.
        return this.cacheService.getCache().orElse(null);
    }

    public Optional<I> get(Predicate<? super I> predicate) {
        // Gives the first element that matches, or empty when nothing is cached or nothing
        // matches, because Optional.map turns the null from orElse into an empty Optional.
        return this.cacheService.getCache()
                .map(items -> Stream.ofNullable(items).filter(predicate).findFirst().orElse(null));
    }

    public Single<List<I>> getCache(Object... params) {
        return this.cacheService.getCache(params);
    }
}
