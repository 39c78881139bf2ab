/*
 * Stamps the day of the month, centred near the bottom, onto a copy of the bitmap's top-left
 * region. The date is fixed when the instance is built, and its yyyyMMdd form is appended to the
 * ID, so the inherited hashCode and disk cache key differ from one day to the next.
 */
package hk.com.solderia.ischool.ui.core.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ShowTodayTransformation extends iSchoolBitmapTransformation {

    private final int textSize;
    /**
     * Captured by the public constructor at creation time; transform formats this value rather
     * than the current time, so a long-lived instance keeps its original day.
     */
    private final Date today;

    public ShowTodayTransformation(int textSize) {
        this(textSize, new Date());
    }

    private ShowTodayTransformation(int textSize, Date today) {
        super("hk.com.solderia.ischool.ui.core.glid.ShowTodayTransformation"
                + new SimpleDateFormat("yyyyMMdd", Locale.US).format(today));
        this.textSize = textSize;
        this.today = today;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int width, int height) {
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, width, height);
        Canvas canvas = new Canvas(result);
        Paint shaderPaint = new Paint();
        shaderPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        shaderPaint.setAntiAlias(true);


        Paint textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        // The baseline sits at 85% of the height, and with centre alignment x is half the width:
        // for 100×200 that gives x 50 and y 170. The "d" pattern writes the day without a leading
        // zero.
        canvas.drawText(
                new SimpleDateFormat("d", Locale.getDefault()).format(today),
                width / 2,
                (float) (height - 0.15 * height),
                textPaint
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

        ShowTodayTransformation that = (ShowTodayTransformation) o;
        // The text size and the day, which the ID holds, decide equality.
        return textSize == that.textSize && ID.equals(that.ID);
    }

}
