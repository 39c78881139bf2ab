/*
 * Sleeps the current thread for the given milliseconds plus nanoseconds. An interruption is logged
 * and swallowed, so the caller just returns early without an exception.
 */
package hk.com.solderia.backend.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ThreadUtils {
    private static final Logger LOGGER = LoggerFactory.getLogger(ThreadUtils.class);
    private static final String TAG = ThreadUtils.class.getSimpleName();

    public static void sleep(long millis, int nanos) {
        try {
            Thread.sleep(millis, nanos);
        } catch (InterruptedException e) {
            LOGGER.error(e.getLocalizedMessage(), e);
        }
    }
}
