/*
 * Dims everything outside a centred box, outlines the box in white, and draws optional tip text
 * below it. The box is a fixed fraction of the view's width and height and is recomputed on every
 * size change. Until the first layout it holds all zeros. getScanArea gives callers a copy of the
 * box, so they cannot change the one being drawn.
 */
package hk.com.solderia.ischool.widget.barcode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Minimal scan overlay:
 * <p>
 * - Maintains a centered ROI (target box)
 * - Dims the outside area
 * - Provides the ROI rect to the scan engine
 * - Displays optional tips under the ROI box
 */
public class ScanOverlayView extends View {

    private static final Logger LOGGER = LoggerFactory.getLogger(ScanOverlayView.class);

    /**
     * Partly transparent black, so the camera preview stays visible behind the mask.
     */
    private static final int MASK_COLOR = 0x99000000;
    private static final int FRAME_COLOR = 0xFFFFFFFF;

    private static final float FRAME_STROKE_DP = 2f;

    /**
     * For a 1080x1920 view these ratios give a box 777.6 px wide and 768 px tall.
     */
    private static final float DEFAULT_BOX_WIDTH_RATIO = 0.72f;
    private static final float DEFAULT_BOX_HEIGHT_RATIO = 0.40f;

    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF scanArea = new RectF();
    private String tipsText;

    /**
     * Final and set only from the defaults, so every instance uses the same proportions.
     */
    private final float boxWidthRatio;
    private final float boxHeightRatio;

    public ScanOverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.boxWidthRatio = DEFAULT_BOX_WIDTH_RATIO;
        this.boxHeightRatio = DEFAULT_BOX_HEIGHT_RATIO;

        init(context);
    }

    /**
     * Converts dp to pixels by display density. For example, 2 dp at density 3 gives 6 px,
     * unrounded.
     */
    private static float dp(Context c, float dp) {
        return dp * c.getResources().getDisplayMetrics().density;
    }

    private void init(Context context) {

        maskPaint.setColor(MASK_COLOR);

        framePaint.setColor(FRAME_COLOR);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(dp(context, FRAME_STROKE_DP));

        textPaint.setColor(FRAME_COLOR);
        textPaint.setTextSize(dp(context, 14));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean performClick() {
        super.performClick();
        return true;
    }

    /**
     * Copy of scan area in overlay coordinates
     */
    public RectF getScanArea() {
        // A new RectF on each call. The copy does not follow later size changes, so callers must
        // ask again.
        return new RectF(scanArea);
    }

    public void setTips(@Nullable String tips) {
        this.tipsText = tips;
        // Forces a redraw so the new text, or its absence, shows up.
        invalidate();
    }

    //
    // Size handling
    //
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The only place the box is set, so it follows every layout size change.
        recomputeScanArea(w, h);
    }

    private void recomputeScanArea(int w, int h) {

        float boxW = w * boxWidthRatio;
        float boxH = h * boxHeightRatio;

        // Centres the box. With w=1080 and boxW=777.6, left=151.2 and right=928.8. With h=1920 and
        // boxH=768, top=576 and bottom=1344.
        float left = (w - boxW) / 2f;
        float top = (h - boxH) / 2f;

        scanArea.set(left, top, left + boxW, top + boxH);

        LOGGER.debug("Scan area updated: {}", scanArea);
    }

    //
    // Drawing
    //
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawMask(canvas);

        drawFrame(canvas);

        drawTips(canvas);
    }

    private void drawMask(Canvas canvas) {
        // Full-width bands above and below the box, then side strips spanning only the box height,
        // so the bands never overlap and the box stays undimmed.
        canvas.drawRect(0, 0, getWidth(), scanArea.top, maskPaint);
        canvas.drawRect(0, scanArea.bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(0, scanArea.top, scanArea.left, scanArea.bottom, maskPaint);
        canvas.drawRect(scanArea.right, scanArea.top, getWidth(), scanArea.bottom, maskPaint);
    }

    private void drawFrame(Canvas canvas) {
        // A stroke is centred on the edges, so half its width falls inside the box.
        canvas.drawRect(scanArea, framePaint);
    }

    private void drawTips(Canvas canvas) {
        // Null or empty tips draw nothing.
        if (tipsText == null || tipsText.isEmpty()) {
            return;
        }

        float x = getWidth() / 2f;
        // y is the text baseline, 32 dp below the box. Centre alignment on textPaint makes x the
        // midpoint of the text.
        float y = scanArea.bottom + dp(getContext(), 32);

        canvas.drawText(tipsText, x, y, textPaint);
    }
}
