/*
 * Pages through months, one page per month, where a page position is the number of months counted
 * from CalendarPolicy's start. The built-in MonthAdapter creates a MonthCalendarView per page,
 * hands it to the SetupMonthCalendarView callback, then sets its month from the position. setMonth
 * turns a time, or a year and month, into a position and jumps there. The page-change listener
 * keeps time, year and month in step and reports each selected page to MonthSelected. The setup
 * callback must be set before the pager creates any page.
 */
package hk.com.solderia.ischool.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import hk.com.solderia.ischool.presentation.CalendarPolicy;

import java.util.Calendar;

public class MonthCalendarPager extends HackyViewPager {

    /**
     * Turns a newly selected position back into a time via CalendarPolicy and stores its year and
     * 1-based month, so a page in March gives month() 3.
     */
    private final ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            long time = CalendarPolicy.getMillisAfterMonths(position);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);

            // update date attributes
            mTime = time;
            mYear = calendar.get(Calendar.YEAR);
            mMonth = calendar.get(Calendar.MONTH) + 1;

            if (mMonthSelected != null) {
                mMonthSelected.onMonthSelected(time, mYear, mMonth);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    private long mTime;
    private int mYear;
    private int mMonth;

    private static class MonthAdapter extends PagerAdapter {
        private final MonthCalendarPager mPager;

        MonthAdapter(MonthCalendarPager pager) {
            mPager = pager;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MonthCalendarView view = new MonthCalendarView(container.getContext());
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            container.addView(view, new ViewGroup.LayoutParams(-1, -2));

            // call setup method
            mPager.mSetupMonthCalendarView.onSetupMonthCalendarView(view);
            // The month is given after the setup callback, so an adapter attached by the callback
            // already exists when the view receives its month.
            view.setMonth(CalendarPolicy.getMillisAfterMonths(position));

            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view; a fresh one is built if the page is needed again.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // infinite scroll
            return Integer.MAX_VALUE;
        }
    }

    public interface MonthSelected {
        void onMonthSelected(long time, int year, int month);
    }

    public interface SetupMonthCalendarView {
        void onSetupMonthCalendarView(MonthCalendarView view);
    }

    /**
     * Set through monthSelected and setupMonthCalendarView; each holds one callback, and a later
     * call replaces the earlier one.
     */
    private MonthSelected mMonthSelected;
    private SetupMonthCalendarView mSetupMonthCalendarView;

    public MonthCalendarPager(Context context) {
        super(context);
        init(context);
    }

    public MonthCalendarPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Uses super because this class's own setAdapter throws. The adapter is
        // fixed here, and positions are driven through setMonth or the pager's own navigation.
        super.addOnPageChangeListener(mOnPageChangeListener);
        super.setAdapter(new MonthAdapter(this));
    }

    /**
     * NOT TO DO
     */
    @Override
    public void setAdapter(PagerAdapter adapter) {
        throw new UnsupportedOperationException("Cannot call this method.");
    }

    /**
     * Prefer setMonth(int, int) to navigate.
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    /**
     * Prefer setMonth(int, int, boolean) to navigate.
     */
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    /**
     * use this to navigate
     */
    public void setMonth(long time) {
        setMonth(time, false);
    }

    /**
     * use this to navigate
     */
    public void setMonth(long time, boolean smoothScroll) {
        // Any time within a month resolves to that month's year and 1-based number, and so to the
        // first of that month.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        setMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, smoothScroll);
    }

    /**
     * use this to navigate
     */
    public void setMonth(int year, int month) {
        setMonth(year, month, false);
    }

    /**
     * use this to navigate
     */
    public void setMonth(int year, int month, boolean smoothScroll) {
        // month is 1-based, so month 3 becomes Calendar.MONTH 2; the time is pinned to the first
        // day at local midnight before CalendarPolicy turns it into a position.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long time = calendar.getTimeInMillis();

        int position = CalendarPolicy.getMonthsAfterStart(time);

        // update date attributes
        mTime = time;
        mYear = year;
        mMonth = month;

        // The fields are set here directly instead of waiting for onPageSelected, which would
        // later overwrite them with CalendarPolicy's time for the same position.
        super.setCurrentItem(position, smoothScroll);
    }

    public void monthSelected(MonthSelected listener) {
        mMonthSelected = listener;
    }

    public void setupMonthCalendarView(SetupMonthCalendarView listener) {
        mSetupMonthCalendarView = listener;
    }

    /**
     * time, year and month reflect the last setMonth call or selected page, and are 0 before
     * either happens.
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
}
