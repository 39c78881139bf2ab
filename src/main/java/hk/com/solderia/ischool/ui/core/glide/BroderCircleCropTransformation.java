/*
 * Crops a bitmap to a circle with Glide's TransformationUtils, then draws it onto a larger canvas
 * ringed by a stroked circle of the given width and color. Width and color are built into the ID,
 * so the inherited hashCode and disk cache key vary with them, in line with equals.
 */
package hk.com.solderia.ischool.ui.core.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class BroderCircleCropTransformation extends iSchoolBitmapTransformation {

    private final int width;
    private final int color;

    public BroderCircleCropTransformation(int width, int color) {
        // With width 4 and color 255 the ID ends in ".4.255.1", because the base constructor
        // appends the version 1.
        super("hk.com.solderia.ischool.ui.core.glide.BroderCircleCropTransformation." + width + "." + color + ".", 1);
        this.width = width;
        this.color = color;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        // The border is added after cropping, so the result is 2 × width pixels wider than the
        // cropped bitmap rather than the requested outWidth.
        return addBorderToCircularBitmap(TransformationUtils.circleCrop(pool, bitmap, outWidth, outHeight), width, color);
    }

    private Bitmap addBorderToCircularBitmap(Bitmap srcBitmap, int borderWidth, int borderColor) {
        // Calculate the target bitmap size
        int dstBitmapWidth = srcBitmap.getWidth() + borderWidth * 2;

        // Create the output bitmap
        Bitmap dstBitmap = Bitmap.createBitmap(dstBitmapWidth, dstBitmapWidth, Bitmap.Config.ARGB_8888);

        LOGGER.debug("Source Bitmap[width={}, height={}]", srcBitmap.getWidth(), srcBitmap.getHeight());
        LOGGER.debug("Target Bitmap[width={}, height={}]", dstBitmap.getWidth(), dstBitmap.getHeight());

        // Get canvas
        Canvas canvas = new Canvas(dstBitmap);

        // Draw source bitmap to canvas
        canvas.drawBitmap(srcBitmap, (float) borderWidth, (float) borderWidth, null);

        // Initialize a new Paint instance to draw the border
        Paint paint = new Paint();
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setAntiAlias(true);

        // A stroke straddles its path, so the radius is half the size minus the border. With a
        // 100-pixel source and border 4, the canvas is 108, the centre is 54 and the radius is 50.
        // The stroke then covers radii 48 to 52 and overlaps the image edge by 2 pixels.
        canvas.drawCircle(dstBitmapWidth / 2, dstBitmapWidth / 2, dstBitmapWidth / 2 - borderWidth, paint);

        return dstBitmap;
    }

    @Override
    public boolean equals(Object o) {
        // Instances compare equal only when both width and color match.
        return o instanceof BroderCircleCropTransformation
                && ((BroderCircleCropTransformation) o).width == width
                && ((BroderCircleCropTransformation) o).color == color;
    }

}
