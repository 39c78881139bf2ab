/*
 * A DrawerLayout whose touch interception catches any Throwable from the standard handling, logs
 * it and returns false. The event then goes on to the children instead of ending the app.
 */
package hk.com.solderia.backend.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.drawerlayout.widget.DrawerLayout;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HackyDrawerLayout extends DrawerLayout {

    private static final Logger LOGGER = LoggerFactory.getLogger(HackyDrawerLayout.class);

    public HackyDrawerLayout(Context context) {
        super(context);
    }

    public HackyDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HackyDrawerLayout(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Throwable e) {
            // Logs the message with its stack trace and swallows the Throwable, Errors included.
            LOGGER.error(e.getMessage(), e);
        }

        return false;
    }
}
