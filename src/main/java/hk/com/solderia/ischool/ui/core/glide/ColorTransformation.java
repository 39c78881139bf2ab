/*
 * Tints a bitmap by drawing it through a PorterDuff color filter built from the given color and
 * mode. Color and mode are embedded in the ID, so the inherited hashCode and disk cache key vary
 * with them, and equals compares the same two fields.
 */
package hk.com.solderia.ischool.ui.core.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class ColorTransformation extends iSchoolBitmapTransformation {

    private final int color;
    private final PorterDuff.Mode mode;

    public ColorTransformation(int color, PorterDuff.Mode mode) {
        super("hk.com.solderia.ischool.ui.core.glid.ColorTransformation(color=" + color + ", mode=" + mode + ")");
        this.color = color;
        this.mode = mode;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        // Copies the top-left outWidth × outHeight region of the source as the drawing target;
        // Bitmap.createBitmap rejects sizes that reach past the source's bounds.
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, outWidth, outHeight);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColorFilter(new PorterDuffColorFilter(color, mode));
        // The filter combines color with each source pixel using mode, and the filtered pixels are
        // then drawn at the origin over the copied region.
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ColorTransformation that = (ColorTransformation) o;
        if (color != that.color) {
            return false;
        }
        return mode == that.mode;

    }

}
