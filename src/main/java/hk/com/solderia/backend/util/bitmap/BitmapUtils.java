package hk.com.solderia.backend.util.bitmap;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Rotate;
import com.bumptech.glide.request.RequestOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BitmapUtils {

	private static final Logger LOGGER = LoggerFactory.getLogger(BitmapUtils.class);

	/**
	 * Also returned as an angle by getRotateAngleFromExif when the uri is null, unlike the 0 used
	 * for other failures.
	 */
	public static final int SIZE_VALUE_NONE = -1;

	public static final int SIZE_INDEX_WIDTH = 0;

	public static final int SIZE_INDEX_HEIGHT = 1;

	/** Bitmap fit mode, defined the behavior when resizing bitmap when needed. */
	public static final int FIT_MODE_SINGLE = 0;

	public static final int FIT_MODE_BOTH = 1;

	/**
	 * 409600 bytes is 400 KiB, the largest JPEG size the compression loops accept.
	 */
	public static final int MAX_BYTE_LIMIT = 409600;
	public static final int MAX_WIDTH = 1000;
	public static final int MAX_HEIGHT = 1000;

	/**
	 * Create a bitmap from the specified input stream with memory being used exponentially down-scaled.
	 *
	 * @param width    desired width
	 * @param height   desired height
	 * @param oWidth   original width
	 * @param oHeight  original height
	 * @param fitMode  can be either one of {@link #FIT_MODE_SINGLE} or {@link #FIT_MODE_BOTH}
	 * @param iStream  input stream
	 * @return the new bitmap object
	 *
	 * @throws IOException any input stream IO error
	 */
	public static Bitmap createExponentiallyDownScaledBitmap(
			int width, int height, int oWidth, int oHeight, int fitMode, InputStream iStream)
			throws IOException {

		// shrinking image, calculate the memory efficient shrinking ratio
		int sampleSize = getBitmapFactoryDownSampleSize(
				getMemoryEfficientBitmapDownScaleRatio(width, height, oWidth, oHeight, fitMode));

		// inSampleSize is a power of two from 1 to 16. For example, sample size 4 decodes a
		// 4000x3000 image at 1000x750. The stream is not closed here.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = sampleSize;

		// attempt to decode file as a bitmap
		Bitmap decoded = BitmapFactory.decodeStream(iStream, null, options);
		// BitmapFactory returns null for data it cannot decode; turning that into IOException
		// leaves callers one failure path.
		if (decoded == null)
			throw new IOException("bitmap returned from BitmapFactory is null");

		return decoded;
	}

	/**
	 * Create a color bitmap whose size specified below.
	 *
	 * @param width     desired width
	 * @param height    desired height
	 * @param A         alpha value
	 * @param R         red value
	 * @param G         green value
	 * @param B         blue value
	 * @param config    one of {@link android.graphics.Bitmap.Config}
	 * @return the new bitmap object
	 */
	public static Bitmap createColorBitmap(
			int width, int height, int A, int R, int G, int B, Bitmap.Config config) {
		// One int per pixel: 1000x1000 allocates 1,000,000 ints, about 4 MB, before the bitmap is
		// built from them.
		int len = width * height;
		int[] pixels = new int[len];
		int color = Color.argb(A, R, G, B);
		for (int i = 0; i < len; i++) {
			pixels[i] = color;
		}

		return Bitmap.createBitmap(pixels, width, height, config);
	}

	public static int[] getBitmapSize(InputStream stream) {
		int[] size = new int[2];
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// Reads only the header, so no pixel memory is allocated, but the stream is consumed. If
		// decoding fails, BitmapFactory leaves both values at -1.
		opt.inJustDecodeBounds = true;

		BitmapFactory.decodeStream(stream, null, opt);
		size[SIZE_INDEX_WIDTH] = opt.outWidth;
		size[SIZE_INDEX_HEIGHT] = opt.outHeight;

		return size;
	}

	public static int[] getBitmapSize(ContentResolver cr, Uri srcUri) {
		InputStream stream = null;
		try {
			stream = cr.openInputStream(srcUri);
			return getBitmapSize(stream);
		} catch (Exception e) {
			LOGGER.error(e.getMessage(), e);
			// Any failure to open or read gives {0, 0} instead of throwing.
			return new int[] {0, 0};
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					LOGGER.error(e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * Get the down scale ratio of bitmap.
	 *
	 * @param width     desired width
	 * @param height    desired height
	 * @param oWidth    existing width
	 * @param oHeight   existing height
	 * @param fitMode  can be either one of {@link #FIT_MODE_SINGLE} or {@link #FIT_MODE_BOTH}
	 * @return a float between 0 and 1 to indicate the down scale ratio
	 */
	public static float getMemoryEfficientBitmapDownScaleRatio(int width, int height, int oWidth, int oHeight, int fitMode) {
		// Example: desired 200x100 from 1000x1000 gives x 0.2 and y 0.1. SINGLE keeps 0.2, so both
		// sides reach at least the desired size. BOTH keeps 0.1, so the image fits within both.
		// Ratios exceed 1 when the desired size is larger than the original.
		float xRatio = width * 1f / oWidth;
		float yRatio = height * 1f / oHeight;

		switch (fitMode) {
			case FIT_MODE_SINGLE:
				return Math.max(xRatio, yRatio);
			case FIT_MODE_BOTH:
				return Math.min(xRatio, yRatio);
		}

		throw new IllegalArgumentException("unknown fit mode, should be either FIT_MODE_SINGLE or FIT_MODE_BOTH");
	}

	public static int getAngleFromExifConstant(int exif) {
		LOGGER.debug("getAngleFromExifConstant EXIF: {}", exif);

		// Mirrored orientations map only to their rotation, and the flip is dropped. Unknown
		// values give 0.
		switch (exif) {
			case ExifInterface.ORIENTATION_UNDEFINED:
			case ExifInterface.ORIENTATION_NORMAL:
				return 0;
			case ExifInterface.ORIENTATION_ROTATE_90:
			case ExifInterface.ORIENTATION_TRANSPOSE:
				return 90;
			case ExifInterface.ORIENTATION_ROTATE_180:
			case ExifInterface.ORIENTATION_FLIP_VERTICAL:
				return 180;
			case ExifInterface.ORIENTATION_ROTATE_270:
			case ExifInterface.ORIENTATION_TRANSVERSE:
				return 270;
		}

		return 0;
	}

	public static void saveBitmapThumbnailToOutputStream(Bitmap bitmap,
														 ByteArrayOutputStream outputStream,
														 int angle) {
		final int originalWidth = bitmap.getWidth();
		final int originalHeight = bitmap.getHeight();

		// Rotates about the centre with filtering. createBitmap sizes the result to the rotated
		// bounds, so 90 or 270 swaps width and height.
		Matrix matrix = new Matrix();
		matrix.postRotate(angle,
				Math.round(originalWidth * 0.5f), Math.round(originalHeight * 0.5f));

		Bitmap rotatedBitmap =
				Bitmap.createBitmap(bitmap, 0, 0, originalWidth, originalHeight, matrix, true);

		int quality = 100;

		// Each pass recompresses from scratch, and reset keeps only the current attempt in the
		// buffer. Quality halves in integer steps: 100, 50, 25, 12, 6, 3, 1, 0.
		while (true) {

			/* Clean up output stream */
			outputStream.reset();

			/* Generate JPEG */
			rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);

			int size = outputStream.size();

			if (size <= MAX_BYTE_LIMIT) {
				return;
			}

			if (quality == 0) {
				throw new IllegalStateException("JPEG exceeds " + MAX_BYTE_LIMIT + " bytes at lowest quality");
			}

			quality *= 0.5f;

		}
	}

	/**
	 * Write the bitmap object to a file as a JPEG no larger than {@link #MAX_BYTE_LIMIT} bytes.
	 *
	 * @param bitmap     input bitmap
	 * @param fd         output file
	 * @param angle      bitmap angle
	 *
	 * @return an int array of sizes: width=  sizes[0], height = sizes[1]
	 */
	public static int[] saveBitmapThumbnailToFile(Bitmap bitmap, File fd, int angle) throws IOException {
		// These are the dimensions before rotation, so for 90 or 270 they are swapped relative to
		// the saved JPEG.
		final int originalWidth = bitmap.getWidth();
		final int originalHeight = bitmap.getHeight();

		try (ByteArrayOutputStream buffer = new ByteArrayOutputStream()) {

			saveBitmapThumbnailToOutputStream(bitmap, buffer, angle);

			// The file is opened only after compression finishes, so a compression failure leaves
			// the file untouched.
			try (FileOutputStream fos = new FileOutputStream(fd)) {
				buffer.writeTo(fos);
			}

		}

		return new int[] { originalWidth, originalHeight };
	}

	/**
	 * Create a rotated, cropped JPEG thumbnail from the image source uri.
	 *
	 * @param ctx
	 * @param imageUri
	 * @param out
	 */
	public static void composeToJpeg(Context ctx, Uri imageUri, File out) throws IOException {
		ContentResolver cr = ctx.getContentResolver();
		try (InputStream stream = cr.openInputStream(imageUri);
			 FileOutputStream outputStream = new FileOutputStream(out)) {

			// Decodes at full resolution, without sampling.
			Bitmap bitmap = BitmapFactory.decodeStream(stream);
			if (bitmap == null)
				throw new IOException("bitmap returned from BitmapFactory is null");

			int angle = getRotateAngleFromExif(cr, imageUri);
			Matrix matrix = new Matrix();
			matrix.postRotate(angle);

			// Rotates first, then scales and centre-crops to exactly 796x930. It is saved at JPEG
			// quality 70 below.
			bitmap = ThumbnailUtils.extractThumbnail(
					Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true),
					796, 930);

			bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream);

		}
	}

	/**
	 * Get a temp image file location.
	 *
	 * @param ctx
	 */
	public static File getTempOutputMediaFile(Context ctx) throws IOException {
		// If this is null, createTempFile uses the default temp directory. The timestamp has
		// minute resolution; createTempFile adds its own unique part so names do not collide.
		File directory = ctx.getExternalFilesDir(Environment.DIRECTORY_DCIM);
		String timeStamp = new SimpleDateFormat(
				"ddMMyyyy_HHmm", Locale.US).format(new Date());
		return File.createTempFile("MI_" + timeStamp, ".jpg", directory);
	}

	/**
	 * Get a temp image file location.
	 *
	 * @param ctx
	 * @param extension file extension
	 */
	public static File getTempOutputMediaFile(Context ctx, String extension) throws IOException {
		// Same naming as the overload above. The extension is given without the dot.
		File directory = ctx.getExternalFilesDir(Environment.DIRECTORY_DCIM);
		String timeStamp = new SimpleDateFormat(
				"ddMMyyyy_HHmm", Locale.US).format(new Date());
		return File.createTempFile(
				"MI_" + timeStamp, String.format(".%s", extension), directory);
	}

	/**
	 * Get rotate angle from exif meta data.
	 *
	 * @param resolver
	 * @param image
	 */
	public static int getRotateAngleFromExif(ContentResolver resolver, Uri image) {
		if (image == null) {
			return SIZE_VALUE_NONE;
		}

		/*
		 * Get rotation angle
		 */
		try {
			int angle;

			// From Android Q, the MediaStore orientation column, already in degrees, is tried
			// first. EXIF is the fallback when the cursor is null or empty or has other than one
			// column.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				Cursor cursor = resolver.query(
						image,
						new String[]{MediaStore.Images.ImageColumns.ORIENTATION},
						null, null, null);

				if (cursor != null && cursor.moveToNext()) {
					if (cursor.getColumnCount() == 1) {
						angle = cursor.getInt(cursor.getColumnIndexOrThrow(
								MediaStore.Images.ImageColumns.ORIENTATION));
						cursor.close();
						return angle;
					}
				}
				if (cursor != null) {
					cursor.close();
				}

				try (InputStream stream = resolver.openInputStream(image)) {
					if (stream != null) {
						// EXIF holds an orientation constant, not degrees, so it is converted. A
						// missing tag counts as normal, which is 0.
						angle = getAngleFromExifConstant(
								new ExifInterface(stream).getAttributeInt(
										ExifInterface.TAG_ORIENTATION,
										ExifInterface.ORIENTATION_NORMAL));
						return angle;
					}
				}
			} else {
				try (InputStream stream = resolver.openInputStream(image)) {
					if (stream != null) {
						angle = getAngleFromExifConstant(
								new ExifInterface(stream).getAttributeInt(
										ExifInterface.TAG_ORIENTATION,
										ExifInterface.ORIENTATION_NORMAL));
						return angle;
					}
				}
			}
		} catch (IOException e) {
			// leave as unchanged
		}

		// Reached when no stream could be opened or after an IOException. Other exceptions
		// propagate.
		return 0;
	}

	/**
	 * Load a photo rotated to the target angle and compress it as JPEG
	 * no larger than {@link #MAX_BYTE_LIMIT} bytes.
	 *
	 * @param cxt
	 * @param resolver
	 * @param image
	 */
	public static ByteArrayOutputStream uploadPhoto(
			Context cxt, ContentResolver resolver, Uri image, final int targetAngle) throws Exception {

		// {0, 0} if the size could not be read.
		int[] modifiedSize = BitmapUtils.getBitmapSize(resolver, image);
		int originalAngle = getRotateAngleFromExif(resolver, image);

		LOGGER.info("Target Angle={}, Original Angle={}",
				targetAngle, originalAngle);

		// Blocks the calling thread until loading ends. It rotates by targetAngle; originalAngle
		// is only logged. The override halves each side, e.g. 4000x3000 to 2000x1500, and AT_MOST
		// keeps the result no larger than that.
		Bitmap bitmap = Glide.with(cxt)
				.asBitmap()
				.load(image)
				.apply(RequestOptions
						.overrideOf(
								Math.round(modifiedSize[0] * 0.5f),
								Math.round(modifiedSize[1] * 0.5f))
						.transform(new Rotate(targetAngle))
						.downsample(DownsampleStrategy.AT_MOST)
						.skipMemoryCache(true))
				.submit()
				.get();

		ByteArrayOutputStream os = new ByteArrayOutputStream();
		int quality = 100;

		while (true) {

			/* Clean up output stream */
			os.reset();

			/* Generate JPEG */
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);

			int size = os.size();
			if (size <= MAX_BYTE_LIMIT) {
				LOGGER.info("Quality={}",
						quality);
				return os;
			}

			if (quality == 0) {
				throw new IOException("JPEG exceeds " + MAX_BYTE_LIMIT + " bytes at lowest quality");
			}

			// Quality drops about 5% per pass with integer truncation: 100, 95, 90, 85, 80.
			quality *= 0.95f;

		}
	}

	/**
	 * Returns the largest power of two, capped at 16, whose scale 1/size stays at or above the
	 * ratio. For example, ratio 0.3 gives 2 (scale 0.5), since 4 would give 0.25. Ratios above 0.5
	 * give 1; ratios of 1/16 or less, including zero and negative, give 16.
	 */
	public static int getBitmapFactoryDownSampleSize(float ratio) {
		int size = 1;
		for (; size < 16; size *= 2) {
			if (1f / (size * 2) < ratio) {
				break;
			}
		}

		return size;
	}

}
