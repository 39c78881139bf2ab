/*
 * Loads a bitmap from a content URI in two passes and reports it to the request's handler, keeping
 * the result only through a weak reference. The first pass reads the image bounds, and the second
 * decodes it with a power-of-two sample size chosen from the requested dimensions. A later run
 * reuses the bitmap while it is still reachable, and a failure is reported as a null bitmap.
 */
package hk.com.solderia.backend.util.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import hk.com.solderia.backend.util.concurrent.RequestHandler;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

/**
 * A default implementation of {@link Runnable} for {@link UriBitmapRequest}, loading the bitmap
 * through the content resolver.
 */
public abstract class ContentSolverUriBitmapRequestRunnable
		extends UriBitmapRequest
		implements Runnable {

	@SuppressWarnings("unused")
	private static final String TAG = "ContentSolverUriBitmapRequestRunnable";

	/**
	 * Held weakly so a queued request does not keep the context alive; once it is collected, run()
	 * does nothing.
	 */
	private final WeakReference<Context> mContext;

	private WeakReference<Bitmap> mBitmap = new WeakReference<>(null);

	public ContentSolverUriBitmapRequestRunnable(
			Context context, RequestHandler<UriBitmapRequest, Bitmap> handler) {
		super(handler);
		this.mContext = new WeakReference<>(context);
	}

	@Override
	public void run() {
		// The weak cache lets a repeated run skip both stream reads while some caller still holds
		// the bitmap.
		final Bitmap bitmap = mBitmap.get();

		if (bitmap != null) {
			notifyHandler(this, bitmap);
			return;
		}

		try {
			Context context = mContext.get();
			if (context == null) {
				// Returns without notifying the handler at all, so the handler gets neither a
				// bitmap nor a null here.
				return;
			}

			int[] size;
			// A separate stream is opened for the bounds because decoding only the bounds consumes
			// it, so the same stream can't be decoded again for pixels.
			try (InputStream boundsStream = context.getContentResolver().openInputStream(getSourceUri())) {
				size = BitmapUtils.getBitmapSize(boundsStream);
			}
			Bitmap newBitmap;
			try (InputStream iStream = context.getContentResolver().openInputStream(getSourceUri())) {
				// FIT_MODE_SINGLE takes the larger of the two ratios, so the smaller side stays at
				// or above its requested size. For 500x500 from 2000x1000 the ratios are 0.25 and
				// 0.5, and 0.5 gives a sample size of 2, about 1000x500.
				newBitmap = BitmapUtils.createExponentiallyDownScaledBitmap(
						getWidth(), getHeight(), size[0], size[1], BitmapUtils.FIT_MODE_SINGLE, iStream);
			}
			mBitmap = new WeakReference<>(newBitmap);
			notifyHandler(this, newBitmap);
		} catch (IOException e) {
			e.printStackTrace();
			// Clears the cache so a later run tries to load again.
			mBitmap = new WeakReference<>(null);
			notifyHandler(this, null);
			return;
		}

	}

}
