package hk.com.solderia.backend.util.bitmap;

import android.graphics.Bitmap;

import hk.com.solderia.backend.util.concurrent.Request;
import hk.com.solderia.backend.util.concurrent.RequestHandler;

/**
 * Bitmap request which returns a bitmap object as response on success.
 *
 * @param <R> Bitmap request
 */
public abstract class BaseBitmapRequest<R extends Request>
		extends Request<R, Bitmap> {

	/**
	 * -1 marks a dimension as not set; users of it check for values above zero before relying on
	 * it.
	 */
	private int mWidth = -1;

	private int mHeight = -1;

	public BaseBitmapRequest(RequestHandler<R, Bitmap> handler) {
		super(handler);
	}

	/**
	 * Returns the base type; subclasses override it to return their own type so calls can be
	 * chained.
	 */
	public BaseBitmapRequest setDimension(int width, int height) {
		this.mWidth = width;
		this.mHeight = height;

		return this;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}

}
