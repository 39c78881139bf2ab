/*
 * A ListView that hides a part of its header views while the user scrolls down and shows it again
 * on scrolling up. It installs its own scroll listener on the base list. A listener passed to
 * setOnScrollListener is stored and each event is forwarded to it, so it does not replace the
 * internal one. The internal listener works out the direction by comparing the first visible
 * position and the first child's top with their previous values. It then calls the detect-scroll
 * listener, which by default toggles the child with id android.R.id.custom inside each tracked
 * header.
 */
package hk.com.solderia.backend.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class HeaderListView extends ListView {


    /**
     * The caller's listener, held here because the base list's slot carries the internal one. May
     * be null.
     */
    private AbsListView.OnScrollListener onScrollListener;

    /**
     * Headers added through addHeaderView, in order. removeHeaderView drops them.
     */
    List<View> headerViews = new ArrayList<>();

    public HeaderListView(Context context) {
        super(context);
        onCreate(context);
    }

    public HeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onCreate(context);
    }

    public HeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        onCreate(context);
    }

    public HeaderListView(Context context, AttributeSet attrs, int defStyleAttr, int defRes) {
        super(context, attrs, defStyleAttr, defRes);
        onCreate(context);
    }

    private void onCreate(Context context) {
        headerViews = new ArrayList<>();
        setListener();
    }

    private void setListener() {
        // The default direction handler. setOnDetectScrollListener can replace it, and null turns
        // detection off while forwarding goes on.
        setOnDetectScrollListener(new OnDetectScrollListener() {

            @Override
            public void onUpScrolling() {
                setHeaderViewsVisible(true);
            }

            @Override
            public void onDownScrolling() {
                setHeaderViewsVisible(false);
            }
        });

        // Calls super directly, because this class's setOnScrollListener only stores the listener.
        super.setOnScrollListener(new AbsListView.OnScrollListener() {

            // Both start at 0 and hold the values seen at the previous onScroll.
            private int oldTop;
            private int oldFirstVisibleItem;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (onScrollListener != null) {
                    onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }

                if (onDetectScrollListener != null) {
                    onDetectedListScroll(view, firstVisibleItem);
                }
            }

            private void onDetectedListScroll(AbsListView absListView, int firstVisibleItem) {
                View view = absListView.getChildAt(0);
                // With no child on screen, the top is taken as 0.
                int top = (view == null) ? 0 : view.getTop();

                // Same first item: a top moving down, say from -20 to -10, counts as scrolling up.
                // An unchanged top reports nothing.
                if (firstVisibleItem == oldFirstVisibleItem) {
                    if (top > oldTop) {
                        onDetectScrollListener.onUpScrolling();
                    } else if (top < oldTop) {
                        onDetectScrollListener.onDownScrolling();
                    }
                } else {
                    // The first item changed: a smaller position counts as scrolling up, a larger
                    // one as scrolling down.
                    if (firstVisibleItem < oldFirstVisibleItem) {
                        onDetectScrollListener.onUpScrolling();
                    } else {
                        onDetectScrollListener.onDownScrolling();
                    }
                }

                // Stored after every event, so the next event is compared with this one.
                oldTop = top;
                oldFirstVisibleItem = firstVisibleItem;

            }
        });
    }

    /**
     * May be null; onScroll then only forwards.
     */
    OnDetectScrollListener onDetectScrollListener;

    @Override
    public void addHeaderView(View v, Object data, boolean isSelectable) {
        super.addHeaderView(v, data, isSelectable);
        headerViews.add(v);
    }

    @Override
    public boolean removeHeaderView(View v) {
        // v is dropped from tracking even if the base list does not hold it.
        headerViews.remove(v);
        return super.removeHeaderView(v);
    }

    public void setHeaderViewsVisible(boolean visibility) {
        for (View v : headerViews) {
            // Only a descendant with id android.R.id.custom changes, and headers without one stay
            // as they are. GONE also frees its space.
            View customView = v.findViewById(android.R.id.custom);
            if (customView != null) {
                customView.setVisibility(visibility ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Does not call super, so the internal listener stays installed and l receives every event
        // it gets.
        this.onScrollListener = l;
    }


    public void setOnDetectScrollListener(OnDetectScrollListener onDetectScrollListener) {
        this.onDetectScrollListener = onDetectScrollListener;
    }

    public interface OnDetectScrollListener {
        void onUpScrolling();
        void onDownScrolling();
    }
}
