/*
 * Implements one title filter row with a selection tick as a FrameLayout that inflates its own
 * children and exposes fluent setters. The caller stores display, release and click handlers
 * through those setters. The adapter triggers the display handler through the package-private
 * display(int), and a tap triggers the click handler. The title and selection setters hand their
 * work to Ui.runOnUiThread inside a Runnable and return this.
 */
package hk.com.solderia.ischool.ui.impl.common.filter.title;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.common.filter.FilterListView;
import hk.com.solderia.ischool.util.Ui;

public class FilterTitleItemViewImpl extends FrameLayout implements FilterListView.FilterItemTitleView {

    private TextView mTitleView;
    private ImageView mTickView;
    /**
     * Each handler stays null until the caller sets it, and every place that invokes one checks
     * for null first.
     */
    private FilterListView.FilterItemView.Display mDisplay;
    private FilterListView.FilterItemView.ReleaseResources mReleaseResources;
    private FilterListView.FilterItemView.Clicked mClicked;

    public FilterTitleItemViewImpl(Context context) {
        super(context);
        init(context);
    }

    public FilterTitleItemViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FilterTitleItemViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FilterTitleItemViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Every constructor calls this. Inflating with attachToRoot true places the layout's views
     * inside this FrameLayout, so the lookups below succeed.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.common_filter_item_title, this, true);
        mTitleView = findViewById(R.id.common_filter_item_text_title);
        mTickView = findViewById(R.id.common_filter_item_text_tick);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler is read at tap time, so one set after construction still takes
                // effect.
                if(mClicked != null) {
                    mClicked.onClicked();
                }
            }
        });
    }

    @Override
    public FilterListView.FilterItemTitleView display(FilterListView.FilterItemView.Display display) {
        // Only stored here; it runs each time the adapter binds this row.
        mDisplay = display;
        return this;
    }

    @Override
    public FilterListView.FilterItemTitleView releaseResources(FilterListView.FilterItemView.ReleaseResources releaseResources) {
        mReleaseResources = releaseResources;
        return this;
    }

    @Override
    public FilterListView.FilterItemTitleView clicked(FilterListView.FilterItemView.Clicked clicked) {
        this.mClicked = clicked;
        return this;
    }

    @Override
    public FilterListView.FilterItemTitleView setTitle(String title) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTitleView.setText(title);
            }
        });
        return this;
    }

    @Override
    public FilterListView.FilterItemTitleView setIsSelected(boolean isSelected) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // setSelected updates the view's selected state. The tick is set separately
                // because this class does not override setSelected. INVISIBLE keeps the tick's
                // space so the layout does not shift.
                setSelected(isSelected);
                mTickView.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
            }
        });
        return this;
    }

    /**
     * Called by the adapter on bind; with no handler set, the row keeps its previous content.
     */
    void display(int position) {
        if (mDisplay != null) {
            mDisplay.onDisplay(position);
        }
    }

    /**
     * Invokes the release handler if one is set; it does nothing otherwise.
     */
    void releaseResources() {
        if (mReleaseResources != null) {
            mReleaseResources.onReleaseResources();
        }
    }
}
