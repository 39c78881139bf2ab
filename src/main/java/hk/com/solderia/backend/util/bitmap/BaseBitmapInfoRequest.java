package hk.com.solderia.backend.util.bitmap;

import hk.com.solderia.backend.util.concurrent.Request;
import hk.com.solderia.backend.util.concurrent.RequestHandler;

/**
 * Bitmap request which returns a array of integer representing its dimension, and a integer
 * representing its orientation, as response on success.
 *
 * @param <R> Bitmap request
 */
public abstract class BaseBitmapInfoRequest<R extends Request>
		extends Request<R, BitmapInfo> {

	/**
	 * R is the concrete request type, so the handler receives the subclass rather than this base
	 * type.
	 */
	public BaseBitmapInfoRequest(RequestHandler<R, BitmapInfo> handler) {
		super(handler);
	}

}
