/*
 * A ViewGroup that sizes itself from one exact side and a ratio, then stretches every child over
 * its whole area. onMeasure derives the free side from the exact one by the current ratio type
 * (square, 16:9 or a custom factor). It caps that derived side at mMaxSize and measures the
 * children exactly at the result. onLayout then places each child at the origin, filling the
 * measured box. The setters change the ratio fields and request a new layout, so the next measure
 * pass uses them.
 */
package hk.com.solderia.ischool.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import hk.com.solderia.ischool.ui.R;

public class AspectRatioLayout extends ViewGroup {

    private static final String TAG = "AspectRatioLayout";

    /**
     * For example, width 1600 gives height 900, and height 900 gives width 1600.
     */
    private static final float RATIO_GET_HEIGHT_FOR_16_9 = 9f / 16f;
    private static final float RATIO_GET_WIDTH_FOR_16_9 = 16f / 9f;

    private int mRatioType = RatioType.SQUARE;

    /**
     * Height divided by width. It is read only while the type is CUSTOM, and stays 0 if no
     * attributes were read and setRatio was never called.
     */
    private float mRatio;

    /**
     * Caps only the side derived from the ratio; the exact side is never reduced.
     */
    private int mMaxSize = Integer.MAX_VALUE;

    /**
     * Chains to a constructor that already runs init, so init runs a second time. With null attrs
     * that second call returns at once.
     */
    public AspectRatioLayout(Context context) {
        this(context, null);
        init(context, null, 0, 0);
    }

    /**
     * init runs here after the chained constructor's own call, so the same attributes are read
     * twice.
     */
    public AspectRatioLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs, 0, 0);
    }

    public AspectRatioLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public AspectRatioLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        // Without an attribute set there is nothing to read, so the square type, unlimited size
        // and a zero ratio stay in place.
        if (attrs == null) {
            return;
        }

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioLayout, defStyleAttr, defStyleRes);

        int ratioType = RatioType.SQUARE;

        try {
            ratioType = typedArray.getInt(R.styleable.AspectRatioLayout_ratioType, ratioType);
            // A missing ratio falls back to 1, the same as square, and a missing maxSize means no
            // cap.
            mRatio = typedArray.getFloat(R.styleable.AspectRatioLayout_ratio, 1f);
            mMaxSize = typedArray.getDimensionPixelSize(R.styleable.AspectRatioLayout_maxSize, Integer.MAX_VALUE);
        } finally {
            typedArray.recycle();
        }

        // The field changes only after the reads, so an exception thrown while reading leaves the
        // default type.
        mRatioType = ratioType;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // A side is derived only when exactly one side is EXACTLY. Otherwise the default measure
        // runs, and children are measured exactly at the resulting size.
        if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
            // For example, an exact width of 320 px with 16:9 gives min(180, mMaxSize). Any size
            // in the height spec, even under AT_MOST, is ignored.
            final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            final int width = widthSize;
            final int height = Math.min(getHeightFromWidth(width), mMaxSize);
            setMeasuredDimension(width, height);
            measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else if (widthMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            // This mirrors the width case: an exact height of 180 px with 16:9 gives a width of
            // min(320, mMaxSize).
            final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            final int height = heightSize;
            final int width = Math.min(getWidthFromHeight(height), mMaxSize);
            setMeasuredDimension(width, height);
            measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            // When both sides are exact the ratio has no effect, and when neither is exact nothing
            // is derived either.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            measureChildren(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every child gets the full measured box at (0, 0), regardless of padding, margins or the
        // child's own measured size.
        final int count = getChildCount();
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();

        for (int i = 0; i < count; i++) {
            final View view = getChildAt(i);
            view.layout(0, 0, width, height);
        }
    }

    @SuppressWarnings("unused")
    public void setRatioType(int ratioType) {
        mRatioType = ratioType;
        requestLayout();
    }

    public void setRatio(float ratio) {
        // Switches to CUSTOM, because the ratio field is ignored under the other types.
        mRatioType = RatioType.CUSTOM;
        mRatio = ratio;
        requestLayout();
    }

    public void setMaxSize(int maxSize) {
        mMaxSize = maxSize;
        requestLayout();
    }

    /**
     * The cast truncates. For example, ratio 0.75 with width 401 gives 300.75, which becomes 300.
     */
    private int getHeightFromWidth(int width) {
        switch (mRatioType) {
            case RatioType.CUSTOM:
                return (int) (mRatio * width);
            case RatioType.SQUARE:
                return width;
            case RatioType._16_9:
                return (int) (width * RATIO_GET_HEIGHT_FOR_16_9);
            default:
                throw new UnknownRatioEnumException(mRatioType);
        }
    }

    /**
     * Divides by the ratio, so ratio 0.75 with height 300 gives width 400.
     */
    private int getWidthFromHeight(int height) {
        switch (mRatioType) {
            case RatioType.CUSTOM:
                return (int) (height / mRatio);
            case RatioType.SQUARE:
                return height;
            case RatioType._16_9:
                return (int) (height * RATIO_GET_WIDTH_FOR_16_9);
            default:
                throw new UnknownRatioEnumException(mRatioType);
        }
    }

    /**
     * Int codes kept in mRatioType and matched in both switches. CUSTOM is private, so outside
     * code reaches it only through setRatio.
     */
    public static class RatioType {

        private static final int CUSTOM = 0;

        public static final int SQUARE = 1;

        public static final int _16_9 = 2;
    }

    private static class UnknownRatioEnumException extends RuntimeException {
        public UnknownRatioEnumException(int ratioType) {
            super("Unknown ratio enum: " + ratioType);
        }
    }
}
