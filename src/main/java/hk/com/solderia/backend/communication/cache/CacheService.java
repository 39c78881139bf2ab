/*
 * Holds one cached value of any type together with the time it was stored, and reports whether it
 * has gone stale. setCacheItem stamps the current time, clear drops the value, and isOutdated
 * compares the age in milliseconds with the duration given at construction.
 */
package hk.com.solderia.backend.communication.cache;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;

import hk.com.solderia.backend.date.DateTimeFormatter;
import hk.com.solderia.backend.date.DateUtils;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("WeakerAccess")
public class CacheService<I> {
    private final Logger LOGGER = LoggerFactory.getLogger(CacheService.class);
    private final String TAG;
    private final long cacheDuration;
    private I cacheItem;
    private Date cacheDateTime;

    public CacheService(String tag, long duration) {
        this.TAG = tag;
        this.cacheDuration = duration;
    }

    /**
     * A null item and an item that was never set look the same here: both give an empty Optional.
     */
    public Optional<I> getCache() {
        if (Objects.isNull(this.cacheItem)) {
            debug("Items isn't existing");
        } else {
            return Optional.of(this.cacheItem);
        }
        return Optional.empty();
    }

    public void setCacheItem(I cacheItem) {
        this.cacheItem = cacheItem;
        this.cacheDateTime = new Date();
        debug(String.format("Set new items at %s", DateTimeFormatter.format(this.cacheDateTime)));
    }

    public void clear() {
        this.cacheItem = null;
        this.cacheDateTime = DateUtils.getStartOfDate(new Date());
    }

    public boolean isOutdated() {
        // An empty cache counts as outdated whatever its time stamp, so the date that clear sets
        // is never read on this path.
        if (Objects.isNull(this.cacheItem)) {
            return true;
        } else {
            long difference = DateUtils.getDifference(this.cacheDateTime, new Date(), TimeUnit.MILLISECONDS);
            debug(String.format(Locale.US, "Data is already outdated, cacheDateTime=%s, duration=%d", DateTimeFormatter.format(this.cacheDateTime), difference));
            // The test is strictly greater: with a duration of 180000, an entry aged exactly
            // 180000 ms is still fresh, and one aged 180001 ms is outdated.
            return difference > this.cacheDuration;
        }
    }

    private void debug(String message) {
        LOGGER.debug(String.format("[%s] %s", TAG, message));
    }
}
