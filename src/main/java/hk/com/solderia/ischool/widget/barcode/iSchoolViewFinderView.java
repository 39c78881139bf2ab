/*
 * Draws a square viewfinder: a dimmed mask around a centred square, a white outline and optional
 * tip text below it. The side of the square is 65% of the shorter view dimension, recomputed on
 * each size change, and nothing is drawn before then. One Paint is reused for every step, so each
 * step sets its own style and colour before drawing.
 */
package hk.com.solderia.ischool.widget.barcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import hk.com.solderia.ischool.ui.R;

/**
 * Reference of ViewFinder
 */
public class iSchoolViewFinderView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Captured once at construction and used by dp for every pixel conversion.
     */
    private final float density;
    private String tips;
    private RectF scanArea;

    public iSchoolViewFinderView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    public iSchoolViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setTips(String tips) {
        this.tips = tips;
        invalidate();
    }

    public RectF getScanArea() {
        // Returns the same object the view draws, not a copy. It is null before the first size
        // change.
        return scanArea;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scanArea = calculateScanArea(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Null until onSizeChanged has run.
        if (scanArea == null) {
            return;
        }

        // Rounded to whole pixels so the mask, frame and text share integer edges.
        Rect frame = toRect(scanArea);

        drawMask(canvas, frame);

        drawFrame(canvas, frame);

        if (!TextUtils.isEmpty(tips)) {
            drawText(canvas, frame);
        }
    }

    private RectF calculateScanArea(int w, int h) {
        // For 1080x1920, size=702, left=189, top=609, so the square spans 189..891 by 609..1311.
        float size = Math.min(w, h) * 0.65f;
        float left = (w - size) / 2f;
        float top = (h - size) / 2f;
        return new RectF(left, top, left + size, top + size);
    }

    private void drawMask(Canvas canvas, Rect frame) {
        // Fill style is set explicitly because drawFrame leaves the shared paint in stroke style.
        paint.setColor(0x88000000);
        paint.setStyle(Paint.Style.FILL);

        canvas.drawRect(0, 0, getWidth(), frame.top, paint);

        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);

        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, paint);

        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), paint);
    }

    private void drawFrame(Canvas canvas, Rect frame) {
        paint.setColor(Color.WHITE);
        // Stroke width is set on every draw, since the paint is shared.
        paint.setStrokeWidth(dp(3));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(frame, paint);
    }

    private void drawText(Canvas canvas, Rect frame) {
        paint.setStyle(Paint.Style.FILL);
        // The text size comes from a dimension resource and is reapplied on every draw.
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.message_corner));
        paint.setColor(Color.WHITE);

        Rect bounds = new Rect();
        paint.getTextBounds(tips, 0, tips.length(), bounds);

        // The paint keeps its default left alignment, so x is shifted by half the measured text
        // width to centre the text over the frame.
        int x = frame.left + (frame.width() - bounds.width()) / 2;
        // Baseline sits 30 dp below the frame's bottom edge.
        int y = frame.bottom + dp(30);

        canvas.drawText(tips, x, y, paint);
    }

    private Rect toRect(RectF rect) {
        return new Rect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    private int dp(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 3 dp at density
        // 2.625 gives 7.875, which becomes 8.
        return (int) (dp * density + 0.5f);
    }

}
