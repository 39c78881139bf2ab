/*
 * Draws a two-hand analog clock: a filled centre dot, a stroked frame circle and minute and hour
 * hands, in colours and widths read from styled attributes with defaults. setTime turns an hour
 * and minute into angles in radians, which onDraw reads. init calls setTime so the time given in
 * XML shows on the first draw. One Paint is reused for every shape, so each drawing step sets its
 * own colour, style and width before it draws.
 */
package hk.com.solderia.ischool.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;

import hk.com.solderia.ischool.ui.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AnalogClockView extends View {

    private static final Logger LOGGER = LoggerFactory.getLogger(AnalogClockView.class);

    /**
     * Shared by all shapes and changed in place during onDraw, so state left by one shape carries
     * into the next unless reset.
     */
    private Paint mPaint;

    /**
     * Radians measured from the positive x axis. Screen y grows downward, so larger angles turn
     * clockwise, and the -90 degree offset in setTime makes zero point at twelve.
     */
    private float mHourAngle;
    private float mMinuteAngle;

    private int mFrameColor;
    private int mHourColor;
    private int mMinuteColor;

    /**
     * Stroke widths in pixels.
     */
    private int mFrameWidth;
    private int mHourWidth;
    private int mMinuteWidth;

    public AnalogClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public AnalogClockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle, 0);
    }

    public AnalogClockView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context, attrs, defStyle, defStyleRes);
    }

    private void init(
            Context context,
            AttributeSet attrs,
            int defStyle,
            int defStyleRes
    ) {
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        final float density = displayMetrics.density;
        final Resources.Theme theme = context.getTheme();
        final TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.AnalogClockView, defStyle, defStyleRes);
        try {
            // Only the fallback gets +0.5 before the cast, which rounds it. For example 2 dp at
            // density 2.625 gives 5.25 + 0.5 = 5.75, which becomes 5 px. Values from attributes
            // are truncated instead.
            mFrameWidth = (int) typedArray.getDimension(R.styleable.AnalogClockView_frame_width, Width.FRAME * density + 0.5f);
            mHourWidth = (int) typedArray.getDimension(R.styleable.AnalogClockView_hour_width, Width.HOUR * density + 0.5f);
            mMinuteWidth = (int) typedArray.getDimension(R.styleable.AnalogClockView_minute_width, Width.MINUTE * density + 0.5f);
            mFrameColor = typedArray.getColor(R.styleable.AnalogClockView_frame_color, ContextCompat.getColor(context, R.color.foregroundTertiary));
            mHourColor = typedArray.getColor(R.styleable.AnalogClockView_hour_color, ContextCompat.getColor(context, R.color.foregroundPrimary));
            mMinuteColor = typedArray.getColor(R.styleable.AnalogClockView_minute_color, ContextCompat.getColor(context, R.color.foregroundPrimary));
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setDither(true);
            // Both default to 0, so a view without these attributes shows twelve o'clock.
            final int hour = typedArray.getInt(R.styleable.AnalogClockView_hour, 0);
            final int minute = typedArray.getInt(R.styleable.AnalogClockView_minute, 0);
            setTime(hour, minute);
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The centre is half of each side, truncated, and the radius is the shorter half so the
        // face fits. For example 200x150 px gives centre (100, 75) and radius 75.
        final float width = 0.5f * getWidth();
        final float height = 0.5f * getHeight();

        final int centerX = (int) width;
        final int centerY = (int) height;

        final int radius = Math.min(centerX, centerY);

        // The dot's diameter equals the wider hand's stroke width, and it is drawn in the frame
        // colour.
        final int centerWidth = Math.max(mHourWidth, mMinuteWidth);
        final int innerCircleRadius = (int) (0.5f * centerWidth);
        mPaint.setColor(mFrameColor);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX, centerY, innerCircleRadius, mPaint);

        // The circle's path sits frameWidth inside the radius. The stroke extends half its width
        // on each side, so radius 75 with width 4 draws a ring from 69 to 73 px.
        mPaint.setStrokeWidth(mFrameWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(centerX, centerY, radius - mFrameWidth, mPaint);

        final float minuteAngle = mMinuteAngle;
        // The minute hand reaches 90 percent of the frame circle's radius, and the hour hand
        // (below) 50 percent.
        final float minuteLength = 0.9f * (radius - mFrameWidth);
        final int minuteStartX = centerX;
        final int minuteStartY = centerY;
        // The endpoint is the centre plus length times (cos, sin). At 90 degrees that is straight
        // down, at six o'clock.
        final float minuteEndX = minuteStartX + minuteLength * (float) Math.cos(minuteAngle);
        final float minuteEndY = minuteStartY + minuteLength * (float) Math.sin(minuteAngle);
        mPaint.setColor(mMinuteColor);
        mPaint.setStrokeWidth(mMinuteWidth);
        canvas.drawLine(minuteStartX, minuteStartY, minuteEndX, minuteEndY, mPaint);
        LOGGER.info("Minute angle={}, length={} Start[x={}, y={}] End[x={}, y={}]",
                minuteAngle, minuteLength, minuteStartX, minuteStartY, minuteEndX, minuteEndY);

        final float hourAngle = mHourAngle;
        final float hourLength = 0.5f * (radius - mFrameWidth);
        final int hourStartX = centerX;
        final int hourStartY = centerY;
        final float hourEndX = hourStartX + hourLength * (float) Math.cos(hourAngle);
        final float hourEndY = hourStartY + hourLength * (float) Math.sin(hourAngle);
        mPaint.setStrokeWidth(mHourWidth);
        mPaint.setColor(mHourColor);
        canvas.drawLine(hourStartX, hourStartY, hourEndX, hourEndY, mPaint);
        LOGGER.info("Hour angle={}, length={} Start[x={}, y={}] End[x={}, y={}]",
                hourAngle, hourLength, hourStartX, hourStartY, hourEndX, hourEndY);
    }

    /**
     * For example 3:30 gives an hour angle of 90 + 15 - 90 = 15 degrees and a minute angle of 180
     * - 90 = 90 degrees. Java's % keeps the sign, so minute -1 gives -96 degrees, the same
     * direction as minute 59. The hour term uses minute before the modulo, so minute 90 moves the
     * hour hand 45 degrees while the minute hand shows 30.
     */
    public void setTime(int hour, int minute) {
        // Each hour adds 30 degrees and each minute adds half a degree, so the hour hand moves
        // between marks.
        mHourAngle = (float) Math.toRadians((hour % 12) * 30.0f + minute * 0.5f - 90.0f);
        mMinuteAngle = (float) Math.toRadians((minute % 60) * 6.0f - 90.0f);
        invalidate();
    }

    /**
     * Fallback widths in dp, scaled by screen density in init.
     */
    private static class Width {
        public static final int FRAME = 2;
        public static final int MINUTE = 2;
        public static final int HOUR = 2;
    }
}
