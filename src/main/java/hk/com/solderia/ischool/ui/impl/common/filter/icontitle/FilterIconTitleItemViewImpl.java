/*
 * Implements one icon, title and subtitle filter row as a FrameLayout that inflates its own
 * children and exposes fluent setters. The caller supplies display, release and click handlers,
 * which are stored in fields. The adapter later triggers the display and release handlers through
 * the package-private display(int) and releaseResources(), and a tap triggers the click handler.
 * Content setters hand their work to Ui.runOnUiThread inside a Runnable and return this, so calls
 * can be chained.
 */
package hk.com.solderia.ischool.ui.impl.common.filter.icontitle;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.common.filter.FilterListView;
import hk.com.solderia.ischool.util.Ui;

public class FilterIconTitleItemViewImpl extends FrameLayout implements FilterListView.FilterItemIconTitleView {

    /**
     * Filled in by init from the inflated layout; any setter that runs before then would hit null
     * views.
     */
    private TextView mTitleView, mSubtitleView;
    private ImageView mTickView;
    private CircleImageView mIconView;
    /**
     * Handlers stay null until the caller sets them, and every place that invokes them checks for
     * null first.
     */
    private FilterListView.FilterItemView.Display mDisplay;
    private FilterListView.FilterItemView.ReleaseResources mReleaseResources;
    private FilterListView.FilterItemView.Clicked mClicked;

    public FilterIconTitleItemViewImpl(Context context) {
        super(context);
        init(context);
    }

    public FilterIconTitleItemViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FilterIconTitleItemViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FilterIconTitleItemViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Every constructor calls this, so each way the view can be created gets the same children.
     * Inflating with attachToRoot true makes the layout's views children of this FrameLayout,
     * which is why the findViewById calls below find them.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.common_filter_item_icon_title, this, true);
        mIconView = findViewById(R.id.common_filter_item_icon_title_icon);
        mTitleView = findViewById(R.id.common_filter_item_icon_title_title);
        mSubtitleView = findViewById(R.id.common_filter_item_icon_title_subtitle);
        mTickView = findViewById(R.id.common_filter_item_icon_title_tick);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // mClicked is read at tap time, so a handler set after construction still takes
                // effect.
                if(mClicked != null) {
                    mClicked.onClicked();
                }
            }
        });
    }

    /**
     * Overridden so the tick follows the selected state even when setSelected is called directly
     * rather than through setIsSelected.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // INVISIBLE rather than GONE keeps the tick's space reserved, so the row's layout does not
        // shift when selection changes.
        mTickView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public FilterListView.FilterItemIconTitleView display(FilterListView.FilterItemView.Display display) {
        // Only stored here; it runs later, each time the adapter binds this row to a position.
        mDisplay = display;
        return this;
    }

    @Override
    public FilterListView.FilterItemIconTitleView releaseResources(FilterListView.FilterItemView.ReleaseResources releaseResources) {
        mReleaseResources = releaseResources;
        return this;
    }

    @Override
    public FilterListView.FilterItemIconTitleView clicked(FilterListView.FilterItemView.Clicked clicked) {
        this.mClicked = clicked;
        return this;
    }

    @Override
    public FilterListView.FilterItemIconTitleView setIsSelected(boolean isSelected) {
        // The Runnable captures isSelected, which Java allows because the parameter is effectively
        // final.
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setSelected(isSelected);
                mTickView.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
            }
        });
        return this;
    }

    @Override
    public FilterListView.FilterItemIconTitleView setTitle(String title) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTitleView.setText(title);
            }
        });
        return this;
    }

    @Override
    public FilterListView.FilterItemIconTitleView setSubtitle(String subtitle) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSubtitleView.setText(subtitle);
            }
        });
        return this;
    }

    @Override
    public FilterListView.FilterItemIconTitleView resetIcon(Drawable drawable) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mIconView.setImageDrawable(drawable);
            }
        });
        return this;
    }

    @Override
    public FilterListView.FilterItemIconTitleView setIcon(Bitmap bitmap) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mIconView.setImageBitmap(bitmap);
            }
        });
        return this;
    }

    /**
     * Called by the adapter on bind; with no handler set, the row keeps whatever content it showed
     * before.
     */
    void display(int position) {
        if (mDisplay != null) {
            mDisplay.onDisplay(position);
        }
    }

    /**
     * Called by the adapter when the row is recycled, so the handler can drop icons or other state
     * tied to the old position.
     */
    void releaseResources() {
        if (mReleaseResources != null) {
            mReleaseResources.onReleaseResources();
        }
    }
}
