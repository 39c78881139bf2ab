/*
 * Bitmap request that carries a source URI and the requested dimensions, with setters that return
 * this type so they can be chained.
 */
package hk.com.solderia.backend.util.bitmap;

import android.graphics.Bitmap;
import android.net.Uri;

import hk.com.solderia.backend.util.concurrent.RequestHandler;

/**
 * Bitmap request given an Uri.
 */
public abstract class UriBitmapRequest extends BaseBitmapRequest<UriBitmapRequest> {

	private Uri mSourceUri;

	public UriBitmapRequest(RequestHandler<UriBitmapRequest, Bitmap> handler) {
		super(handler);
	}

	/**
	 * Narrows the return type so setDimension(...).setSourceUri(...) chains without a cast.
	 */
	@Override
	public UriBitmapRequest setDimension(int width, int height) {
		super.setDimension(width, height);
		return this;
	}

	public Uri getSourceUri() {
		return mSourceUri;
	}

	public UriBitmapRequest setSourceUri(Uri sourceUri) {
		mSourceUri = sourceUri;
		return this;
	}

}
