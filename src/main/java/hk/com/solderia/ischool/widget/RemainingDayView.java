/*
 * Shows how many days remain until a set date: a number with a unit label, a today label, or a
 * dash once the date has passed or is invalid, over a background tinted by state. setDate triggers
 * the refresh, but nothing is updated while no Present is set, because every label comes from
 * Present.getTitle, so setPresent has to come before setDate.
 */
package hk.com.solderia.ischool.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import hk.com.solderia.backend.date.DateFormatter;
import hk.com.solderia.backend.date.DateTimeFormatter;
import hk.com.solderia.backend.date.DateUtils;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.RemainingDayViewBinding;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RemainingDayView extends FrameLayout {

    /**
     * Looks up display text by key; this view asks for the keys DAYS and Today.
     */
    public interface Present {

        String getTitle(String key);
    }

    private static final Logger LOGGER = LoggerFactory.getLogger(RemainingDayView.class);

    private Date date;
    private RemainingDayViewBinding binding;
    private Present present;

    public RemainingDayView(Context context) {
        super(context);
        init(context);
    }

    public RemainingDayView(Context context, AttributeSet attr) {
        super(context, attr);
        init(context);
    }

    public RemainingDayView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        init(context);
    }

    public void setDate(Date date) {
        this.date = date;
        setupUI();
    }

    public RemainingDayView setPresent(Present present) {
        this.present = present;
        return this;
    }

    private void init(Context context) {
        // The binding is inflated without a parent and then added as this frame's child.
        binding = RemainingDayViewBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    private void setupUI() {
        if (present == null) {
            return;
        }

        // Drop the time part by formatting and parsing back the date only
        Date currentDate = DateFormatter.parse(DateFormatter.format(new Date()));
        Date referenceDate = DateFormatter.parse(DateFormatter.format(this.date));
        // Stays -1 when either date fails to parse, which leads to the past view.
        long remainDay = -1L;

        if (currentDate != null && referenceDate != null) {
            // The result is read as days from today to the date: negative means past, 0 means
            // today, positive means future.
            remainDay = DateUtils.getDifference(currentDate, referenceDate, TimeUnit.DAYS);
        }

        LOGGER.debug(String.format("Today: %s Date: %s Remain: %d",
                DateTimeFormatter.format(currentDate),
                DateTimeFormatter.format(referenceDate),
                remainDay));

        // A date that DateUtils.isInvalid rejects also shows the past view, even when the
        // difference is not negative.
        if (remainDay < 0L || DateUtils.isInvalid(this.date)) {
            setPastView();
        } else if (remainDay == 0L) {
            setTodayView();
        } else {
            setFutureView(remainDay);
        }
    }

    /**
     * The past and future states share the number layout; the past state shows a dash instead of a
     * count.
     */
    private void setPastView() {
        binding.classScheduleRemainingDaysBackground.setColorFilter(ContextCompat.getColor(getContext(), R.color.class_schedule_remaining_days_normal));
        binding.classScheduleRemainingDaysToday.setVisibility(View.INVISIBLE);
        binding.classScheduleRemainingDaysNumberWrapper.setVisibility(View.VISIBLE);
        binding.classScheduleRemainingDaysNumber.setText("-");
        binding.classScheduleRemainingDaysUnit.setText(present.getTitle("DAYS"));
    }

    private void setTodayView() {
        binding.classScheduleRemainingDaysBackground.setColorFilter(ContextCompat.getColor(getContext(), R.color.class_schedule_remaining_days_today));
        binding.classScheduleRemainingDaysToday.setVisibility(View.VISIBLE);
        // The number block is INVISIBLE rather than GONE, so it keeps its space and the view does
        // not change size between states.
        binding.classScheduleRemainingDaysNumberWrapper.setVisibility(View.INVISIBLE);
        binding.classScheduleRemainingDaysToday.setText(present.getTitle("Today"));
    }

    private void setFutureView(long remainDay) {
        binding.classScheduleRemainingDaysBackground.setColorFilter(ContextCompat.getColor(getContext(), R.color.class_schedule_remaining_days_normal));
        binding.classScheduleRemainingDaysToday.setVisibility(View.INVISIBLE);
        binding.classScheduleRemainingDaysNumberWrapper.setVisibility(View.VISIBLE);
        binding.classScheduleRemainingDaysNumber.setText(String.valueOf(remainDay));
        binding.classScheduleRemainingDaysUnit.setText(present.getTitle("DAYS"));
    }

    /**
     * Adds nothing to the default drawing.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
