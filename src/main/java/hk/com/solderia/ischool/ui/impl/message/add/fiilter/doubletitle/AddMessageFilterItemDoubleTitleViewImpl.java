/*
 * Single row of the double-title filter list: a FrameLayout that inflates two text views and a
 * tick image and otherwise holds only callbacks. Handlers for display, resource release and click
 * are registered through chained setters. The row calls them when the list binds a position, when
 * release is requested, or when the row is tapped. Text and selection updates are wrapped in
 * Runnables passed to Ui.runOnUiThread instead of being applied directly. setTitle fills the
 * second text view and setSubtitle fills the first.
 */
package hk.com.solderia.ischool.ui.impl.message.add.fiilter.doubletitle;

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
import hk.com.solderia.ischool.ui.message.add.filter.AddMessageFilterListView;
import hk.com.solderia.ischool.util.Ui;

public class AddMessageFilterItemDoubleTitleViewImpl extends FrameLayout
        implements AddMessageFilterListView.AddMessageFilterItemDoubleTitleView {

    /**
     * Callbacks stored by the chained setters. Each may be null, and every place that uses one
     * checks for null first.
     */
    private AddMessageFilterListView.AddMessageFilterItemView.Display   mDisplay;
    private AddMessageFilterListView.AddMessageFilterItemView.ReleaseResources mReleaseResources;
    private AddMessageFilterListView.AddMessageFilterItemView.Clicked mClicked;

    /**
     * Child views are looked up once in init and reused for every position the row is bound to.
     */
    private TextView  mFirstTitleView;
    private TextView  mSecondTitleView;
    private ImageView mTickView;

    public AddMessageFilterItemDoubleTitleViewImpl(@NonNull final Context context) {
        super(context);

        init(context);
    }

    public AddMessageFilterItemDoubleTitleViewImpl(@NonNull final Context        context,
                                                   @Nullable final AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public AddMessageFilterItemDoubleTitleViewImpl(@NonNull final Context        context,
                                                   @Nullable final AttributeSet attrs,
                                                   final int                    defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    public AddMessageFilterItemDoubleTitleViewImpl(@NonNull final Context        context,
                                                   @Nullable final AttributeSet attrs,
                                                   final int                    defStyleAttr,
                                                   final int                    defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init(context);
    }

    /**
     * Inflates the row layout straight into this FrameLayout, with attachToRoot set to true, so
     * the ids below are found among its own children.
     */
    private void init(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.message_add_filter_item_double_title, this, true);

        mFirstTitleView = findViewById(R.id.message_add_filter_item_double_title_first);
        mSecondTitleView = findViewById(R.id.message_add_filter_item_double_title_second);
        mTickView = findViewById(R.id.message_add_filter_item_double_title_tick);

        // The whole row is the click target; taps are ignored until a Clicked callback is set.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (mClicked != null) {
                    mClicked.onClicked();
                }
            }
        });
    }

    @NonNull
    @Override
    public AddMessageFilterListView.AddMessageFilterItemView display(@Nullable AddMessageFilterListView.AddMessageFilterItemView.Display display) {
        mDisplay = display;

        return this;
    }

    @NonNull
    @Override
    public AddMessageFilterListView.AddMessageFilterItemView releaseResources(@Nullable AddMessageFilterListView.AddMessageFilterItemView.ReleaseResources releaseResources) {
        mReleaseResources = releaseResources;

        return this;
    }

    @NonNull
    @Override
    public AddMessageFilterListView.AddMessageFilterItemView clicked(@Nullable AddMessageFilterListView.AddMessageFilterItemView.Clicked clicked) {
        mClicked = clicked;

        return this;
    }

    /**
     * setSelected updates the view's own selected state, and the tick is hidden with INVISIBLE
     * rather than GONE, so it keeps its layout space while hidden.
     */
    @NonNull
    @Override
    public AddMessageFilterListView.AddMessageFilterItemView setIsSelected(final boolean selected) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setSelected(selected);

                mTickView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            }
        });

        return this;
    }

    /**
     * The title is written to the second text view, not the first.
     */
    @NonNull
    @Override
    public AddMessageFilterListView.AddMessageFilterItemDoubleTitleView setTitle(@Nullable String title) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSecondTitleView.setText(title);
            }
        });

        return this;
    }

    /**
     * The subtitle is written to the first text view, the one above the title's field.
     */
    @NonNull
    @Override
    public AddMessageFilterListView.AddMessageFilterItemDoubleTitleView setSubtitle(@Nullable String subtitle) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFirstTitleView.setText(subtitle);
            }
        });

        return this;
    }

    /**
     * Called by the adapter on every bind with the adapter position. Rows are reused, so any text
     * or tick state the Display callback does not set keeps the value from the row's previous
     * position.
     */
    void display(final int position) {
        if (mDisplay != null) {
            mDisplay.onDisplay(position);
        }
    }

    /**
     * Forwards to the ReleaseResources callback when one is set; the row clears nothing by itself.
     */
    void releaseResources() {
        if (mReleaseResources != null) {
            mReleaseResources.onReleaseResources();
        }
    }
}
