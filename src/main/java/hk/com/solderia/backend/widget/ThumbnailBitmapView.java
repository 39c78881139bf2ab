/*
 * Sizes an image view so its height follows its given width at a set aspect ratio, optionally
 * capped at a maximum height. Until a ratio is set, or when the parent leaves the width
 * unspecified, the normal ImageView measuring applies.
 */
package hk.com.solderia.backend.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class ThumbnailBitmapView extends AppCompatImageView {

    private static final int DIMENSION_NONE = -1;
    /**
     * Stored as height/width so that measuring needs a single multiply. The float field holds -1
     * as its "not set" marker.
     */
    private float mDesiredInverseAspectRatio = DIMENSION_NONE;
    private int mMaxHeight = DIMENSION_NONE;

    public ThumbnailBitmapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ThumbnailBitmapView(Context context) {
        this(context, null);
    }

    public ThumbnailBitmapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mDesiredInverseAspectRatio == DIMENSION_NONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // UNSPECIFIED gives no usable width to scale from, so the normal measuring is used
        // instead.
        final int w = View.MeasureSpec.getMode(widthMeasureSpec);
        if (w == View.MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        final int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored here. Example: ratio 16:9 gives 0.5625, so a width of 320
        // becomes a height of 180, or less if a smaller max height is set.
        final int height = ((int) (mDesiredInverseAspectRatio * width));
        setMeasuredDimension(width, mMaxHeight == DIMENSION_NONE ? height : Math.min(height, mMaxHeight));
    }

    public void setDesiredAspectRatio(int width, int height) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("either width or height is <= 0");
        }
        // Both values must be positive, so the result is finite and greater than zero;
        // requestLayout applies it on the next measure.
        mDesiredInverseAspectRatio = ((float) height) / width;
        requestLayout();
    }

    public void setDesiredMaxHeight(int maxHeight) {
        if (maxHeight <= 0) {
            throw new IllegalArgumentException("maxHeight is <= 0");
        }
        mMaxHeight = maxHeight;
        requestLayout();
    }

}
