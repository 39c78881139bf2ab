/*
 * Base for a cancellable job that some caller runs through execute(), with the subclass reporting
 * each result to the RequestHandler given at construction. cancel() only sets a flag, so the job
 * has to check isCancelled() on its own to stop.
 */
package hk.com.solderia.backend.util.concurrent;

import io.reactivex.Completable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class Request<R extends Request, P> {

    private static final Logger LOGGER = LoggerFactory.getLogger(Request.class);

    private final RequestHandler<R, P> mRequestHandler;
    private boolean mIsCancelled = false;

    public Request(RequestHandler<R, P> requestHandler) {
        mRequestHandler = requestHandler;
    }

    /**
     * Hands the result straight to the handler on the caller's thread.
     */
    protected void notifyHandler(final R r, final P p) {
        mRequestHandler.onHandleProduct(r, p);
    }

    public boolean isCancelled() {
        if (mIsCancelled) {
            LOGGER.debug("is cancelled");
        }
        return mIsCancelled;
    }

    public void cancel() {
        mIsCancelled = true;
    }

    public abstract Completable execute();
}
