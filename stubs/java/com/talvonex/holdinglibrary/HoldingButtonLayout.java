/*
 * Stand-in for the holding-button library of com.talvonex.holdinglibrary (no artifact served): a
 * FrameLayout in which pressing its holding view (hbl_holding_view) shows a circle under the finger
 * for as long as it is held; sliding toward hbl_direction past hbl_cancel_offset (a fraction of the
 * layout's width) turns the hold into a cancel. It reads its hbl_* attributes through the fixed
 * R class of the library. hbl_direction: 0 slides left to cancel, 1 slides right.
 */
package com.talvonex.holdinglibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class HoldingButtonLayout extends FrameLayout {

    private static final int DIRECTION_LEFT = 0;

    private final List<HoldingButtonLayoutListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int holdingViewId;
    private final boolean animateHoldingView;
    private final Drawable icon;
    private final Drawable cancelIcon;
    private final float radius;
    private final float secondRadius;
    private final float secondAlpha;
    private final int cancelColor;
    private final float cancelOffset;
    private final int direction;
    private final float offsetX;
    private final float offsetY;
    private int color;
    private final boolean holdingEnabled;
    private boolean buttonEnabled = true;

    private boolean expanded;
    private boolean canceled;
    private float downX;
    private float slide;

    public HoldingButtonLayout(Context context) {
        this(context, null);
    }

    public HoldingButtonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoldingButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HoldingButtonLayout, defStyleAttr, 0);
        try {
            holdingEnabled = array.getBoolean(R.styleable.HoldingButtonLayout_hbl_enabled, true);
            holdingViewId = array.getResourceId(R.styleable.HoldingButtonLayout_hbl_holding_view, View.NO_ID);
            animateHoldingView = array.getBoolean(R.styleable.HoldingButtonLayout_hbl_animate_holding_view, true);
            icon = array.getDrawable(R.styleable.HoldingButtonLayout_hbl_icon);
            cancelIcon = array.getDrawable(R.styleable.HoldingButtonLayout_hbl_cancel_icon);
            color = array.getColor(R.styleable.HoldingButtonLayout_hbl_color, Color.GRAY);
            cancelColor = array.getColor(R.styleable.HoldingButtonLayout_hbl_cancel_color, Color.RED);
            radius = array.getDimension(R.styleable.HoldingButtonLayout_hbl_radius, 40 * density);
            secondRadius = array.getDimension(R.styleable.HoldingButtonLayout_hbl_second_radius, radius);
            secondAlpha = array.getFloat(R.styleable.HoldingButtonLayout_hbl_second_alpha, 0.3f);
            cancelOffset = array.getFloat(R.styleable.HoldingButtonLayout_hbl_cancel_offset, 0.3f);
            direction = array.getInt(R.styleable.HoldingButtonLayout_hbl_direction, DIRECTION_LEFT);
            offsetX = array.getDimension(R.styleable.HoldingButtonLayout_hbl_offset_x, 0);
            offsetY = array.getDimension(R.styleable.HoldingButtonLayout_hbl_offset_y, 0);
        } finally {
            array.recycle();
        }
    }

    public void addListener(HoldingButtonLayoutListener listener) {
        listeners.add(listener);
    }

    public void setButtonEnabled(boolean enabled) {
        buttonEnabled = enabled;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    /** Ends a running hold as cancelled; it may be called from any thread. */
    public void cancel() {
        post(() -> {
            if (expanded) {
                collapse(true);
            }
        });
    }

    private View getHoldingView() {
        return holdingViewId == View.NO_ID ? null : findViewById(holdingViewId);
    }

    private boolean isOnHoldingView(MotionEvent ev) {
        View holdingView = getHoldingView();
        if (holdingView == null || holdingView.getVisibility() != VISIBLE) {
            return false;
        }
        Rect rect = new Rect();
        holdingView.getDrawingRect(rect);
        offsetDescendantRectToMyCoords(holdingView, rect);
        return rect.contains((int) ev.getX(), (int) ev.getY());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && holdingEnabled && buttonEnabled && isOnHoldingView(ev)) {
            expand(ev.getX());
        }
        return expanded;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return expanded || super.onTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                if (expanded) {
                    slide = Math.max(0, direction == DIRECTION_LEFT ? downX - ev.getX() : ev.getX() - downX);
                    float offset = getWidth() == 0 ? 0 : Math.min(1f, slide / getWidth());
                    canceled = offset >= cancelOffset;
                    for (HoldingButtonLayoutListener listener : listeners) {
                        listener.onOffsetChanged(offset, canceled);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (expanded) {
                    collapse(canceled);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (expanded) {
                    collapse(true);
                }
                return true;
            default:
                return true;
        }
    }

    private void expand(float x) {
        downX = x;
        slide = 0;
        canceled = false;
        for (HoldingButtonLayoutListener listener : listeners) {
            listener.onBeforeExpand();
        }
        expanded = true;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        View holdingView = getHoldingView();
        if (animateHoldingView && holdingView != null) {
            holdingView.setAlpha(0f);
        }
        invalidate();
        for (HoldingButtonLayoutListener listener : listeners) {
            listener.onExpand();
        }
    }

    private void collapse(boolean isCancel) {
        for (HoldingButtonLayoutListener listener : listeners) {
            listener.onBeforeCollapse();
        }
        expanded = false;
        View holdingView = getHoldingView();
        if (animateHoldingView && holdingView != null) {
            holdingView.setAlpha(1f);
        }
        invalidate();
        for (HoldingButtonLayoutListener listener : listeners) {
            listener.onCollapse(isCancel);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View holdingView = getHoldingView();
        if (!expanded || holdingView == null) {
            return;
        }
        Rect rect = new Rect();
        holdingView.getDrawingRect(rect);
        offsetDescendantRectToMyCoords(holdingView, rect);
        float cx = rect.exactCenterX() + offsetX + (direction == DIRECTION_LEFT ? -slide : slide);
        float cy = rect.exactCenterY() + offsetY;
        int circleColor = canceled ? cancelColor : color;
        paint.setColor(circleColor);
        paint.setAlpha((int) (255 * secondAlpha));
        canvas.drawCircle(cx, cy, secondRadius, paint);
        paint.setColor(circleColor);
        canvas.drawCircle(cx, cy, radius, paint);
        Drawable drawable = canceled && cancelIcon != null ? cancelIcon : icon;
        if (drawable != null) {
            int halfWidth = drawable.getIntrinsicWidth() / 2;
            int halfHeight = drawable.getIntrinsicHeight() / 2;
            drawable.setBounds((int) cx - halfWidth, (int) cy - halfHeight, (int) cx + halfWidth, (int) cy + halfHeight);
            drawable.draw(canvas);
        }
    }
}
