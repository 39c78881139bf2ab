/*
 * Provides a two-wheel time picker: the hour wheel lists the hours inside a start–end range, and
 * the minute wheel lists minutes at a fixed step for the chosen hour. setTimeRange fills timeMap,
 * which maps each hour string to its minute strings. It then loads the sorted hours and selects
 * the previous hour, or the first hour if that one is gone. Choosing an hour runs hourListener,
 * which loads that hour's minutes and then runs minuteListener, which reports "HH:mm" to the
 * OnChangeListener. setTime raises isSettingTime so the change it causes is not reported.
 */
package hk.com.solderia.ischool.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.aigestudio.wheelpicker.WheelPicker;
import com.annimon.stream.Stream;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.WheelTimePickerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WheelTimePicker extends LinearLayout {

    // Constructors ------------------------

    public WheelTimePicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    public WheelTimePicker(Context context) {
        this(context, null);
    }

    public WheelTimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    // Public interfaces -------------------

    public interface OnChangeListener {

        void onChange(String time);
    }

    // Private -----------------------------

    private WheelTimePickerBinding binding;
    private OnChangeListener listener;

    private String hour;
    private String minute;
    private String startTime;
    private String endTime;

    private int stepping;
    private final Map<String, List<String>> timeMap = new HashMap<>();

    /**
     * Set by setTime and cleared by the next minute selection, so it suppresses exactly one
     * notification.
     */
    private boolean isSettingTime = false;

    /**
     * Always stores the minute. It notifies only when a listener exists and no setTime is in
     * progress; in every other case it clears the flag.
     */
    private final WheelPicker.OnItemSelectedListener minuteListener = (picker, data, position) -> {
        minute = (String) data;
        if (listener != null && !isSettingTime) {
            listener.onChange(getSelectTime());
        } else {
            isSettingTime = false;
        }
    };

    private final WheelPicker.OnItemSelectedListener hourListener = (picker, data, position) -> {
        hour = (String) data;
        final List<String> minutes = timeMap.get(hour);
        // An hour missing from timeMap leaves the minute wheel and minute unchanged.
        if (minutes == null) return;

        binding.minutesPicker.setData(minutes);
        binding.minutesPicker.setOnItemSelectedListener(minuteListener);

        // Keeps the current minute if the new hour offers it. Example: with range 0830–1715 at
        // step 5, minute "10" survives a switch to hour 17 (00–15), but hour 08 (30–55) has no
        // "10", so the minute becomes "30".
        int minuteIndex = minutes.indexOf(minute);
        if (minuteIndex == -1) {
            minute = minutes.get(0);
            minuteIndex = 0;
        }
        binding.minutesPicker.setSelectedItemPosition(minuteIndex);
        // Fire the event manually
        minuteListener.onItemSelected(binding.minutesPicker, minute, minuteIndex);
    };

    // Methods -----------------------------

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        binding = WheelTimePickerBinding.inflate(LayoutInflater.from(context), this);

        // The stepping attribute defaults to 5; the finally block recycles the TypedArray even if
        // reading throws.
        final TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.WheelTimePicker, defStyleAttr, defStyleRes);
        try {
            final int stepping = array.getInt(R.styleable.WheelTimePicker_stepping, 5);

            // Generate time map
            startTime = "0000";
            // A full-day default range; setStepping then builds the wheels through setTimeRange.
            endTime = "2359";

            setStepping(stepping);
        } finally {
            array.recycle();
        }
    }

    /**
     * Sets the stepping to, default is 5. All picker data will reset after update.
     *
     * @param value stepping
     */
    public void setStepping(int value) {
        // stepping must be stored before setTimeRange runs, because its minute loop reads it.
        stepping = value;
        setTimeRange(startTime, endTime);
    }

    /**
     * Returns the current selected time in "HH:mm" format.
     *
     * @return the HH:mm format time.
     */
    public String getSelectTime() {
        // Stays null until both wheels have a selection; otherwise gives, for example, "09:05".
        return hour != null && minute != null ? String.format("%s:%s", hour, minute) : null;
    }

    /**
     * Sets the selected time. Format: "HH:mm".
     *
     * @param time the format is "HH:mm".
     */
    public void setTime(String time) {
        // The first digits:digits run anywhere in the string is used, and both parts are padded,
        // so "9:5" becomes hour "09" and minute "05". A digit run too large for an int throws
        // NumberFormatException.
        final Pattern pattern = Pattern.compile("(\\d+):(\\d+)");
        final Matcher matcher = pattern.matcher(time);
        if (matcher.find()) {
            final String newHour = String.format("%02d", Integer.parseInt(Objects.requireNonNull(matcher.group(1))));
            final int hIds = binding.hourPicker.getData().indexOf(newHour);
            // If the hour is not on the wheel, the call is ignored and nothing changes.
            if (hIds == -1) return;

            // The flag is raised before the listener chain runs, so the minute selection it
            // triggers is not reported.
            isSettingTime = true;
            hour = newHour;
            // The minute is stored first so hourListener keeps it when the hour lists it;
            // otherwise it falls back to the hour's first minute.
            minute = String.format("%02d", Integer.parseInt(Objects.requireNonNull(matcher.group(2))));

            binding.hourPicker.setSelectedItemPosition(hIds);

            // Fire the event manually
            hourListener.onItemSelected(binding.hourPicker, hour, hIds);
        }
    }

    /**
     * Checks the specified time is in the range.
     *
     * @param time the format as the "HH:mm".
     * @return {@code true} if the time is in the range, otherwise, {@code false}.
     */
    public boolean isRange(String time) {
        final Pattern pattern = Pattern.compile("(\\d+):(\\d+)");
        final Matcher matcher = pattern.matcher(time);
        if (matcher.find()) {
            final String hour = String.format("%02d", Integer.parseInt(Objects.requireNonNull(matcher.group(1))));
            final String minute = String.format("%02d", Integer.parseInt(Objects.requireNonNull(matcher.group(2))));

            // Returns true only for a time that lands on a step inside the range; with step 5,
            // "9:07" gives false.
            return Stream.ofNullable(timeMap)
                    .filter(e -> e.getKey().equals(hour))
                    .map(Map.Entry::getValue)
                    .anyMatch(t -> t.contains(minute));
        }

        return false;
    }

    /**
     * The callback when time is changed.
     */
    public void setOnTimeChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The allowed time range to show.
     */
    public void setTimeRange(String startTime, String endTime) {
        // The range bounds use "HHmm" without a colon; "0830" splits into 08 and 30.
        final Pattern pattern = Pattern.compile("(\\d{1,2})(\\d{1,2})");

        final Matcher s_matcher = pattern.matcher(startTime);
        final Matcher e_matcher = pattern.matcher(endTime);

        // If either bound fails to match, the range, map and wheels are left as they were.
        if (s_matcher.find() && e_matcher.find()) {
            this.startTime = startTime;
            this.endTime = endTime;

            // Generate time map
            timeMap.clear();

            final int startHour = Integer.parseInt(Objects.requireNonNull(s_matcher.group(1)));
            final int startMinute = Integer.parseInt(Objects.requireNonNull(s_matcher.group(2)));

            final int endHour = Integer.parseInt(Objects.requireNonNull(e_matcher.group(1)));
            final int endMinute = Integer.parseInt(Objects.requireNonNull(e_matcher.group(2)));

            // Minutes count up from 0 by the step. The first hour drops minutes before startMinute
            // and the last drops those after endMinute. Example: 0830–1715 at step 15 gives 08 →
            // 30,45; 09–16 → 00,15,30,45; 17 → 00,15.
            for (int i = startHour; i <= endHour; i++) {
                final List<String> minuteList = new ArrayList<>();
                for (int j = 0; j < 60; j += stepping) {
                    if (i == startHour && j < startMinute) continue;
                    if (i == endHour && j > endMinute) continue;
                    minuteList.add(String.format("%02d", j));
                }
                if (!minuteList.isEmpty()) timeMap.put(String.format("%02d", i), minuteList);
            }

            // The hours are zero-padded, so string order matches numeric order.
            final List<String> hours = Stream.ofNullable(timeMap.keySet())
                    .sorted(String::compareTo)
                    .toList();
            binding.hourPicker.setData(hours);
            binding.hourPicker.setOnItemSelectedListener(hourListener);

            // Keeps the previous hour if it is still offered. The listener is then called directly
            // so the minute wheel is reloaded for the selected hour.
            int indexOfHour = hours.indexOf(hour);
            if (indexOfHour == -1) indexOfHour = 0;
            binding.hourPicker.setSelectedItemPosition(indexOfHour);
            hourListener.onItemSelected(binding.hourPicker, hours.get(indexOfHour), indexOfHour);
        }
    }

    /**
     * Rebuilds the picker data from the current time range.
     */
    public void resetTime() {
        // Rebuilds from the stored range, so the current hour and minute stay selected wherever
        // they are still valid.
        setTimeRange(startTime, endTime);
    }
}
