/*
 * Draws a solid red dot near the top-right corner of a copy of the bitmap's top-left outWidth ×
 * outHeight region, with the dot diameter set at construction. equals compares that diameter,
 * while the hash and disk cache key come from the constant ID in the base class.
 */
package hk.com.solderia.ischool.ui.core.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * 新消息转换
 */
public class NewMessageTransformation extends iSchoolBitmapTransformation {

    /**
     * Diameter of the red dot in pixels; the gap between the dot and the top and right edges is a
     * quarter of this value.
     */
    private final int mMessageRedDotSize;

    public NewMessageTransformation(int redDotSize) {
        // This ID string is unique to this transformation, so its hash and cache key ID bytes
        // differ from those of other transformations.
        super("hk.com.solderia.ischool.ui.core.glide.NewMessageTransformation");
        this.mMessageRedDotSize = redDotSize;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, outWidth, outHeight);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        paint.setShader(null);
        // With a size of 20 and an outWidth of 100, the centre is (85, 15) and the radius is 10,
        // so the dot spans x 75–95 and y 5–25.
        canvas.drawCircle(
                outWidth - mMessageRedDotSize * 0.75f,
                mMessageRedDotSize * 0.75f,
                mMessageRedDotSize * 0.5f,
                paint
        );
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
        NewMessageTransformation that = (NewMessageTransformation) o;
        return mMessageRedDotSize == that.mMessageRedDotSize;
    }

}
