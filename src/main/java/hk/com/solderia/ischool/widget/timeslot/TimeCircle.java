/*
 * Paints two concentric rings of time slots as this view's background, with the drawing delegated
 * to TimeSlotDrawable. Colours, the label flag and both slot lists start from XML attributes, and
 * slot text is parsed by TimeSlot.create. Every setter stores its value and then calls invalidate.
 * The class overrides invalidate to build a fresh drawable from the current fields, so the
 * drawable tracks the latest values. An axis measured with AT_MOST gets a fixed 200dp.
 */
package hk.com.solderia.ischool.widget.timeslot;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import hk.com.solderia.ischool.ui.R;

import java.util.List;

public class TimeCircle extends View {

    /**
     * Passed to the drawable, where true shrinks the outer ring radius to 75% of half the width.
     */
    private boolean isShowLabel = false;
    private int baseColor;
    private int base2Color;
    private int arcColor;
    private int arc2Color;
    private int holeColor;
    /**
     * These slots fill the outer ring and the second list fills the inner ring. The drawable
     * iterates both lists while drawing, so neither may be null.
     */
    private List<TimeSlot> timeSlots;
    private List<TimeSlot> timeSlots2;

    private int mWidth = 0;
    private int mHeight = 0;

    /**
     * With null attributes each styled value falls back to the defaults in setAttribute, and a
     * missing slot string becomes an empty list.
     */
    public TimeCircle(Context context) {
        this(context, null);
    }

    public TimeCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes must be read before init, because init copies the fields into the
        // drawable.
        setAttribute(context, attrs);
        init();
    }

    private void setAttribute(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimeCircle);
        isShowLabel = a.getBoolean(R.styleable.TimeCircle_show_label, isShowLabel);
        baseColor = a.getColor(R.styleable.TimeCircle_base_color, Color.argb(0x88, 0x86, 0x86, 0x85));
        base2Color = a.getColor(R.styleable.TimeCircle_base2_color, Color.argb(0x88, 0x86, 0x86, 0x85));
        arcColor = a.getColor(R.styleable.TimeCircle_arc_color, Color.argb(0xFF, 0xf7, 0x94, 0x1e));
        arc2Color = a.getColor(R.styleable.TimeCircle_arc2_color, Color.argb(0xFF, 0xf7, 0x94, 0x1e));
        holeColor = a.getColor(R.styleable.TimeCircle_hole_color, Color.argb(0xaa, 0, 0, 0));
        // A null or empty attribute gives an empty list, and entries that don't match the slot
        // pattern are skipped.
        timeSlots = TimeSlot.create(a.getString(R.styleable.TimeCircle_time_slots));
        timeSlots2 = TimeSlot.create(a.getString(R.styleable.TimeCircle_time_slots2));

        a.recycle();
    }

    private void init() {
        this.setBackground(new TimeSlotDrawable(isShowLabel, baseColor, base2Color, arcColor, arc2Color, holeColor, timeSlots, timeSlots2));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // AT_MOST ignores the offered size and uses 200dp. EXACTLY and UNSPECIFIED take the spec
        // size as it is, so an UNSPECIFIED spec of 0 gives a width of 0.
        switch (widthMode) {
            case MeasureSpec.AT_MOST: {
                mWidth = dp2px(200);
                break;
            }
            case MeasureSpec.EXACTLY:
            case MeasureSpec.UNSPECIFIED: {
                mWidth = widthSize;
                break;
            }
        }
        switch (heightMode) {
            case MeasureSpec.AT_MOST: {
                mHeight = dp2px(200);
                break;
            }
            case MeasureSpec.EXACTLY:
            case MeasureSpec.UNSPECIFIED: {
                mHeight = heightSize;
                break;
            }
        }
        setMeasuredDimension(mWidth, mHeight);
    }

    /**
     * The background is rebuilt after the base call. The drawable holds its colours and flag as
     * final fields, so a setter's change only reaches the screen through this new instance.
     */
    @Override
    public void invalidate() {
        super.invalidate();
        init();
    }

    public void setShowLabel(boolean showLabel) {
        isShowLabel = showLabel;
        this.invalidate();
    }

    public void setBaseColor(int baseColor, int base2Color) {
        this.baseColor = baseColor;
        this.base2Color = base2Color;
        this.invalidate();
    }

    public void setArcColor(int arcColor, int arc2Color) {
        this.arcColor = arcColor;
        this.arc2Color = arc2Color;
        this.invalidate();
    }

    public void setHoleColor(int holeColor) {
        this.holeColor = holeColor;
        this.invalidate();
    }

    public void setTimeSlots(List<TimeSlot> timeSlots, List<TimeSlot> timeSlots2) {
        this.timeSlots = timeSlots;
        this.timeSlots2 = timeSlots2;
        this.invalidate();
    }

    /**
     * Converts dp to pixels using the display density and truncates the result; for example, 200dp
     * at density 2.0 gives 400.
     */
    private int dp2px(int DipValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DipValue, getContext().getResources().getDisplayMetrics());
    }
}
