/*
 * Wraps a CenterCalendarDatePicker in an AlertDialog and reports picked dates to its Listener
 * through onFinishSelect. The Listener decides between single and multiple mode. In single mode
 * the first accepted day click reports and dismisses, and the dialog cannot be cancelled. In
 * multiple mode, cancelling or pressing the negative button reports the current picks. DayType
 * queries from the picker are forwarded to the same Listener.
 */
package hk.com.solderia.ischool.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import hk.com.solderia.ischool.ui.R;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CenterCalendarDatePickerDialog extends AlertDialog implements CenterCalendarDatePicker.Listener {

    private final Listener listener;
    private final CenterCalendarDatePicker datePicker;

    public CenterCalendarDatePickerDialog(@NonNull Context context, int themeResId, Listener listener) {
        super(context, themeResId);

        this.listener = listener;
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout's root must be a CenterCalendarDatePicker, since it is cast right after
        // inflation.
        View view = inflater.inflate(R.layout.view_class_schedule_makeup_calendar_pager, null);
        setView(view);
        datePicker = (CenterCalendarDatePicker) view;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setListener runs first because setMultiple replaces the picker's selection; default
        // dates applied before it would be lost.
        setListener();
        datePicker.setListener(this);

        List<Date> defaultSelectedDate = listener.getDefaultSelectedDate();
        datePicker.setSelectedDates(defaultSelectedDate);
    }

    private void setListener() {
        this.setCancelable(listener.isMultipleSelection());
        datePicker.setMultiple(listener.isMultipleSelection());
        this.setOnCancelListener(dialog -> {
            if (listener.isMultipleSelection())
                listener.onFinishSelect(datePicker.getSelectedDates());
        });
    }

    public CenterCalendarDatePickerDialog setNoneTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            // The positive button reports an empty list, meaning no date chosen; an empty or null
            // title adds no button.
            setButton(DialogInterface.BUTTON_POSITIVE, title, (dialog, which) -> {
                listener.onFinishSelect(Collections.emptyList());
            });
        }
        return this;
    }

    public CenterCalendarDatePickerDialog setCancelButton(String text) {
        if (!TextUtils.isEmpty(text)) {
            setButton(DialogInterface.BUTTON_NEGATIVE, text, (dialog, which) -> {
                // In single mode this button closes the dialog without reporting anything.
                if (listener.isMultipleSelection())
                    listener.onFinishSelect(datePicker.getSelectedDates());
            });
        }
        return this;
    }

    @Override
    public void onDayClick(Date date) {
        // Multiple mode keeps the dialog open so more days can be toggled; picks are reported on
        // cancel or the negative button.
        if (!listener.isMultipleSelection()) {
            listener.onFinishSelect(datePicker.getSelectedDates());
            dismiss();
        }
    }

    @Override
    public CenterCalendarDatePicker.DayType getDayType(Date date) {
        return listener.getDayType(date);
    }

    public interface Listener {
        boolean isMultipleSelection();
        List<Date> getDefaultSelectedDate();
        void onFinishSelect(List<Date> dateList);
        CenterCalendarDatePicker.DayType getDayType(Date date);
    }

}
