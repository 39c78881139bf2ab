/*
 * Lets the user pick a date and a time in one of two modes, and reports each pick through
 * OnTimeChangedListener. In manual mode the date comes from manualDatePicker, which is given the
 * holiday list, and the time comes from the WheelTimePicker. In auto mode makeupDatePicker offers
 * only the dates that are keys of the time-slot map, and makeupTimePicker lists that date's slots.
 * Both modes read and write the shared selectedDate and selectedTime, so a choice made in one mode
 * carries into the other when the radio buttons switch modes. setHolidays must run before the
 * manual listeners are attached, and auto mode shows dates only once both holidays and time slots
 * are set.
 */
package hk.com.solderia.ischool.widget.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.aigestudio.wheelpicker.WheelPicker;
import com.annimon.stream.Stream;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import hk.com.solderia.backend.date.DateFormatter;
import hk.com.solderia.ischool.ui.databinding.IschoolDateTimePickerBinding;
import hk.com.solderia.ischool.widget.WheelTimePicker;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class iSchoolDateTimePicker extends RelativeLayout {

    private final static Logger LOGGER = LoggerFactory.getLogger(iSchoolDateTimePicker.class);
    /**
     * To flag that changed from manual to auto calendar or not
     */
    private boolean isChangeToAutoCalendar = false;
    /**
     * Inflated by init from the constructor; every method below assumes it is set.
     */
    private IschoolDateTimePickerBinding binding;

    /**
     * In manual mode this is a date-only value, with the time part dropped by a format/parse round
     * trip. In auto mode it is the exact map key. It is null when nothing is selected.
     */
    private Date selectedDate;
    /**
     * Null after setSelectedDateTime finds no usable range time, an empty string after auto mode
     * clears its selection, and otherwise the chosen time text.
     */
    private String selectedTime;

    /**
     * A map that keys are available date and corresponding available time slots
     */
    private Map<Date, List<String>> timeSlots;

    /**
     * A list of UNAVAILABLE holidays
     */
    private List<Date> holidays;

    /**
     * Stays null until setHolidays or a mode switch runs, so getSelectionMode can return null.
     */
    private SelectionMode selectionMode;

    private OnTimeChangedListener onTimeChangedListener;
    private OnSelectModeChangeListener onSelectModeChangeListener;
    /**
     * Handles manual calendar clicks. Deselection events, where selected is false, are ignored, so
     * the last date stays in selectedDate.
     */
    private final OnDateSelectedListener manualOnDateSelectedListener = new OnDateSelectedListener() {
        @Override
        public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
            if (selected) {
                // Date object with format only yyyy-MM-dd
                selectedDate = DateFormatter.parse(DateFormatter.format(date.getDate()));
                // Time picker will NOT use the selected date
                selectedTime = binding.manualTimePicker.getSelectTime();
                binding.manualTimePicker.setVisibility(View.VISIBLE);
                // The time reported below is the value read before this reset, not the reset
                // value.
                binding.manualTimePicker.resetTime();
                if (onTimeChangedListener != null) {
                    onTimeChangedListener.onTimeChange(selectedDate, selectedTime);
                }
            }
        }
    };
    /**
     * Reports only real changes. Objects.equals also treats null against null as unchanged, so
     * repeated callbacks with the same time give a single event.
     */
    private final WheelTimePicker.OnChangeListener manualOnTimeChangeListener = time -> {
        if (!Objects.equals(selectedTime, time)) {
            selectedTime = time;
            if (onTimeChangedListener != null) {
                onTimeChangedListener.onTimeChange(selectedDate, time);
            }
        }
    };
    /**
     * The cast relies on the wheel having been filled by setData with the slot strings of the
     * chosen date.
     */
    private final WheelPicker.OnItemSelectedListener makeupOnTimeChangeListener = (picker, data, position) -> {
        selectedTime = (String) data;
        if (onTimeChangedListener != null) {
            onTimeChangedListener.onTimeChange(selectedDate, selectedTime);
        }
    };
    /**
     * Handles auto-mode date clicks by finding the slot entry whose key formats to the same day
     * string as the clicked date, so differing times of day on the two dates do not matter.
     */
    private final OnDateSelectedListener makeupOnDateChangeListener = (widget, date, selected) -> {
        if (selected) {
            // Pick out time slot based on date
            // date.getDate() is including time
            String selectedDateString = DateFormatter.format(date.getDate());
            // A null map gives an empty stream, which falls through to the clearing branch below.
            // If several keys fall on the same day, only the first in map iteration order is used.
            Stream.ofNullable(timeSlots)
                    .filter(o -> selectedDateString.equals(DateFormatter.format(o.getKey())))
                    .findFirst()
                    .ifPresentOrElse(entry -> {
                                // Keeps the map's own key rather than a normalized copy, so
                                // getSelectedDate returns the key object the caller supplied in
                                // the map.
                                selectedDate = entry.getKey();
                                List<String> times = entry.getValue();
                                binding.makeupTimePicker.setData(times);
                                binding.makeupTimePicker.setVisibility(View.VISIBLE);
                                binding.makeupTimePicker.setOnItemSelectedListener(makeupOnTimeChangeListener);
                                binding.txtTimePlaceholder.setVisibility(View.GONE);
                                // Goal: Do not select the first item every time when user click on different date
                                // Selected time exist -> Use selected time to set position
                                // Selected time DOES NOT exist -> Select first item(position 0)
                                // Case 1: In auto calendar mode, selected date = null, selected time = "";
                                //         Initial selected index must be 0
                                // Case 2: Manual -> Automatic : selected date and time exist in prev date picker
                                //         Set it at the prev selected index if available
                                // Case 3: Selected (auto calendar) automatic -> click on other date
                                //         selected ===>>>  09:00
                                //         available ===>>> [10:00, 10:30, 13:00]
                                //         Set it as first index
                                int position = times.indexOf(selectedTime);
                                // position ends at -1 only when the flag is set and the previous
                                // time is missing. Example with selected 09:00 and slots [10:00,
                                // 10:30, 13:00]: if the flag is false, position is forced to 0 and
                                // 10:00 is picked. Right after a switch from manual mode the flag
                                // is true, indexOf gives -1, and the selection is cleared. Had
                                // 10:30 been selected, position 1 would keep it.
                                if(!isChangeToAutoCalendar && !times.contains(selectedTime)){
                                    // Still pick the first item if available times DO NOT contain selected date
                                    position = 0;
                                }
                                // Cleared on the first date handled after the switch, so later
                                // clicks in auto mode fall back to the first slot instead of
                                // clearing.
                                isChangeToAutoCalendar = false;
                                if (position != -1) {
                                    LOGGER.debug("Selected Time:{}, Position: {}", selectedTime, position);
                                    // Re-reads the time from the list so that selectedTime matches
                                    // the wheel even when position was forced to 0.
                                    selectedTime = times.get(position);
                                    binding.makeupTimePicker.setSelectedItemPosition(position);
                                    if (onTimeChangedListener != null) {
                                        onTimeChangedListener.onTimeChange(selectedDate, selectedTime);
                                    }
                                } else {
                                    // Available times DO NOT contain selection -> Just clear the selected date and time
                                    // User have to select one date and then select one time from a valid list
                                    // Do not select the first date and time by default
                                    selectedDate = null;
                                    selectedTime = "";
                                    binding.makeupDatePicker.clearSelection();
                                    binding.makeupTimePicker.setVisibility(View.INVISIBLE);
                                    binding.txtTimePlaceholder.setVisibility(View.VISIBLE);
                                }
                            },
                            () -> {
                                selectedDate = null;
                                selectedTime = "";
                                binding.makeupDatePicker.clearSelection();
                                binding.makeupTimePicker.setVisibility(View.INVISIBLE);
                                binding.txtTimePlaceholder.setVisibility(View.VISIBLE);
                            });
        }
    };

    /**
     * Only the XML inflation constructor exists; init inflates the layout and hooks up both radio
     * buttons.
     */
    public iSchoolDateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        binding = IschoolDateTimePickerBinding.inflate(LayoutInflater.from(context), this);
        // Both radio buttons share one handler, which ignores uncheck events and tells the buttons
        // apart by view id.
        binding.radioBtnManualCalendar.setOnCheckedChangeListener(this::onChangeSelectDateTimeMode);
        binding.radioBtnAutoCalendar.setOnCheckedChangeListener(this::onChangeSelectDateTimeMode);
    }

    /**
     * Replaces the holiday list and switches to manual mode, which is also where the manual date
     * and time listeners get attached.
     */
    public void setHolidays(List<Date> holidays) {
        this.holidays = holidays;
        setManualCalendar();
    }

    /**
     * Only stores the map. Auto mode picks it up the next time setAutoCalendar runs, so an auto
     * calendar already on screen is not refreshed.
     */
    public void setAvailableTimeSlots(Map<Date, List<String>> timeSlots) {
        this.timeSlots = timeSlots;
    }

    /**
     * Preloads a selection into the manual pickers only. The four branches depend on whether date
     * is null and whether time passes manualTimePicker.isRange. A date is reduced to its day, and
     * a time that fails isRange is dropped (selectedTime becomes null) with the time picker
     * hidden. The auto pickers read selectedDate the next time auto mode is shown.
     */
    public void setSelectedDateTime(Date date, String time) {
        // Time in range format
        if (date != null && time != null && binding.manualTimePicker.isRange(time)) {
            selectedDate = DateFormatter.parse(DateFormatter.format(date));
            binding.manualDatePicker.setCurrentDate(selectedDate.getTime());
            binding.manualDatePicker.setSelectedDate(selectedDate.getTime());
            selectedTime = time;
            binding.manualTimePicker.setTime(selectedTime);
        }
        // No date but time in range format
        else if (date == null && time != null && binding.manualTimePicker.isRange(time)) {
            selectedDate = null;
            binding.manualDatePicker.clearSelection();
            selectedTime = time;
            binding.manualTimePicker.setTime(selectedTime);
        }
        // Date but no time in range format
        else if (date != null && (time == null || !binding.manualTimePicker.isRange(time))) {
            selectedDate = DateFormatter.parse(DateFormatter.format(date));
            binding.manualDatePicker.setCurrentDate(selectedDate.getTime());
            binding.manualDatePicker.setSelectedDate(selectedDate.getTime());
            // Do not currently support time in non range format
            selectedTime = null;
            binding.manualTimePicker.setVisibility(View.GONE);
        }
        // Neither date nor time in range format
        else {
            selectedDate = null;
            binding.manualDatePicker.clearSelection();
            selectedTime = null;
            binding.manualTimePicker.setVisibility(View.GONE);
        }
    }

    public void setTranslation(String manual, String auto, String placeholder) {
        binding.radioBtnManualCalendar.setText(manual);
        binding.radioBtnAutoCalendar.setText(auto);
        binding.txtTimePlaceholder.setText(placeholder);
    }

    public void setOnSelectModeChangeListener(OnSelectModeChangeListener onSelectModeChangeListener) {
        this.onSelectModeChangeListener = onSelectModeChangeListener;
    }

    public void setOnTimeChangedListener(OnTimeChangedListener onTimeChangedListener) {
        this.onTimeChangedListener = onTimeChangedListener;
    }

    /**
     * Called for both check and uncheck; only the newly checked button changes the mode.
     */
    public void onChangeSelectDateTimeMode(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            if (compoundButton.getId() == binding.radioBtnManualCalendar.getId()) {
                selectSelectionMode(SelectionMode.ManualCalendar);
            } else if (compoundButton.getId() == binding.radioBtnAutoCalendar.getId()) {
                selectSelectionMode(SelectionMode.AutoCalendar);
            }
        }
    }

    private void setManualCalendar() {
        selectionMode = SelectionMode.ManualCalendar;
        // setChecked calls the check listener only when the state actually changes, and that
        // listener routes back into selectSelectionMode.
        binding.radioBtnManualCalendar.setChecked(true);
        binding.layoutAutoCalendar.setVisibility(View.GONE);
        binding.layoutManualCalendar.setVisibility(View.VISIBLE);
        setManualCalendarDatePicker();
    }

    private void setManualCalendarDatePicker() {
        // With no holiday list nothing is attached, so manual date and time changes would not
        // update selectedDate or selectedTime.
        if (holidays != null) {
            binding.manualDatePicker.setHoliday(holidays);
            binding.manualDatePicker.showWorkingDay();
            binding.manualDatePicker.setOnDateChangedListener(manualOnDateSelectedListener);
            binding.manualTimePicker.setOnTimeChangeListener(manualOnTimeChangeListener);
        }
    }

    private void setAutoCalendar() {
        selectionMode = SelectionMode.AutoCalendar;
        binding.radioBtnAutoCalendar.setChecked(true);
        binding.layoutAutoCalendar.setVisibility(View.VISIBLE);
        binding.layoutManualCalendar.setVisibility(View.GONE);
        // The time wheel stays hidden behind the placeholder until a date with slots is clicked.
        binding.txtTimePlaceholder.setVisibility(View.VISIBLE);
        binding.makeupTimePicker.setVisibility(View.INVISIBLE);
        // Resume state of current selection
        setAutoCalendarDatePicker();
    }

    private void setAutoCalendarDatePicker() {
        // Needs both the slot map and the holidays; the available dates are exactly the map keys.
        if (timeSlots != null && holidays != null) {
            List<Date> dates = Stream.ofNullable(timeSlots)
                    .map(Map.Entry::getKey)
                    .toList();
            binding.makeupDatePicker.setAvailableDate(dates);
            binding.makeupDatePicker.setHoliday(holidays);
            binding.makeupDatePicker.setOnDateChangedListener(makeupOnDateChangeListener);
            // Clearing first means a date left over from an earlier visit to auto mode is not kept
            // when selectedDate is null.
            binding.makeupDatePicker.clearSelection();
            // Restore the previously selected date, if any
            if (selectedDate != null) {
                binding.makeupDatePicker.setSelectedDate(selectedDate.getTime());
            }
        }
    }

    /**
     * Sets isChangeToAutoCalendar before the switch, so the next date handled by the auto date
     * listener keeps or clears the carried-over time instead of defaulting to the first slot. A
     * mode matching neither branch, such as null, changes nothing but still notifies the listener
     * with the current mode.
     */
    public void selectSelectionMode(SelectionMode mode) {
        if (mode == SelectionMode.AutoCalendar) {
            // Flag that it is changed from manual to automatic calendar selection mode
            isChangeToAutoCalendar = true;
            setAutoCalendar();
        } else if (mode == SelectionMode.ManualCalendar) {
            setManualCalendar();
        }
        if (onSelectModeChangeListener != null) {
            onSelectModeChangeListener.onChangeSelectMode(getSelectionMode());
        }
    }

    public SelectionMode getSelectionMode() {
        return selectionMode;
    }

    public Date getSelectedDate() {
        return selectedDate;
    }

    /**
     * May return null, an empty string or a time text, depending on which path last set it.
     */
    public String getSelectedTime() {
        return selectedTime;
    }

    /**
     * Passes the bounds straight to the manual time picker; auto mode uses the slot lists instead.
     */
    public void setManualTimeRange(String startTime, String endTime) {
        binding.manualTimePicker.setTimeRange(startTime, endTime);
    }

    public interface OnSelectModeChangeListener {
        void onChangeSelectMode(SelectionMode mode);
    }

    /**
     * Receives the shared selectedDate and selectedTime after each reported change. The date can
     * be null when only a time has been set.
     */
    public interface OnTimeChangedListener {
        void onTimeChange(Date date, String time);
    }

    public enum SelectionMode {
        AutoCalendar,
        ManualCalendar
    }

}
