/*
 * Bitmap-info request that carries the source URI to read, with a setter that returns this type
 * for chaining.
 */
package hk.com.solderia.backend.util.bitmap;

import android.net.Uri;

import hk.com.solderia.backend.util.concurrent.RequestHandler;

/**
 * Bitmap info request given an Uri.
 */
public abstract class UriBitmapInfoRequest
		extends BaseBitmapInfoRequest<UriBitmapInfoRequest> {

	private Uri mSourceUri;

	/**
	 * Package-private, so only classes in this package can subclass or create it.
	 */
	UriBitmapInfoRequest(RequestHandler<UriBitmapInfoRequest, BitmapInfo> handler) {
		super(handler);
	}

	public Uri getSourceUri() {
		return mSourceUri;
	}

	public UriBitmapInfoRequest setSourceUri(Uri sourceUri) {
		mSourceUri = sourceUri;
		return this;
	}

}
