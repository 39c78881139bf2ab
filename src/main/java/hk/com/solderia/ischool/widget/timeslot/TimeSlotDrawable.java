/*
 * Paints a two-ring 24-hour chart: an outer ring for the first slot list, an inner ring for the
 * second, and a filled disc in the middle. Each ring is drawn in its own offscreen layer in three
 * steps: a base disc, one pie wedge per slot, then a CLEAR circle that punches out the centre so
 * the wedges become ring segments. Restoring the layer composites it onto the canvas. The centre
 * disc is drawn last, directly on the canvas. All colours and lists are fixed at construction, so
 * TimeCircle builds a new instance whenever a value changes.
 */
package hk.com.solderia.ischool.widget.timeslot;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;

import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TimeSlotDrawable extends Drawable {
    private static final Logger LOGGER = LoggerFactory.getLogger(TimeSlotDrawable.class);

    private final boolean isShowLabel;
    private final int baseColor;
    private final int base2Color;
    private final int arcColor;
    private final int arc2Color;
    private final int holeColor;
    private final List<TimeSlot> timeSlots;
    private final List<TimeSlot> timeSlots2;
    /**
     * Rectangles and paints are created once in init and reused on every draw call.
     */
    private Rect bounds;
    private RectF boundRectF;
    private RectF arcRectF;
    private RectF arc2RectF;
    private Paint basePaint;
    private Paint arcPaint;
    private Paint arc2Paint;
    private Paint holePaint;

    /**
     * CLEAR erases pixels within the current layer, while SRC_OVER paints the centre disc normally
     * over what lies below.
     */
    private Xfermode clearHoleXfermode;
    private Xfermode holeXfermode;

    public TimeSlotDrawable(boolean isShowLabel, int baseColor, int base2Color, int arcColor, int arc2Color, int holeColor, List<TimeSlot> timeSlots, List<TimeSlot> timeSlots2) {
        this.isShowLabel = isShowLabel;
        this.baseColor = baseColor;
        this.base2Color = base2Color;
        this.arcColor = arcColor;
        this.arc2Color = arc2Color;
        this.holeColor = holeColor;
        this.timeSlots = timeSlots;
        this.timeSlots2 = timeSlots2;
        init();
    }

    private void init() {
        bounds = new Rect();
        boundRectF = new RectF();
        arcRectF = new RectF();
        arc2RectF = new RectF();
        basePaint = new Paint();
        basePaint.setAntiAlias(true);
        basePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        basePaint.setColor(baseColor);

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        arcPaint.setColor(arcColor);

        arc2Paint = new Paint();
        arc2Paint.setAntiAlias(true);
        arc2Paint.setStyle(Paint.Style.FILL_AND_STROKE);
        arc2Paint.setColor(arcColor);

        holePaint = new Paint();
        holePaint.setAntiAlias(true);
        holePaint.setStyle(Paint.Style.FILL);
        holePaint.setColor(holeColor);

        clearHoleXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        holeXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);
    }

    @Override
    public void draw(Canvas canvas) {
        // All geometry comes from the canvas clip bounds, and the radii depend only on the width.
        // For example, a width of 300 with labels gives an outer radius of 112.5, a ring boundary
        // at 75 and a centre disc of 37.5.
        canvas.getClipBounds(bounds);
        float centerX = bounds.centerX();
        float centerY = bounds.centerY();
        float arcRadius;
        float holeRadius1;
        float holeRadius2;
        // With labels, the outer radius is 75% of half the width. Without labels it is half the
        // width, computed with integer division, so a width of 301 gives 150.
        if (isShowLabel) {
            arcRadius = bounds.width() * (0.75f) / 2;
        } else {
            arcRadius = bounds.width() / 2;
        }
        holeRadius1 = arcRadius / 3f;
        holeRadius2 = holeRadius1 * 2f;
        boundRectF.set(bounds);
        // Draw base circle
        basePaint.setColor(baseColor);
        // The offscreen layer confines the later CLEAR step to this ring, so it doesn't erase what
        // lies beneath the drawable.
        int sc = canvas.saveLayerAlpha(boundRectF, 0xff, Canvas.MATRIX_SAVE_FLAG |
                Canvas.CLIP_SAVE_FLAG |
                Canvas.HAS_ALPHA_LAYER_SAVE_FLAG |
                Canvas.FULL_COLOR_LAYER_SAVE_FLAG |
                Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        canvas.drawCircle(centerX, centerY, arcRadius, basePaint);
        // Draw TimeSlot arcs
        arcRectF.set(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius);
        arcPaint.setColor(arcColor);
        for (TimeSlot timeSlot : timeSlots
        ) {
            TimeSlot.Arc arc = timeSlot.getArc();
            LOGGER.debug("TimeSlot Time[{}-{}] Angle[{}-{}]", String.format(Locale.US, "%d:%d", timeSlot.getStartHour(), timeSlot.getStartMinute()), String.format(Locale.US, "%d:%d", timeSlot.getEndHour(), timeSlot.getEndMinute()), arc.getStartAngle(), arc.getSweepAngle());
            // With useCenter set to true, each slot becomes a pie wedge from the centre.
            // Subtracting 90 moves angle 0 from three o'clock to twelve, so a start of 135 is
            // drawn at canvas angle 45.
            canvas.drawArc(arcRectF, arc.getStartAngle() - 90, arc.getSweepAngle(), true, arcPaint);
        }
        // Clear out hole circle
        basePaint.setXfermode(clearHoleXfermode);
        // Clearing out to holeRadius2 leaves only the band between the two radii. The Xfermode is
        // reset afterwards because basePaint is reused for the second ring.
        basePaint.setColor(baseColor);
        canvas.drawCircle(centerX, centerY, holeRadius2, basePaint);
        basePaint.setXfermode(null);
        canvas.restoreToCount(sc);


        // Draw base circle
        basePaint.setColor(base2Color);
        // The second layer repeats the same steps at the smaller radii for timeSlots2. Its base
        // disc fills the area the first layer cleared.
        sc = canvas.saveLayerAlpha(boundRectF, 0xff, Canvas.MATRIX_SAVE_FLAG |
                Canvas.CLIP_SAVE_FLAG |
                Canvas.HAS_ALPHA_LAYER_SAVE_FLAG |
                Canvas.FULL_COLOR_LAYER_SAVE_FLAG |
                Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        canvas.drawCircle(centerX, centerY, holeRadius2, basePaint);
        // Draw TimeSlot arcs
        arc2RectF.set(centerX - holeRadius2, centerY - holeRadius2, centerX + holeRadius2, centerY + holeRadius2);
        arc2Paint.setColor(arc2Color);
        for (TimeSlot timeSlot : timeSlots2
        ) {
            TimeSlot.Arc arc = timeSlot.getArc();
            LOGGER.debug("TimeSlot Time[{}-{}] Angle[{}-{}]", String.format(Locale.US, "%d:%d", timeSlot.getStartHour(), timeSlot.getStartMinute()), String.format(Locale.US, "%d:%d", timeSlot.getEndHour(), timeSlot.getEndMinute()), arc.getStartAngle(), arc.getSweepAngle());
            canvas.drawArc(arc2RectF, arc.getStartAngle() - 90, arc.getSweepAngle(), true, arc2Paint);
        }
        // Clear out hole circle
        basePaint.setXfermode(clearHoleXfermode);
        basePaint.setColor(baseColor);
        // Clearing out to holeRadius1 leaves the inner band between the two hole radii.
        canvas.drawCircle(centerX, centerY, holeRadius1, basePaint);
        basePaint.setXfermode(null);
        canvas.restoreToCount(sc);
        // Draw hole circle
        holePaint.setColor(holeColor);
        // The centre disc is drawn after both layers are restored, so the hole colour blends over
        // the background instead of being cleared with it.
        holePaint.setXfermode(holeXfermode);
        canvas.drawCircle(centerX, centerY, holeRadius1, holePaint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    /**
     * Reports TRANSLUCENT because the default base and hole colours carry alpha and the corners
     * outside the outer ring are never painted.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
