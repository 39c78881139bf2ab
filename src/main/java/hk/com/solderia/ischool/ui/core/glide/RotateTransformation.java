/*
 * Rotates a bitmap by a fixed angle in degrees and makes the angle part of its cache identity:
 * hashCode combines the ID hash with the angle, and the disk cache key appends the angle's bytes
 * after the base ID bytes.
 */
package hk.com.solderia.ischool.ui.core.glide;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RotateTransformation extends iSchoolBitmapTransformation {

    private final int rotateRotationAngle;

    public RotateTransformation(int rotateRotationAngle) {
        super("hk.com.solderia.ischool.ui.core.glide.RotateTransformation");
        this.rotateRotationAngle = rotateRotationAngle;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        LOGGER.debug("transform to {}", rotateRotationAngle);

        Matrix matrix = new Matrix();
        matrix.postRotate(rotateRotationAngle);
        // Rotates the whole source regardless of outWidth and outHeight, and the result takes the
        // rotated bounds: a 200×100 bitmap turned 90 degrees comes back 100×200.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RotateTransformation) {
            RotateTransformation other = (RotateTransformation) o;
            return other.rotateRotationAngle == rotateRotationAngle;
        } else {
            return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
        return Util.hashCode(ID.hashCode(), Util.hashCode(rotateRotationAngle));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        super.updateDiskCacheKey(messageDigest);
        // Appends four big-endian bytes, so an angle of 90 adds 00 00 00 5A.
        messageDigest.update(ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(rotateRotationAngle).array());
    }

}
