/*
 * Blurs a Glide-loaded bitmap with FastBlur at a fixed scale and radius, and falls back to the
 * unblurred input when blurring throws. The base class derives the hash and disk cache key from a
 * constant ID string, while equals here compares scale and radius.
 */
package hk.com.solderia.ischool.ui.core.glide;

import android.graphics.Bitmap;
import android.os.Build;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import hk.com.solderia.ischool.ui.core.glide.internel.FastBlur;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BlurTransformation extends iSchoolBitmapTransformation {

    private static final Logger LOGGER = LoggerFactory.getLogger(BlurTransformation.class);

    private static final float DEFAULT_SCALE = 1.0f;
    private static final int DEFAULT_RADIUS = 45;

    private final float scale;
    private final int radius;

    public BlurTransformation() {
        this(DEFAULT_SCALE, DEFAULT_RADIUS);
    }

    /**
     * This constructor is private and only the no-argument constructor calls it, so every instance
     * has scale 1.0 and radius 45; that keeps equals consistent with the ID-based hashCode.
     */
    private BlurTransformation(float scale, int radius) {
        super("hk.com.solderia.ischool.ui.core.glid.BlurTransformation");
        this.scale = scale;
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        try {
            LOGGER.debug("Check SDK version: {}", Build.VERSION.SDK_INT);
            LOGGER.debug("Use FastBlur, scale={}, radius={}", scale, radius);
            return FastBlur.blur(bitmap, scale, radius);
        } catch (Exception e) {
            // Any exception, including one from FastBlur, is logged and the input bitmap is
            // returned unchanged, so the image still loads unblurred.
            LOGGER.error(e.getMessage(), e);
            LOGGER.debug("Got exception, return original image");
            return bitmap;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BlurTransformation that = (BlurTransformation) o;
        return that.scale == scale && that.radius == radius;

    }

}
