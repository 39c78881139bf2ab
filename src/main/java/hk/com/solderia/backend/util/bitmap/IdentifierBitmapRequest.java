/*
 * Bitmap request keyed by a string identifier, with setters that return this type so calls can be
 * chained.
 */
package hk.com.solderia.backend.util.bitmap;

import android.graphics.Bitmap;

import hk.com.solderia.backend.util.concurrent.RequestHandler;

/**
 * Bitmap request given an Identifier.
 */
public abstract class IdentifierBitmapRequest extends BaseBitmapRequest<IdentifierBitmapRequest> {

	private String mIdentifier;

	public IdentifierBitmapRequest(RequestHandler<IdentifierBitmapRequest, Bitmap> handler) {
		super(handler);
	}

	/**
	 * Narrows the return type so setDimension(...).setIdentifier(...) chains without a cast.
	 */
	@Override
	public IdentifierBitmapRequest setDimension(int width, int height) {
		super.setDimension(width, height);
		return this;
	}

	public String getIdentifier() {
		return mIdentifier;
	}

	public IdentifierBitmapRequest setIdentifier(String identifier) {
		this.mIdentifier = identifier;
		return this;
	}
}
