package hk.com.solderia.ischool.widget.barcode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ScanSession represents a single scan lifecycle.
 */
public final class ScanSession {

    private static final Logger LOGGER = LoggerFactory.getLogger(ScanSession.class);

    private final Runnable onFinish;
    /**
     * Guarded by this. Both accessors are synchronized.
     */
    private boolean finished = false;

    ScanSession(Runnable onFinish) {
        this.onFinish = onFinish;
    }

    /**
     * Marks the session finished and runs the finish callback once.
     */
    public synchronized void finish() {
        if (finished) {
            LOGGER.debug("ScanSession already finished, ignore");
            return;
        }
        finished = true;
        // Runs while the lock is held. A concurrent finish waits until it returns, then is
        // ignored.
        onFinish.run();
    }

    public synchronized boolean isFinished() {
        return finished;
    }
}
