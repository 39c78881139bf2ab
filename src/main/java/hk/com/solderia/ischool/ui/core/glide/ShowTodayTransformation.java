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

    public ShowTodayTransformation(int textSize) {
        super("hk.com.solderia.ischool.ui.core.glid.ShowTodayTransformation");
        this.textSize = textSize;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int width, int height) {
        // Copies the top-left width x height region; createBitmap throws if that runs past the
        // source size.
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, width, height);
        Canvas canvas = new Canvas(result);
        Paint shaderPaint = new Paint();
        shaderPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        shaderPaint.setAntiAlias(true);


        Paint textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        canvas.drawText(
                new SimpleDateFormat("d", Locale.getDefault()).format(new Date()),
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
        // Only the text size decides equality.
        return textSize == that.textSize;
    }

}
