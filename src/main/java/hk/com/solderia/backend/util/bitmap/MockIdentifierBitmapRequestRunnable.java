/*
 * Stands in for a real fetch by waiting a random time and then returning a solid-colour bitmap.
 * The colour is picked once per instance, so repeated runs of one request give the same colour,
 * and the last bitmap is kept weakly for reuse.
 */
package hk.com.solderia.backend.util.bitmap;

import android.graphics.Bitmap;

import hk.com.solderia.backend.util.MathUtils;
import hk.com.solderia.backend.util.ThreadUtils;
import hk.com.solderia.backend.util.concurrent.RequestHandler;

import java.lang.ref.WeakReference;

/**
 * A runnable which handles the request for the bitmap of a specific photo
 * named identifier.
 */
public abstract class MockIdentifierBitmapRequestRunnable extends IdentifierBitmapRequest
		implements Runnable {

	private WeakReference<Bitmap> mBitmap = new WeakReference<>(null);

	/** FOR TESTING PURPOSE */
	private final int mMaxFakeFetchBitmapTimeMillis;

	private final int mR;

	private final int mG;

	private final int mB;

	public MockIdentifierBitmapRequestRunnable(
			int maxFakeFetchBitmapTimeMillis, RequestHandler<IdentifierBitmapRequest, Bitmap> handler) {
		super(handler);
		this.mMaxFakeFetchBitmapTimeMillis = maxFakeFetchBitmapTimeMillis;

		/* Fake color */
		this.mR = MathUtils.random(255);
		this.mG = MathUtils.random(255);
		this.mB = MathUtils.random(255);
	}

	@Override
	public void run() {

		Bitmap bitmap = mBitmap.get();

		// While the earlier bitmap is still reachable, it is returned at once with no fake delay.
		if (bitmap != null) {
			notifyHandler(this, bitmap);
			return;
		}

		/* Fake sleep */
		ThreadUtils.sleep(MathUtils.random(mMaxFakeFetchBitmapTimeMillis), 0);

		// A width or height that is not positive, such as the unset value of -1, is replaced by a
		// random size from MathUtils.
		Bitmap out = BitmapUtils.createColorBitmap(
				getWidth() > 0
						? getWidth() : MathUtils.random(1000 - 1) + 1,
				getHeight() > 0
						? getHeight() : MathUtils.random(1000 - 1) + 1,
				255,
				mR,
				mG,
				mB,
				Bitmap.Config.ARGB_8888);

		mBitmap = new WeakReference<>(out);

		notifyHandler(this, out);
	}

}
