/*
 * Shows a vertical list for editing time slots: optional repeat-date and repeat-mode rows, a
 * section header, one row per scheduled TimeSlot, an add-slot footer and any class record footers.
 * Callers configure it through the chained setters and then call load(), which builds the
 * FlexibleAdapter from the stored state and attaches it to the RecyclerView in the bound layout.
 * setTimeSlots has to come first, because the footer and the repeat rows capture itemHeader when
 * they are built. getScheduleTimeSlots reads slots back from the adapter, so it only works after
 * load().
 */
package hk.com.solderia.ischool.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.ischool.ui.databinding.TimeSlotSettingBinding;
import hk.com.solderia.ischool.ui.timeslot.FooterItem;
import hk.com.solderia.ischool.ui.timeslot.HeaderItem;
import hk.com.solderia.ischool.ui.timeslot.TimeSlotItem;
import hk.com.solderia.ischool.ui.timeslot.TimeSlotSettingViewDividerItemDecoration;
import hk.com.solderia.ischool.widget.adapter.views.SingleLineTextItem;
import hk.com.solderia.ischool.widget.timeslot.TimeSlot;

import java.util.ArrayList;
import java.util.List;

public class TimeSlotSettingView extends RelativeLayout {

    private final TimeSlotSettingBinding binding;
    private FooterItem itemFooter;
    private HeaderItem itemHeader;
    private SingleLineTextItem itemRepeatMode;
    private SingleLineTextItem itemRepeatDate;
    private List<IFlexible> scheduledClassRecordItems;
    private FlexibleAdapter<IFlexible> adapter;
    private List<TimeSlot> scheduleTimeSlots;
    private boolean isHideMode;
    private boolean isHideDate;

    public TimeSlotSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = TimeSlotSettingBinding.inflate(LayoutInflater.from(context), this);
    }

    public TimeSlotSettingView setAddTimeSlotLabel(boolean showLabel, String label) {
        // itemHeader is read now, not at load(); if setTimeSlots has not run yet, the footer is
        // built with a null header, and the same holds for the two repeat rows below.
        itemFooter = new FooterItem(itemHeader, showLabel, label);

        return this;
    }

    public TimeSlotSettingView setRepeatMode(String title, String message, boolean hidden,
                                             View.OnClickListener clickListener) {
        itemRepeatMode = new SingleLineTextItem(itemHeader, title, message, clickListener);
        isHideMode = hidden;

        return this;
    }

    public TimeSlotSettingView setRepeatDate(String title, String message, boolean hidden,
                                             View.OnClickListener clickListener) {
        itemRepeatDate = new SingleLineTextItem(itemHeader, title, message, clickListener);
        isHideDate = hidden;

        return this;
    }

    public TimeSlotSettingView setScheduledClassRecordItem(
            List<IFlexible> classRecordItems) {
        this.scheduledClassRecordItems = classRecordItems;
        return this;
    }

    public List<TimeSlot> getScheduleTimeSlots() {
        // Reads the adapter rather than scheduleTimeSlots, so it returns what the list currently
        // holds instead of what was passed to setTimeSlots; adapter is null until load() runs. A
        // null section list yields an empty result, and the instanceof filter drops any section
        // item that is not a TimeSlotItem.
        return Stream.ofNullable(adapter.getSectionItems(itemHeader))
                .filter(iFlexible -> iFlexible instanceof TimeSlotItem)
                .map(iFlexible -> (TimeSlotItem) iFlexible)
                .map(TimeSlotItem::getTimeSlot)
                .toList();
    }

    public TimeSlotSettingView setTimeSlots(List<TimeSlot> scheduleTimeSlots,
                                            List<TimeSlot> defaultTimeSlots,
                                            String itemHeaderTitle,
                                            String itemHeaderContent) {
        // Both lists are copied, so later changes to the caller's lists do not reach this view; a
        // null argument throws NullPointerException from the ArrayList constructor.
        this.scheduleTimeSlots = new ArrayList<>(scheduleTimeSlots);
        List<TimeSlot> tempDefaultTimeSlots = new ArrayList<>(defaultTimeSlots);
        this.itemHeader = new HeaderItem(tempDefaultTimeSlots, itemHeaderTitle, itemHeaderContent);
        return this;
    }

    public void load() {
        adapter = new FlexibleAdapter<>(
                Stream.ofNullable(scheduleTimeSlots)
                        .map(slot -> new TimeSlotItem(itemHeader, slot))
                        .collect(Collectors.toList()));
        // isHideDate and isHideMode start false, so each row is added unless its setter passed
        // hidden as true. Calling load() without that setter adds a null item.
        if (!isHideDate) {
            adapter.addScrollableHeader(itemRepeatDate);
        }
        if (!isHideMode) {
            adapter.addScrollableHeader(itemRepeatMode);
        }
        adapter.addScrollableHeader(itemHeader);
        adapter.addScrollableFooter(itemFooter);
        // Class record footers are added after the add-slot footer. For example, a list of 3 adds
        // all three; a null list adds none.
        Stream.ofNullable(scheduledClassRecordItems).forEach(adapter::addScrollableFooter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        binding.timeSlotList.setLayoutManager(linearLayoutManager);
        binding.timeSlotList.setAdapter(adapter);
        TimeSlotSettingViewDividerItemDecoration itemDecoration =
                new TimeSlotSettingViewDividerItemDecoration(
                        getContext(), adapter);
        // Each load() call adds another decoration to the same RecyclerView, since
        // addItemDecoration keeps the earlier ones.
        binding.timeSlotList.addItemDecoration(itemDecoration);
    }
}
