/*
 * Shows one month as a fixed grid of six week rows by seven day columns, starting on Sunday, with
 * each cell a view supplied by an Adapter. setAdapter builds the grid by asking the adapter for 42
 * DayHolders and then shows the current month. setMonth and its wrappers work out each cell's
 * date, mark whether it falls in the previous, shown or next month and whether it is today, then
 * have the adapter bind every holder and notify the MonthChanged listener. Months are 1-based in
 * the public API and converted to and from Calendar's 0-based months internally. An adapter must
 * be set before a month is set, because filling the grid writes into every holder.
 */
package hk.com.solderia.ischool.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Calendar;

/**
 * Display a monthly view to the user.
 */
public class MonthCalendarView extends LinearLayout {

    /**
     * Marks time, year and month while no month is shown; it is never a valid month, so the first
     * setMonth after construction or after a new adapter always refills the grid.
     */
    public static final int INVALID = -1;

    //region Private final and Anonymous Fields
    private static final String TAG = "MonthCalendarView";
    /**
     * Six rows are needed in the worst case: a 31-day month starting on Saturday puts day 1 in row
     * 0 and days 30 and 31 in row 5.
     */
    private static final int ROW_COUNT = 6;
    private static final int COLUMN_COUNT = 7;
    /**
     * One horizontal LinearLayout per week, created once in init; setAdapter only replaces their
     * children.
     */
    private final LinearLayout[] mRows = new LinearLayout[ROW_COUNT];
    /**
     * Cell holders indexed [row][column], created by setAdapter and rewritten in place by
     * setMonth; all null until an adapter is set.
     */
    private final DayHolder[][] mDayHolders = new DayHolder[ROW_COUNT][COLUMN_COUNT];
    //endregion

    //region Private Fields
    private long mTime;
    /**
     * Shown year and 1-based month, with mTime as local midnight of the 1st of that month; all
     * three stay INVALID until a month is shown.
     */
    private int mYear;
    private int mMonth;
    /**
     * When true, the sixth row is hidden whenever it holds only next-month days; it is read only
     * while the grid is refilled, so a change takes effect at the next month change.
     */
    private boolean mIsRedundantRowHidden;
    /**
     * Creates and binds the cell holders; the grid is rebuilt only when a different instance is
     * set.
     */
    private Adapter mAdapter;
    /**
     * Optional; when null, month changes are not reported.
     */
    private MonthChanged mMonthChanged;
    //endregion

    public MonthCalendarView(Context context) {
        super(context);
        mTime = INVALID;
        mYear = INVALID;
        mMonth = INVALID;
        mIsRedundantRowHidden = true;
        init(context);
    }

