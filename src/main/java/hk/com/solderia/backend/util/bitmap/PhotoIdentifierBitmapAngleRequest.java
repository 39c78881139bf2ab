/*
 * Angle request for a photo identifier that completes at once and reports an angle of 0 to its
 * handler unless it has been cancelled.
 */
package hk.com.solderia.backend.util.bitmap;

import hk.com.solderia.backend.util.concurrent.Request;
import hk.com.solderia.backend.util.concurrent.RequestHandler;

import io.reactivex.Completable;

/**
 * Get bitmap angle, given a photo's identifier.
 */
public class PhotoIdentifierBitmapAngleRequest extends Request<PhotoIdentifierBitmapAngleRequest, Integer> {

	private String mIdentifier;

	public PhotoIdentifierBitmapAngleRequest(RequestHandler<PhotoIdentifierBitmapAngleRequest, Integer> handler) {
		super(handler);
	}

	public String getIdentifier() {
		return mIdentifier;
	}

	public PhotoIdentifierBitmapAngleRequest setIdentifier(String identifier) {
		this.mIdentifier = identifier;
		return this;
	}

	@Override
	public Completable execute() {
		// A cancelled request completes without calling the handler.
		if (isCancelled()) {
			return Completable.complete();
		}

		// The angle sent is always 0, whatever identifier was set.
		notifyHandler(this,0);

		return Completable.complete();
	}

}
