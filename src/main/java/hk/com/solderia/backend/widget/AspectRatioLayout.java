/*
 * A FrameLayout that sizes itself to an aspect ratio when its parent fixes exactly one of its two
 * dimensions. The ratio comes from XML attributes: a ratio type, where 0 means 16:9, or, when the
 * type is absent (-1), a height-to-width ratio. onMeasure derives the free side from the fixed one
 * and measures the children at exactly that size. In every other case it measures like a plain
 * FrameLayout.
 */
package hk.com.solderia.backend.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import hk.com.solderia.backend.R;

public class AspectRatioLayout extends FrameLayout {

    public AspectRatioLayout(Context context) {
        this(context, null);
    }

    public AspectRatioLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public AspectRatioLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private static final int RATIO_ENUM_NONE = -1;
    private static final int RATIO_ENUM_16_9 = 0;
    /**
     * The 16:9 factors: height = width × 9/16 and width = height × 16/9.
     */
    private static final float RATIO_GET_HEIGHT_FOR_16_9 = 0.5625f;
    private static final float RATIO_GET_WIDTH_FOR_16_9 = 1.7777778f;

    private int mEnum;
    /**
     * Height divided by width, read from the ratio attribute, and 1 when that attribute is
     * missing.
     */
    private float mRatio;

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Without attributes nothing is read, so mEnum keeps its field default 0, the 16:9 type,
        // and mRatio stays 0.
        if (attrs == null) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioLayout, defStyleAttr, defStyleRes);
        mEnum = a.getInt(R.styleable.AspectRatioLayout_ratioType, RATIO_ENUM_NONE);
        mRatio = a.getFloat(R.styleable.AspectRatioLayout_ratio, 1f);
        // The TypedArray must be recycled once its values are read.
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        int width, height;
        boolean shouldApply = false;
        // For example, an exact width of 1600 with 16:9 gives a height of (int)(1600 × 0.5625) =
        // 900. With a ratio of 0.75 it gives 1200.
        if(widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode != MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
            height = getHeightFromWidth(width);
            shouldApply = true;
        } else if(widthSpecMode != MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
            width = getWidthFromHeight(height);
            shouldApply = true;
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            width = 0;
            height = 0;
        }

        if(shouldApply) {
            // Children are measured at the derived size exactly. setMeasuredDimension must run
            // before onMeasure returns.
            measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            setMeasuredDimension(width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        // Only the first child is positioned here. It fills this view's own area.
        View firstChild = getChildAt(0);
        if(firstChild == null) {
            return;
        }

        firstChild.layout(0, 0, right - left, bottom - top);
    }

    private int getHeightFromWidth(int width) {
        switch (this.mEnum) {
            case RATIO_ENUM_16_9:
                return (int) (width * RATIO_GET_HEIGHT_FOR_16_9);
            case RATIO_ENUM_NONE:
                return (int) (width * mRatio);
            default:
                // Any other ratioType value fails at the first measure pass that reaches this
                // path, not when the view is inflated.
                throw new UnknownRatioEnumException(this.mEnum);
        }
    }

    private int getWidthFromHeight(int height) {
        switch (this.mEnum) {
            case RATIO_ENUM_16_9:
                return (int) (height * RATIO_GET_WIDTH_FOR_16_9);
            case RATIO_ENUM_NONE:
                return (int) (height / mRatio);
            default:
                throw new UnknownRatioEnumException(this.mEnum);
        }
    }

    private static class UnknownRatioEnumException extends RuntimeException {
        UnknownRatioEnumException(int ratioEnum) {
            super("Unknown ratio enum: " + ratioEnum);
        }
    }
}