    public MonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTime = INVALID;
        mYear = INVALID;
        mMonth = INVALID;
        mIsRedundantRowHidden = true;
        init(context);
    }

    public MonthCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTime = INVALID;
        mYear = INVALID;
        mMonth = INVALID;
        mIsRedundantRowHidden = true;
        init(context);
    }

    /**
     * Stacks the six empty week rows vertically, each as wide as this view; cells are added later
     * by setAdapter.
     */
    private void init(Context context) {
        // Create rows and columns
        setOrientation(LinearLayout.VERTICAL);
        for (int rowIndex = 0; rowIndex < ROW_COUNT; rowIndex++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            mRows[rowIndex] = row;
            addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * The listener is called at the end of every setMonth that actually changes the month.
     */
    public MonthCalendarView monthChanged(MonthChanged monthChanged) {
        mMonthChanged = monthChanged;
        return this;
    }

    /**
     * Setting the same adapter again does nothing. A new adapter replaces every cell, creating 42
     * holders in row-major order and then jumping to the current month; null removes all cells and
     * resets the shown month to INVALID.
     */
    public MonthCalendarView setAdapter(Adapter adapter) {
        if (mAdapter != adapter) {
            mAdapter = adapter;
            if (adapter != null) {
                for (int rowIndex = 0; rowIndex < ROW_COUNT; rowIndex++) {
                    LinearLayout row = mRows[rowIndex];
                    row.removeAllViews();
                    for (int columnIndex = 0; columnIndex < COLUMN_COUNT; columnIndex++) {
                        DayHolder dayHolder = adapter.onCreateDayHolder(this);
                        mDayHolders[rowIndex][columnIndex] = dayHolder;
                        // A holder view without layout params gets zero width and weight 1, so the
                        // seven cells share the row width equally; existing params are copied, but
                        // their weight is still forced to 1.
                        ViewGroup.LayoutParams layoutParams = dayHolder.view().getLayoutParams();
                        LinearLayout.LayoutParams columnParams;
                        if (layoutParams == null) {
                            columnParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                        } else {
                            columnParams = new LinearLayout.LayoutParams(layoutParams);
                        }
                        columnParams.weight = 1.0f;
                        row.addView(dayHolder.view(), columnParams);
                    }
                }
                // Clears the shown month so that setMonth below cannot skip the refill when
                // today's month was already shown, since the new holders are still empty.
                mMonth = INVALID;
                setMonthAsToday();
            } else {
                // Remove all views and reset holder status
                for (int rowIndex = 0; rowIndex < ROW_COUNT; rowIndex++) {
                    mRows[rowIndex].removeAllViews();
                    for (int columnIndex = 0; columnIndex < COLUMN_COUNT; columnIndex++) {
                        mDayHolders[rowIndex][columnIndex] = null;
                    }
                    mTime = INVALID;
                    mYear = INVALID;
                    mMonth = INVALID;
                }
            }
        }
        return this;
    }

    /**
     * Uses the month that contains the current system time in the default time zone.
     */
    public MonthCalendarView setMonthAsToday() {
        return setMonth(System.currentTimeMillis());
    }

    public MonthCalendarView setAsPreviousMonth() {
        return setMonthBy(-1);
    }

    public MonthCalendarView setAsNextMonth() {
        return setMonthBy(1);
    }

    /**
     * Moves the shown month by value months, backwards when negative, with Calendar carrying
     * across years; for example, month 12 plus 1 becomes month 1 of the next year. A month must
     * already be shown, because the start point is mYear and mMonth.
     */
    public MonthCalendarView setMonthBy(int value) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, mYear);
        calendar.set(Calendar.MONTH, getCalendarMonthFromMonth(mMonth));
        // Day 1 is pinned before adding so that the current day of the month cannot spill over, as
        // a 31st would when moved into a 30-day month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, value);
        return setMonth(calendar.get(Calendar.YEAR), getMonthFromCalendarMonth(calendar.get(Calendar.MONTH)));
    }

    /**
     * Only the year and month of the epoch time in the default time zone are kept; the day and
     * time of day are dropped.
     */
    public MonthCalendarView setMonth(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return setMonth(calendar.get(Calendar.YEAR), getMonthFromCalendarMonth(calendar.get(Calendar.MONTH)));
    }

    /**
     * Does nothing when the requested month is already shown. Otherwise it fills the 42 cells in
     * row-major order: leading previous-month days in row 0, then days 1 to thisMonthDays, then
     * next-month days counting up from 1. Each cell gets local midnight of its date and a today
     * flag.
     */
    public MonthCalendarView setMonth(int year, int month) {
        if (mYear != year || mMonth != month) {
            int calendarMonth = getCalendarMonthFromMonth(month);
            Calendar calendar = Calendar.getInstance();

            // Find the actual time of this month
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, calendarMonth);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // calendar now sits at midnight of the 1st, so its DAY_OF_WEEK gives the first day's
            // column and getActualMaximum gives this month's length.
            long thisMonthTime = calendar.getTimeInMillis();

            // Count column index of the first day of this month
            int firstDayColumnIndex = getWeekIndexFromCalendarWeekDay(calendar.get(Calendar.DAY_OF_WEEK));

            // Get number of days of this month
            int thisMonthDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

            // Get previous month
            calendar.add(Calendar.MONTH, -1);
            int previousCalendarMonth = calendar.get(Calendar.MONTH);
            int previousMonth = getMonthFromCalendarMonth(previousCalendarMonth);
            int previousYear = calendar.get(Calendar.YEAR);
            // Column index holding the previous month's last day.
            int previousMonthStartDay = firstDayColumnIndex - 1;
            int previousMonthDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

            // Get next month
            calendar.add(Calendar.MONTH, 2);
            // The calendar was moved back one month above, so adding two lands on the month after
            // the shown one.
            int nextCalendarMonth = calendar.get(Calendar.MONTH);
            int nextMonth = getMonthFromCalendarMonth(nextCalendarMonth);
            int nextYear = calendar.get(Calendar.YEAR);
            // nextMonthStartDay counts the shown month's days (1, 2, ...) as cells are filled.
            // Once it passes thisMonthDays, every remaining cell takes the next month's days from
            // nextMonthThisDay.
            int nextMonthStartDay = 1;
            int nextMonthThisDay = nextMonthStartDay;

            // Get today
            calendar.setTimeInMillis(System.currentTimeMillis());
            // The calendar is reused to read today; each cell below sets year, month and day
            // again, so this leftover state does not matter.
            int todayYear = calendar.get(Calendar.YEAR);
            int todayCalendarMonth = calendar.get(Calendar.MONTH);
            int todayDate = calendar.get(Calendar.DAY_OF_MONTH);

            // Marks months of today
            boolean isTodayInPreviousMonth = previousYear == todayYear && previousCalendarMonth == todayCalendarMonth;
            boolean isTodayInNextMonth = nextYear == todayYear && nextCalendarMonth == todayCalendarMonth;
            boolean isTodayThisMonth = year == todayYear && calendarMonth == todayCalendarMonth;

            // The shown state is stored before binding so that adapter code and the listener can
            // read time(), year() and month() for the new month.
            mTime = thisMonthTime;
            mYear = year;
            mMonth = month;

            DayHolder dayHolder;
            for (int rowIndex = 0; rowIndex < ROW_COUNT; rowIndex++) {
                for (int columnIndex = 0; columnIndex < COLUMN_COUNT; columnIndex++) {
                    dayHolder = mDayHolders[rowIndex][columnIndex];
                    if (rowIndex == 0 && columnIndex < firstDayColumnIndex) {
                        // For example, with the first day in column 3 (Wednesday) and a 30-day
                        // previous month, previousMonthStartDay is 2 and columns 0 to 2 get 30 -
                        // (2 - column) = 28, 29 and 30.
                        int day = previousMonthDays - (previousMonthStartDay - columnIndex);
                        calendar.set(Calendar.YEAR, previousYear);
                        calendar.set(Calendar.MONTH, previousCalendarMonth);
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        dayHolder.set(
                                calendar.getTimeInMillis(),
                                previousYear,
                                previousMonth,
                                day,
                                isTodayInPreviousMonth && day == todayDate,
                                DayHolder.MonthType.PREVIOUS);
                    } else if (thisMonthDays < nextMonthStartDay) {
                        // Next-month days only follow the shown month's last day, so once this
                        // branch is taken it is taken for every later cell.
                        calendar.set(Calendar.YEAR, nextYear);
                        calendar.set(Calendar.MONTH, nextCalendarMonth);
                        calendar.set(Calendar.DAY_OF_MONTH, nextMonthThisDay);
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        dayHolder.set(
                                calendar.getTimeInMillis(),
                                nextYear,
                                nextMonth,
                                nextMonthThisDay,
                                isTodayInNextMonth && nextMonthThisDay == todayDate,
                                DayHolder.MonthType.NEXT);
                        nextMonthThisDay++;
                    } else {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, calendarMonth);
                        calendar.set(Calendar.DAY_OF_MONTH, nextMonthStartDay);
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        dayHolder.set(
                                calendar.getTimeInMillis(),
                                year,
                                month,
                                nextMonthStartDay,
                                isTodayThisMonth && nextMonthStartDay == todayDate,
                                DayHolder.MonthType.THIS);
                        nextMonthStartDay++;
                    }

                    // Hide last row if it is redundant
                    if (rowIndex + 1 >= ROW_COUNT && columnIndex == 0) {
                        // Checked once, at the first cell of the last row: if that cell is NEXT,
                        // the whole row is. Otherwise the row is made visible again, which undoes
                        // hiding left over from an earlier month.
                        mRows[rowIndex].setVisibility(mIsRedundantRowHidden && dayHolder.monthType() == DayHolder.MonthType.NEXT ? View.GONE : View.VISIBLE);
                    }
                }
            }
            // Binding runs only after every cell has its final date, so each bind sees the
            // complete grid.
            notifyDateSetChanged();

            if (mMonthChanged != null) {
                mMonthChanged.onMonthChanged(thisMonthTime, year, month);
            }
        }
        return this;
    }

    /**
     * Re-binds all 42 holders in row-major order without changing their dates; call it after the
     * data behind the cells changes. An adapter must be set, since mAdapter is called directly.
     */
    public MonthCalendarView notifyDateSetChanged() {
        for (int rowIndex = 0; rowIndex < ROW_COUNT; rowIndex++) {
            for (int columnIndex = 0; columnIndex < COLUMN_COUNT; columnIndex++) {
                mAdapter.onBindDayHolder(mDayHolders[rowIndex][columnIndex]);
            }
        }
        return this;
    }

    public MonthCalendarView setIsRedundantRowHidden(boolean mIsRedundantRowHidden) {
        this.mIsRedundantRowHidden = mIsRedundantRowHidden;
        return this;
    }

    /**
     * Local midnight of the 1st of the shown month, or INVALID.
     */
    public long time() {
        return mTime;
    }

    public int year() {
        return mYear;
    }

    public int month() {
        return mMonth;
    }

    public boolean isRedundantRowHidden() {
        return mIsRedundantRowHidden;
    }

    //region Helper Methods
    private int getCalendarMonthFromMonth(int month) {
        // Converts a 1-based month to Calendar's 0-based MONTH, so 1 becomes Calendar.JANUARY (0);
        // the helper below does the reverse.
        return month - 1;
    }

    private int getMonthFromCalendarMonth(int month) {
        return month + 1;
    }

    /**
     * DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so Sunday maps to column 0; a month
     * starting on Wednesday (4) starts in column 3.
     */
    private int getWeekIndexFromCalendarWeekDay(int weekDay) {
        return weekDay - 1;
    }
    //endregion

    //region Inner Classes
    public static abstract class DayHolder<V extends View> {

        /**
         * Wraps one cell view with the date it currently shows. The fields are written through
         * set, which is package-private and is called by MonthCalendarView on each refill, and
         * they are read by the adapter while binding.
         */
        private final V mView;
        private long mTime;
        private int mYear;
        private int mMonth;
        private int mDay;
        private boolean mIsToday;
        /**
         * One of the MonthType constants.
         */
        private int mMonthType;

        public DayHolder(V view) {
            mView = view;
            mIsToday = false;
        }

        void set(long time, int year, int month, int day, boolean isToday, int monthType) {
            mTime = time;
            mYear = year;
            mMonth = month;
            mDay = day;
            mIsToday = isToday;
            mMonthType = monthType;
        }

        public V view() {
            return mView;
        }

        public long time() {
            return mTime;
        }

        public int year() {
            return mYear;
        }

        public int month() {
            return mMonth;
        }

        public int day() {
            return mDay;
        }

        public boolean isToday() {
            return mIsToday;
        }

        public int monthType() {
            return mMonthType;
        }

        /**
         * Plain int values returned by monthType(), telling whether a cell shows the previous,
         * shown or next month.
         */
        public static class MonthType {

            public static final int PREVIOUS = 0;
            public static final int THIS = 1;
            public static final int NEXT = 2;
        }
    }

    /**
     * onCreateDayHolder runs 42 times each time a new adapter is set; onBindDayHolder runs for
     * every holder after each month change and on notifyDateSetChanged.
     */
    public static abstract class Adapter<PICK_TYPE extends DayHolder> {

        protected abstract PICK_TYPE onCreateDayHolder(MonthCalendarView parent);

        protected abstract void onBindDayHolder(PICK_TYPE holder);
    }

    /**
     * Called after the grid is refilled, with local midnight of the 1st of the new month and its
     * year and month.
     */
    public interface MonthChanged {

        void onMonthChanged(long time, int year, int month /* start from 1 */);
    }
    //endregion
}
