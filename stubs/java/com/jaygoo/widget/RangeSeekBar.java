/*
 * Stand-in for the unserved jaygoo RangeSeekBar library: a bar with two thumbs that pick a range
 * of values; the thumb nearest the touch follows the finger. Its values run from 0 to 48, a day in
 * the 30-minute steps its callers use.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a grey track with an accent-coloured segment and a thumb at each end of the range, placing
 * values linearly along the padded track. A touch picks the nearer thumb, which follows the finger
 * but cannot pass the other one, and each move is reported to the listener as coming from the
 * user. The range is fixed at 0 to 48, and the only attribute read is the theme's colorAccent,
 * unlike the library, where setRange or the layout sets the range.
 */
public class RangeSeekBar extends View {

    private static final float MIN = 0f;
    private static final float MAX = 48f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float lineWidth;
    private final int progressColor;
    private float leftValue = MIN;
    private float rightValue = MAX;
    private boolean trackingLeft;
    private OnRangeChangedListener onRangeChangedListener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 12 * density;
        lineWidth = 4 * density;
        TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        progressColor = array.getColor(0, Color.DKGRAY);
        array.recycle();
    }

    /** Sets both thumbs; the listener hears it as not from the user. */
    public void setValue(float leftValue, float rightValue) {
        this.leftValue = clamp(Math.min(leftValue, rightValue));
        this.rightValue = clamp(Math.max(leftValue, rightValue));
        invalidate();
        if (onRangeChangedListener != null) {
            onRangeChangedListener.onRangeChanged(this, this.leftValue, this.rightValue, false);
        }
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        onRangeChangedListener = listener;
    }

    private float clamp(float value) {
        return Math.max(MIN, Math.min(MAX, value));
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackLength() {
        return Math.max(1f, getWidth() - getPaddingRight() - thumbRadius - trackStart());
    }

    private float xOf(float value) {
        return trackStart() + (value - MIN) / (MAX - MIN) * trackLength();
    }

    private float valueOf(float x) {
        return clamp(MIN + (x - trackStart()) / trackLength() * (MAX - MIN));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        paint.setStrokeWidth(lineWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(trackStart(), y, trackStart() + trackLength(), y, paint);
        paint.setColor(progressColor);
        canvas.drawLine(xOf(leftValue), y, xOf(rightValue), y, paint);
        canvas.drawCircle(xOf(leftValue), y, thumbRadius, paint);
        canvas.drawCircle(xOf(rightValue), y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float distanceLeft = Math.abs(x - xOf(leftValue));
                float distanceRight = Math.abs(x - xOf(rightValue));
                // When the thumbs overlap, the side of the touch decides which one moves.
                trackingLeft = distanceLeft < distanceRight || (distanceLeft == distanceRight && x < xOf(leftValue));
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (onRangeChangedListener != null) {
                    onRangeChangedListener.onStartTrackingTouch(this, trackingLeft);
                }
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onRangeChangedListener != null) {
                    onRangeChangedListener.onStopTrackingTouch(this, trackingLeft);
                }
                return true;
            default:
                return true;
        }
    }

    private void moveThumb(float x) {
        float value = valueOf(x);
        if (trackingLeft) {
            leftValue = Math.min(value, rightValue);
        } else {
            rightValue = Math.max(value, leftValue);
        }
        invalidate();
        if (onRangeChangedListener != null) {
            onRangeChangedListener.onRangeChanged(this, leftValue, rightValue, true);
        }
    }
}
