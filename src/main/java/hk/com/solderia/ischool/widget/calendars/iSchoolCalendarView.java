/*
 * Scrolling month calendar: a vertical RecyclerView shows one iSchoolCalendarMonthItem per month
 * across a year range. This view answers those items' questions about month names, today,
 * selection, holidays, class dots and time slots. A public init method fixes the display flags and
 * data; the private init then builds the items, installs or refreshes the FlexibleAdapter, and
 * after layout scrolls to the first month that is current or holds the selection. Taps come back
 * through onSelect, which updates selectedDates, redraws the affected months and reports to the
 * Listener. onFinishInflate, which creates the layout manager, must have run before init.
 */
package hk.com.solderia.ischool.widget.calendars;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntPair;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.date.DateFormatter;
import hk.com.solderia.backend.date.DateUtils;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.IschoolCalendarViewBinding;
import hk.com.solderia.ischool.widget.calendars.views.iSchoolCalendarMonthItem;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;
import hk.com.solderia.ischool.widget.timeslot.TimeSlot;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class iSchoolCalendarView extends RelativeLayout implements
        iSchoolCalendarMonthItem.Listener,
        DayHolder.DayHolderCallback {

    private static final Logger LOGGER = LoggerFactory.getLogger(iSchoolCalendarView.class);

    /**
     * onSelect calls this with no null check, so init must be given a listener whenever select
     * mode is on.
     */
    private Listener onClickListener;

    private String[] month_names;
    private LinearLayoutManager layoutManager;
    private FlexibleAdapter<iSchoolCalendarMonthItem> adapter;

    /**
     * Holds selected days at start of day; isSelectMonth reads only the first entry.
     */
    private final List<Date> selectedDates = new ArrayList<>();
    /**
     * This is fixed when the view is built, so isCurrentMonth keeps using that month even if the
     * view outlives it. isToday, by contrast, reads the clock on every call.
     */
    private final Date today = DateUtils.getStartOfDate(new Date());

    private final IschoolCalendarViewBinding binding;
    /**
     * Holds start-of-day times in milliseconds, built by init from the given dates, so lookups
     * compare plain long values.
     */
    private Set<Long> holidays;
    private Set<Long> classDays;
    private boolean isShowTimeSlot;
    private boolean isSelectMode;
    private boolean isMultipleMode;
    private boolean isShowToday;
    private boolean isShowClassDot;
    private Map<Date, List<TimeSlot>> scheduleTimeSlots;
    private Map<Date, List<TimeSlot>> classTimeSlots;

    public iSchoolCalendarView(Context context) {
        this(context, null);
    }

    public iSchoolCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = IschoolCalendarViewBinding.inflate(LayoutInflater.from(context), this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // getMonthName indexes this array with the Calendar month numbers 0 to 11 that init gives
        // the items, so it needs an entry for each.
        month_names = getResources().getStringArray(R.array.month_names);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);

        binding.list.setLayoutManager(layoutManager);
    }

    @Override
    public String getMonthName(int month) {
        return month_names[month];
    }

    @Override
    public boolean isToday(Date date) {
        // Two dates count as the same day when their DateFormatter text is equal.
        String dateString = DateFormatter.format(date);
        String todayString = DateFormatter.format(new Date());
        return todayString.equals(dateString);
    }

    @Override
    public boolean isCurrentMonth(Date date) {
        // Both dates are reduced to their month starts, so a zero day difference means same month
        // and year. For example, the 3rd and the 28th of one month both reduce to the 1st.
        long diff = DateUtils.getDifference(
                DateUtils.getStartOfMonth(date),
                DateUtils.getStartOfMonth(today),
                TimeUnit.DAYS
        );
        return diff == 0L;
    }

    public boolean isSelectMonth(Date date) {
        // With no selection, no month counts as selected.
        if (selectedDates == null || selectedDates.isEmpty()) {
            return false;
        }
        long diff = DateUtils.getDifference(
                DateUtils.getStartOfMonth(date),
                DateUtils.getStartOfMonth(selectedDates.get(0)),
                TimeUnit.DAYS
        );
        return diff == 0L;
    }

    @Override
    public boolean isSelected(Date date) {
        String dateString = DateFormatter.format(date);
        return Stream.ofNullable(selectedDates)
                     .anyMatch(value -> DateFormatter.format(value).equals(dateString));
    }

    @Override
    public List<TimeSlot> getTimeSlots(Date date) {
        String dateString = DateFormatter.format(date);
        // This early return gives a fresh mutable list. A date with no matching entry instead gets
        // Collections.emptyList(), which rejects changes.
        if (scheduleTimeSlots == null) {
            return new ArrayList<>();
        }
        // Scans every entry instead of doing a key lookup and matches by formatted text; the first
        // match in map iteration order wins.
        return Stream.ofNullable(scheduleTimeSlots)
                     .filter(entry -> DateFormatter.format(entry.getKey()).equals(dateString))
                     .map(Map.Entry::getValue)
                     .findFirst()
                     .orElse(Collections.emptyList());
    }

    @Override
    public List<TimeSlot> getClassTimeSlot(Date date) {
        if (classTimeSlots == null) {
            return new ArrayList<>();
        }
        return Stream.ofNullable(classTimeSlots)
                     .filter(entry -> {
                         // Only the argument is normalized; each key is passed to getDifference
                         // unchanged.
                         long diff = DateUtils.getDifference(
                                 DateUtils.getStartOfDate(date),
                                 entry.getKey(),
                                 TimeUnit.DAYS
                         );
                         return diff == 0L;
                     })
                     .map(Map.Entry::getValue)
                     .findFirst()
                     .orElse(Collections.emptyList());
    }


    @Override
    public boolean isHoliday(Date date) {
        // Compared by exact millisecond value against the start-of-day times in holidays, so the
        // caller must pass a start-of-day date, as DayHolder.updateDayHolders does.
        long time = date.getTime();
        boolean isHoliday = Stream.ofNullable(holidays)
                                  .anyMatch(value -> value == time);
        // Logs only matches, and only after setDebug(true).
        if(isDebug && isHoliday) {
            LOGGER.debug("Check {} is Holiday", DateFormatter.format(date));
        }
        return isHoliday;
    }

    @Override
    public boolean hasClassDot(Date date) {
        // Unlike isHoliday, this normalizes the date first, so any time within the day finds its
        // class day.
        long dateTime = DateUtils.getStartOfDate(date).getTime();
        return Stream.ofNullable(classDays).anyMatch(day -> day == dateTime);
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        // Colors the month list rather than this layout itself.
        binding.list.setBackgroundColor(color);
    }

    public void setCalendarHeaderColor(@ColorInt int color) {
        binding.week.setBackgroundColor(color);
    }

    public void setCalendarHeaderTextColor(@ColorInt int color) {
        // Every child of the week header must be a TextView, or the cast throws
        // ClassCastException.
        for (int i = 0; i < binding.week.getChildCount(); i++) {
            ((TextView) binding.week.getChildAt(i)).setTextColor(color);
        }
    }

    public boolean isShowTimeSlot() {
        return isShowTimeSlot;
    }

    public boolean isMultipleSelectMode() {
        return isMultipleMode;
    }

    public boolean isShowToday() {
        return isShowToday;
    }

    public boolean isShowClassDot() {
        return isShowClassDot;
    }

    public interface Listener {

        void onSelect(Date date, boolean isMultipleMode);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    /**
     * -1 matches no real year, so the first scroll-state change that lands on a fully visible
     * month reports its year. The initial scroll in init reports a year without updating this
     * field.
     */
    private int currentYear = -1;
    private OnYearChangeListener onYearChangeListener;

    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    private boolean isDebug = false;

    public Completable initWithCalendar(
            int startYear,
            int endYear,
            boolean isSelectMode,
            Set<Date> holidays,
            Listener listener,
            OnYearChangeListener onYearChangeListener) {
        // Shows today, hides time slots and class dots, and keeps any existing selection; select
        // mode comes from the caller.
        return init(
                startYear,
                endYear,
                true,
                false,
                false,
                isSelectMode,
                holidays,
                null,
                null,
                null,
                listener,
                onYearChangeListener
        );
    }

    public Completable initForSelectSingleDate(
            int startYear,
            int endYear,
            Set<Date> holidays,
            Date selectDate,
            Listener listener,
            OnYearChangeListener onYearChangeListener) {
        // Replaces any earlier selection; a selectDate that DateUtils.isInvalid rejects leaves
        // nothing selected.
        selectedDates.clear();
        if (!DateUtils.isInvalid(selectDate)) {
            selectedDates.add(DateUtils.getStartOfDate(selectDate));
        }
        // Turns select mode on and leaves today, time slots and class dots off.
        return init(
                startYear,
                endYear,
                false,
                false,
                false,
                true,
                holidays,
                null,
                null,
                null,
                listener,
                onYearChangeListener
        );
    }

    public Completable initForClassScheduleCalendar(
            int startYear,
            int endYear,
            Set<Date> holidays,
            List<Date> classDays,
            Date selectDate,
            Listener listener,
            OnYearChangeListener onYearChangeListener) {
        selectedDates.clear();
        if (!DateUtils.isInvalid(selectDate)) {
            selectedDates.add(DateUtils.getStartOfDate(selectDate));
        }
        // Uses the same selection setup as initForSelectSingleDate, plus class dots drawn from
        // classDays; today and time slots stay off.
        return init(
                startYear,
                endYear,
                false,
                false,
                true,
                true,
                holidays,
                null,
                null,
                classDays,
                listener,
                onYearChangeListener
        );
    }

    public Completable initWithScheduleCalendar(
            int startYear,
            int endYear,
            Set<Date> holidays,
            Map<Date, List<TimeSlot>> scheduleTimeSlots,
            Map<Date, List<TimeSlot>> classTimeSlots,
            Listener listener,
            OnYearChangeListener onYearChangeListener) {
        // Shows today and both kinds of time slot with select mode on, and leaves the selection as
        // it was.
        return init(
                startYear,
                endYear,
                true,
                true,
                false,
                true,
                holidays,
                scheduleTimeSlots,
                classTimeSlots,
                null,
                listener,
                onYearChangeListener
        );
    }

    /**
     * Needs the adapter that init creates. Select mode is unchanged, so taps still count only if
     * init turned it on.
     */
    public void singleSelect(Listener listener) {
        isMultipleMode = false;
        isShowTimeSlot = true;
        isShowToday = true;
        isShowClassDot = false;

        onClickListener = listener;
        selectedDates.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Keeps the current selection and listener. Both mode methods turn time slots and today on and
     * class dots off, then redraw every month.
     */
    public void multipleSelect() {
        isMultipleMode = true;
        isShowTimeSlot = true;
        isShowToday = true;
        isShowClassDot = false;
        adapter.notifyDataSetChanged();
    }

    private Completable init(
            int startYear,
            int endYear,
            boolean isShowToday,
            boolean isShowTimeSlot,
            boolean isShowClassDot,
            boolean isSelectMode,
            Set<Date> holidays,
            Map<Date, List<TimeSlot>> scheduleTimeSlots,
            Map<Date, List<TimeSlot>> classTimeSlots,
            List<Date> classDays,
            Listener listener,
            final OnYearChangeListener onYearChangeListener) {
        // Runs only when the returned Completable is subscribed. The fields are assigned first
        // because the item constructors below read them back through isShowTimeSlot() and the
        // other getters. Every init also resets multiple mode to off.
        return Single.<List<iSchoolCalendarMonthItem>>create(emitter -> {
            this.isMultipleMode = false;
            this.isShowTimeSlot = isShowTimeSlot;
            this.isShowToday = isShowToday;
            this.isShowClassDot = isShowClassDot;
            this.isSelectMode = isSelectMode;
            this.onClickListener = listener;
            this.onYearChangeListener = onYearChangeListener;
            // Null holidays become an empty set. Each date is reduced to its start-of-day
            // millisecond time, so several times on one day collapse to one entry.
            this.holidays = Stream.ofNullable(Optional.ofNullable(holidays).orElse(new HashSet<>()))
                                  .map(DateUtils::getStartOfDate)
                                  .map(Date::getTime)
                                  .collect(Collectors.toSet());

            this.scheduleTimeSlots = Optional.ofNullable(scheduleTimeSlots).orElse(new HashMap<>());
            this.classTimeSlots = Optional.ofNullable(classTimeSlots).orElse(new HashMap<>());
            // Same conversion as holidays, giving hasClassDot its lookup set.
            this.classDays = Stream.ofNullable(Optional.ofNullable(classDays).orElse(new ArrayList<>()))
                                   .map(DateUtils::getStartOfDate)
                                   .map(Date::getTime)
                                   .collect(Collectors.toSet());

            @ColorInt int redColor = ContextCompat.getColor(getContext(), R.color.red);
            @ColorInt int blackColor = ContextCompat.getColor(getContext(), R.color.black);
            Drawable dayBackground = ContextCompat.getDrawable(getContext(), R.drawable.calendar_day_bg);

            List<iSchoolCalendarMonthItem> items = new ArrayList<>();
            // Builds one item per month, months 0 to 11. startYear equal to endYear gives 12
            // items, a two-year range gives 24, and endYear below startYear gives none. Each item
            // gets this view as both its listener and its day callback.
            for (int year = startYear; year <= endYear; year++) {
                for (int month = 0; month < 12; month++) {
                    items.add(new iSchoolCalendarMonthItem(
                            year,
                            month,
                            isShowTimeSlot(),
                            isMultipleSelectMode(),
                            isShowToday(),
                            isShowClassDot(),
                            redColor,
                            blackColor,
                            dayBackground,
                            this,
                            this
                    ));
                }
            }
            emitter.onSuccess(items);
        }).compose(RxUtils.applySingleSchedulers())
          .flatMapCompletable(items -> {
              // Later calls reuse the adapter, so the scroll listener is added only on the first
              // call.
              if (adapter != null) {
                  RecyclerViewProgressUtils.updateItems(binding.list, adapter, items, binding.empty.empty);
              } else {
                  adapter = new FlexibleAdapter<>(items);
                  RecyclerViewProgressUtils.updateItems(binding.list, adapter, items, binding.empty.empty);

                  binding.list.setHasFixedSize(true);
                  // The list stays hidden until the posted scroll below has placed it.
                  binding.list.setVisibility(INVISIBLE);
                  binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                      @Override
                      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                          super.onScrollStateChanged(recyclerView, newState);
                          // Reads the first fully visible month on each scroll-state change and
                          // reports its year only when it differs from the last one reported.
                          int index = layoutManager.findFirstCompletelyVisibleItemPosition();

                          iSchoolCalendarMonthItem item = adapter.getItem(index);
                          OnYearChangeListener yearChangeListener = iSchoolCalendarView.this.onYearChangeListener;
                          if (item != null && yearChangeListener != null && currentYear != item.getYear()) {
                              currentYear = item.getYear();
                              yearChangeListener.onYearChange(currentYear);
                          }
                      }
                  });
              }

              // Scroll to the current or selected month once the list is laid out
              return Completable.create(emitter -> binding.list
                      .post(() -> Maybe.<IntPair<iSchoolCalendarMonthItem>>create(emitterInner ->
                              Stream.ofNullable(items)
                                    .findIndexed((index, item) -> {
                                        Date date = item.getFirstDayOFMonth();
                                        // findIndexed stops at the earliest month meeting either
                                        // test. For example, with the selection in March and the
                                        // current month in June of the same year, March wins.
                                        return isCurrentMonth(date) || isSelectMonth(date);
                                    })
                                    .ifPresentOrElse(emitterInner::onSuccess, emitterInner::onComplete)
                      ).compose(RxUtils.applyMaybeSchedulers())
                                       .doOnSuccess(result -> {
                                           // Offset 0 puts the matching month's top at the top of
                                           // the list. The year is then reported directly.
                                           int index = result.getFirst();
                                           iSchoolCalendarMonthItem item = result.getSecond();
                                           if (isDebug) {
                                               LOGGER.debug("Scroll to {}", DateFormatter.format(item.getFirstDayOFMonth()));
                                           }
                                           layoutManager.scrollToPositionWithOffset(index, 0);
                                           binding.list.setVisibility(VISIBLE);
                                           OnYearChangeListener yearChangeListener = this.onYearChangeListener;
                                           if (yearChangeListener != null) {
                                               yearChangeListener.onYearChange(item.getYear());
                                           }
                                       })
                                       .ignoreElement()
                                       .doOnComplete(() -> {
                                           // ignoreElement turns both a found month and no match
                                           // into completion, so this runs in either case: the
                                           // list is shown and init's Completable completes. When
                                           // nothing matches, the list is shown without scrolling.
                                           binding.list.setVisibility(VISIBLE);
                                           emitter.onComplete();
                                       })
                                       .subscribe()));
          });
    }

    public List<Date> getSelectedDates() {
        // Returns the live list, so changes made by the caller alter what the view treats as
        // selected.
        return selectedDates;
    }

    @Override
    public void onSelect(Date date, int position) {
        // Taps are ignored unless the active init turned select mode on.
        if (!isSelectMode) {
            return;
        }
        // Normalized so that the equals-based contains and remove in multiple mode treat two taps
        // on one day as the same Date.
        Date day = DateUtils.getStartOfDate(date);
        if (!isMultipleMode) {
            // Refresh the month holding the previous selection
            Calendar calendar = Calendar.getInstance();
            // With no previous selection, the calendar keeps the current time, so the current
            // month is redrawn instead.
            if (selectedDates != null && !selectedDates.isEmpty()) {
                calendar.setTime(selectedDates.get(0));
            }
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            // Redraws the month that held the old selection so its highlight clears; the tapped
            // month is redrawn after the listener call.
            Stream.ofNullable(adapter.getCurrentItems())
                  .indexed()
                  .filter(indexedValue -> {
                      iSchoolCalendarMonthItem item = indexedValue.getSecond();
                      return item.getYear() == year && item.getMonth() == month;
                  })
                  .map(IntPair::getFirst)
                  .forEach(index -> adapter.notifyItemChanged(index));
            if (selectedDates != null) {
                selectedDates.clear();
                selectedDates.add(day);
            }
        } else {
            // A second tap on a selected day removes it, so tapping the 5th twice leaves the
            // selection as it was before.
            if (!selectedDates.contains(day)) {
                selectedDates.add(day);
            } else {
                selectedDates.remove(day);
            }
        }
        // Runs after selectedDates is updated, so the listener can read the new selection through
        // getSelectedDates.
        onClickListener.onSelect(day, isMultipleMode);
        adapter.notifyItemChanged(position);
        layoutManager.scrollToPosition(position);
    }
}
