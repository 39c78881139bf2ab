/*
 * Holds calendar records in memory, keyed by start-of-day millisecond values with one list of
 * records per day, and derives a day-by-day CalendarResponse of listed dates and holidays.
 * loadCalendar refills the map from the repository and computes the response synchronously.
 * getCalendarResponse returns that cached response or computes one on demand. getNextWorkDate
 * looks ahead from today for a day with no record for a given center. A subscription made in the
 * constructor calls clear on each LOGOUT status.
 */
package hk.com.solderia.backend.system.services;

import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.CalendarRecord;
import hk.com.solderia.backend.database.repository.CalendarRepository;
import hk.com.solderia.backend.date.DateUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalendarService<C extends AbstractCenterRecord> {

    private final Logger LOGGER = LoggerFactory.getLogger(CalendarService.class);
    private final CalendarRepository calendarRepository;
    private Disposable disposable;

    /**
     * Lookups use exact millisecond equality, so a key that is not the exact value being looked up
     * is never matched.
     */
    private Map<Long, List<CalendarRecord>> calendarMap;
    /**
     * Last response computed by loadCalendar; null before the first load and after clear.
     */
    private CalendarResponse response;

    @Inject
    public CalendarService (CalendarRepository calendarRepository, Subject<AccountService.Status> accountStatusSubject) {
        super ();
        this.calendarRepository = calendarRepository;
        calendarMap = new HashMap<> ();
        disposable = accountStatusSubject.filter ((status) -> {
            return (status == AccountService.Status.LOGOUT);
        }).subscribe ((status) -> clear ());
    }        

    /**
     * Walks days from START_MILLIS one at a time until a day at or past END_MILLIS. Days before
     * the earliest map key are only counted. Each later day goes into dates, and also into holiday
     * when the map has exactly one record per center for it and every record is a holiday.
     * Example: with two centers, a day that holds a single holiday record is listed but not marked
     * as a holiday.
     */
    static <C extends AbstractCenterRecord> CalendarResponse calendarResponse (Map<Long, List<CalendarRecord>> calendarMap, List<C> centers) {
        final CalendarResponse calendarResponse = new CalendarResponse ();
        final Collection<Long> days = calendarMap.keySet ();
        // An empty map makes the floor the start itself, so no day is counted as filtered.
        final long floorDay = (days.isEmpty () ? CalendarRecord.START_MILLIS : Collections.min (days, Long::compareTo));
        final long ceilingDay = CalendarRecord.END_MILLIS;
        final Calendar calendar = Calendar.getInstance ();
        int filteredCount = 0;
        long day;
        calendar.setTimeInMillis (CalendarRecord.START_MILLIS);
        // Zeroing HOUR, AM_PM and the smaller fields moves the start to local midnight.
        calendar.set (Calendar.HOUR, 0);
        calendar.set (Calendar.AM_PM, 0);
        calendar.set (Calendar.MINUTE, 0);
        calendar.set (Calendar.SECOND, 0);
        calendar.set (Calendar.MILLISECOND, 0);
        while (true) {
            day = calendar.getTimeInMillis ();
            // Adding Calendar.DATE instead of a fixed millisecond amount keeps each step on local
            // midnight across daylight-saving changes.
            calendar.add (Calendar.DATE, 1);
            // Example: if the earliest key is three days after the start, three days are counted
            // here and dates begins at the earliest key. The count saturates at Integer.MAX_VALUE.
            if (day < floorDay) {
                if (filteredCount < Integer.MAX_VALUE) filteredCount++;
                continue;
            }
            List<CalendarRecord> dayRecords = calendarMap.get (day);
            if (!calendarMap.containsKey (day)) {
                calendarResponse.getDates ().add (day);
            } else if (calendarMap.get (day).size () != centers.size ()) {
                calendarResponse.getDates ().add (day);
            } else {
                boolean holiday = Stream.ofNullable (dayRecords).allMatch ((calendarRecord) -> calendarRecord.isHoliday ());
                if (holiday) calendarResponse.getHoliday ().add (day);
                calendarResponse.getDates ().add (day);
            }
            // The day that reaches the ceiling is listed before the walk stops.
            if (day >= ceilingDay) {
                calendarResponse.setBeforeFilteredCount (filteredCount);
                calendarResponse.setAfterFilteredStartDate (day);
                // remaining whole days up to the ceiling, counted in milliseconds per day
                calendarResponse.setItemCount (Math.min (Integer.MAX_VALUE, filteredCount + calendarResponse.getDates ().size () + (int)((long) ((ceilingDay - day) / (float) CalendarRecord.MILLISECOND_PER_DAY))));
                return calendarResponse;
            }
        }
    }

    /**
     * The computation is deferred until subscription and, with no scheduler, runs on the
     * subscribing thread; an exception thrown while computing goes to the error callback.
     */
    static <C extends AbstractCenterRecord> Single<CalendarResponse> calendar (Map<Long, List<CalendarRecord>> calendarMap, List<C> centers) {
        return Single.create ((emitter) -> {
            emitter.onSuccess (calendarResponse (calendarMap, centers));
        });
    }

    public boolean saveCalendar (String[] deleteCalendarKeys, CalendarRecord[] calendar) {
        return calendarRepository.saveCalendars (deleteCalendarKeys, calendar);
    }

    /**
     * Because the Single runs synchronously, the response field is set before this returns. On
     * error the exception is logged and the previous response stays.
     */
    public void loadCalendar (List<C> centers) {
        calendarMap.clear ();
        calendarMap.putAll (calendarRepository.queryCalendar (centers));
        calendar (calendarMap, centers).subscribe ((response) -> {
            this.response = response;
        }, (exception) -> {
            LOGGER.error (exception.getMessage (), exception);
        });
    }

    public Map<Long, List<CalendarRecord>> getCalendarMap () {
        return calendarMap;
    }
    
    public boolean isEmptyCalendar () {
        return (calendarMap == null || calendarMap.isEmpty ());
    }
    
    public List<CalendarRecord> getCalendars (long calendarDay) {
        Map<Long, List<CalendarRecord>> calendarMap = getCalendarMap ();
        // Returns null, not an empty list, when the day has no records.
        return (calendarMap.containsKey (calendarDay)) ? calendarMap.get (calendarDay) : null;
    }
    
    public CalendarRecord getCalendar (long calendarDay, int centerkey) {
        List<CalendarRecord> calendarRecords = getCalendars (calendarDay);
        if (calendarRecords == null) return null;
        // Records hold the center key as a string, so the int is converted once and compared as
        // text; the first match wins.
        final String key = String.valueOf (centerkey);
        for (int index = 0, size = calendarRecords.size (); index < size; index++) {
            CalendarRecord calendarRecord = calendarRecords.get (index);
            if (TextUtils.equals (calendarRecord.getCenterkey (), key)) return calendarRecord;
        }
        return null;
    }
    
    public CalendarResponse getCalendarResponse () {
        return response;
    }

    /**
     * A cached response is returned even if centers differ from the ones it was built for. With an
     * empty map, the repository is queried at subscription and its result replaces the map field.
     * The response built here is not cached.
     */
    public Single<CalendarResponse> getCalendarResponse (List<C> centers) {
        if (response != null) return Single.just (response);
        if (calendarMap == null || calendarMap.isEmpty ()) {
            return Single.create ((SingleEmitter<Map<Long, List<CalendarRecord>>> emitter) -> {
                emitter.onSuccess (calendarRepository.queryCalendar (centers));
            }).flatMap ((calendars) -> {
                this.calendarMap = calendars;
                return calendar (calendarMap, centers);
            });
        }
        return calendar (calendarMap, centers);
    }

    @Override
    protected void finalize () {
        RxUtils.finalize (disposable);
    }

    public void clear () {
        response = null;
        calendarMap.clear ();
        calendarRepository.clear ();
    }

    /**
     * Checks each of the fourteen days after today's start. A day qualifies when the map has no
     * key for it or none of its records belong to this center, so any record for the center rules
     * the day out, holiday or not.
     */
    public Optional<Date> getNextWorkDate (int centerkey) {
        final String key = String.valueOf (centerkey);
        final Date today = DateUtils.getStartOfDate (new Date ());
        Date nextDate;
        long nextDateTime;
        // look ahead up to two weeks
        for (int day = 1; day <= 14; day++) {
            nextDate = DateUtils.addDay (today, day);
            if (!calendarMap.containsKey (nextDateTime = nextDate.getTime ())) return Optional.of (nextDate);
            if (Stream.ofNullable (calendarMap.get (nextDateTime)).noneMatch ((calendar) -> TextUtils.equals (calendar.getCenterkey (), key))) {
                return Optional.of (nextDate);
            }
        }
        return Optional.empty ();
    }

    /**
     * Result of the day walk: listed dates, the holiday subset, the count of skipped earlier days,
     * the day on which the walk stopped, and the total item count. Its setters are
     * package-private.
     */
    public static class CalendarResponse {

        private final List<Long> dates;
        private final List<Long> holiday;

        private int beforeFilteredCount;
        private long afterFilteredStartDate;
        private int itemCount;

        CalendarResponse () {
            super ();
            dates = new ArrayList<> ();
            holiday = new ArrayList<> ();
            beforeFilteredCount = 0;
        }

        public List<Long> getDates () {
            return dates;
        }

        public List<Long> getHoliday () {
            return holiday;
        }

        public int getBeforeFilteredCount () {
            return beforeFilteredCount;
        }

        void setBeforeFilteredCount (int beforeFilteredCount) {
            this.beforeFilteredCount = beforeFilteredCount;
        }

        public long getAfterFilteredStartDate () {
            return afterFilteredStartDate;
        }

        void setAfterFilteredStartDate (long afterFilteredStartDate) {
            this.afterFilteredStartDate = afterFilteredStartDate;
        }

        public int getItemCount () {
            return itemCount;
        }

        void setItemCount (int itemCount) {
            this.itemCount = itemCount;
        }
    }
}
