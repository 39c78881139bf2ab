/*
 * Renders one row of the two-title filter list: a first title set by setSubtitle, a second title
 * set by setTitle, and a tick image that shows while the row is selected. Behaviour is supplied as
 * callbacks. display, releaseResources and clicked only store listeners, which the adapter or a
 * tap later invokes, and each returns this for chaining. Text and selection changes are routed
 * through Ui.runOnUiThread, while the listener setters assign their fields directly.
 */
package hk.com.solderia.ischool.ui.impl.common.filter.doubletitle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.common.filter.FilterListView;
import hk.com.solderia.ischool.util.Ui;

public class FilterDoubleTitleItemViewImpl extends FrameLayout implements FilterListView.FilterItemDoubleTitleView {

    /**
     * Callbacks supplied by the list's setup code. Any of them may be null, and each trigger below
     * skips a null one.
     */
    private FilterListView.FilterItemView.Display mDisplay;
    private FilterListView.FilterItemView.ReleaseResources mReleaseResources;
    private FilterListView.FilterItemView.Clicked mClicked;

    private TextView mFirstTitleView;
    private TextView mSecondTitleView;
    private ImageView mTickView;

    public FilterDoubleTitleItemViewImpl(@NonNull final Context context) {
        super(context);
        init(context);
    }

    public FilterDoubleTitleItemViewImpl(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FilterDoubleTitleItemViewImpl(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public FilterDoubleTitleItemViewImpl(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Shared by all constructors. Inflates the row layout into this FrameLayout with attachToRoot
     * true, then finds the two title views and the tick.
     */
    private void init(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.common_filter_item_double_title, this, true);
        mFirstTitleView = findViewById(R.id.common_filter_item_double_title_first);
        mSecondTitleView = findViewById(R.id.common_filter_item_double_title_second);
        mTickView = findViewById(R.id.common_filter_item_double_title_tick);
        // One listener covers the whole row and reads mClicked at click time, so a callback set
        // after init still takes effect.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClicked != null)
                    mClicked.onClicked();
            }
        });
    }

    @NonNull
    @Override
    public FilterListView.FilterItemDoubleTitleView display(@NonNull final FilterListView.FilterItemView.Display display) {
        mDisplay = display;
        return this;
    }

    @NonNull
    @Override
    public FilterListView.FilterItemDoubleTitleView releaseResources(@NonNull final FilterListView.FilterItemView.ReleaseResources releaseResources) {
        mReleaseResources = releaseResources;
        return this;
    }

    @NonNull
    @Override
    public FilterListView.FilterItemDoubleTitleView clicked(@NonNull final FilterListView.FilterItemView.Clicked clicked) {
        mClicked = clicked;
        return this;
    }

    /**
     * Keeps the view's selected state and the tick in step. A selected row shows the tick; an
     * unselected one makes it INVISIBLE rather than GONE, so the tick keeps its space and the
     * row's layout does not change.
     */
    @NonNull
    @Override
    public FilterListView.FilterItemDoubleTitleView setIsSelected(boolean isSelected) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setSelected(isSelected);
                mTickView.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
            }
        });
        return this;
    }

    /**
     * The names are crossed: setTitle writes the second title view, and setSubtitle writes the
     * first.
     */
    @NonNull
    @Override
    public FilterListView.FilterItemDoubleTitleView setTitle(@NonNull final String title) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSecondTitleView.setText(title);
            }
        });
        return this;
    }

    @NonNull
    @Override
    public FilterListView.FilterItemDoubleTitleView setSubtitle(@NonNull String subtitle) {
        Ui.runOnUiThread(() -> mFirstTitleView.setText(subtitle));
        return this;
    }

    /**
     * Called by the adapter on each bind; it passes the row position to the display callback,
     * which fills this row for that position.
     */
    void display(final int position) {
        if (mDisplay != null)
            mDisplay.onDisplay(position);
    }

    /**
     * Runs the release callback if one has been stored.
     */
    void releaseResources() {
        if (mReleaseResources != null)
            mReleaseResources.onReleaseResources();
    }
}
