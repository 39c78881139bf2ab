package hk.com.solderia.backend.util.bitmap;

/**
 * Information of a Bitmap object.
 */
public class BitmapInfo {

	/** Integer array of sizes (estimated). e.g. {width, height} */
	public int[] mSizes;

	/** Angle (estimated). */
	public int mAngle;

	/**
	 * Keeps the given array itself, so later changes by the caller show up here.
	 */
	public BitmapInfo(int[] sizes, int angle) {
		this.mSizes = sizes;
		this.mAngle = angle;
	}

}
